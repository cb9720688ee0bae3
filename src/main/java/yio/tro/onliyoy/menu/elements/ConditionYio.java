/*
 * A boolean check whose value subclasses supply through get.
 */
package yio.tro.onliyoy.menu.elements;

public abstract class ConditionYio {

    public abstract boolean get();
}
