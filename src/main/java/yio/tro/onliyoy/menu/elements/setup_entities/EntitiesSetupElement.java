/*
 * An element holding circular items that maps a touch point to the item under it.
 */
package yio.tro.onliyoy.menu.elements.setup_entities;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class EntitiesSetupElement extends InterfaceElement<EntitiesSetupElement>{

    public ArrayList<EseItem> items;


    public EntitiesSetupElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        items = new ArrayList<>();
    }


    /**
     * First item in list order whose circle contains the point wins where items overlap; null if
     * none matches or the list is empty.
     */
    public EseItem getItemTouchedBy(PointYio touchPoint) {
        for (EseItem item : items) {
            if (item.position.isPointInside(touchPoint)) return item;
        }
        return null;
    }


    @Override
    protected EntitiesSetupElement getThis() {
        return this;
    }
}
