/*
 * A scroll list row holding inner items, with a lookup of the one under a point.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import java.util.ArrayList;

import yio.tro.onliyoy.stuff.PointYio;

public class TutorialListItem extends ScrollListItem{

    public ArrayList<TliInnerItem> innerItems = new ArrayList<>();


    /**
     * Returns the first inner item whose touch rectangle holds the point, or null.
     */
    public TliInnerItem getItemTouchedBy(PointYio touchPoint) {
        for (TliInnerItem innerItem : innerItems) {
            if (innerItem.touchPosition.isPointInside(touchPoint)) return innerItem;
        }
        return null;
    }
}
