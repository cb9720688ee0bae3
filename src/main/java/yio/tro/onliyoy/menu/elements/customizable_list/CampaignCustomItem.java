/*
 * A scroll list row holding inner items, with a lookup of the inner item under a point.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import java.util.ArrayList;

import yio.tro.onliyoy.stuff.PointYio;

public class CampaignCustomItem extends ScrollListItem{

    public ArrayList<CciInnerItem> innerItems = new ArrayList<>();


    /**
     * Returns the first inner item whose selection rectangle contains the point, or null.
     */
    public CciInnerItem findTouchedItem(PointYio touchPoint) {
        for (CciInnerItem innerItem : innerItems) {
            if (innerItem.selectionPosition.isPointInside(touchPoint)) return innerItem;
        }
        return null;
    }
}
