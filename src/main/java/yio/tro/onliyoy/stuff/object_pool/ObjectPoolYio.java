/*
 * Free objects are kept in a list; getFreshObject reuses the last one freed or makes a new one,
 * while removal and clearing move objects back.
 */
package yio.tro.onliyoy.stuff.object_pool;

import java.util.ArrayList;

/**
 * Hands out objects for an outside list and takes them back, so that they are made only once.
 */
public abstract class ObjectPoolYio<T extends ReusableYio>{

    public ArrayList<T> freeObjects;
    ArrayList<T> externalList;


    public ObjectPoolYio(ArrayList<T> externalList) {
        this.externalList = externalList;
        freeObjects = new ArrayList<>();
    }


    public abstract T makeNewObject();


    public T getFreshObject() {
        // Objects are reset on every hand-out, new or reused alike.
        T object = freeObjects.isEmpty() ? makeNewObject() : freeObjects.remove(freeObjects.size() - 1);
        object.reset();
        externalList.add(object);
        return object;
    }


    public void removeFromExternalList(T object) {
        // The object joins the free list even if it was not in the outside list, so pass only
        // objects this pool handed out.
        externalList.remove(object);
        freeObjects.add(object);
    }


    public void clearExternalList() {
        freeObjects.addAll(externalList);
        externalList.clear();
    }
}
