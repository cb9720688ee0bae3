/*
 * ObjectPoolYio calls reset() on every object it hands out.
 */
package yio.tro.onliyoy.stuff.object_pool;

public interface ReusableYio {

    void reset();

}
