/*
 * An element holding replay-control items that maps a touch point to the item under it.
 */
package yio.tro.onliyoy.menu.elements.replay_overlay;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class ReplayControlElement extends InterfaceElement<ReplayControlElement>{

    public ArrayList<RcItem> items;


    public ReplayControlElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        items = new ArrayList<>();
    }


    /**
     * First item in list order whose selection rectangle contains the point wins where items
     * overlap; null if none matches or the list is empty.
     */
    public RcItem getItemTouchedBy(PointYio touchPoint) {
        for (RcItem item : items) {
            if (item.selectionPosition.isPointInside(touchPoint)) return item;
        }
        return null;
    }


    @Override
    protected ReplayControlElement getThis() {
        return this;
    }
}
