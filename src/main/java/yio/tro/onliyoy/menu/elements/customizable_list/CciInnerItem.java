/*
 * An inner item of a campaign row, hit-tested by its selection rectangle.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.stuff.RectangleYio;

public class CciInnerItem {

    public RectangleYio selectionPosition;


    public CciInnerItem() {
        selectionPosition = new RectangleYio();
    }
}
