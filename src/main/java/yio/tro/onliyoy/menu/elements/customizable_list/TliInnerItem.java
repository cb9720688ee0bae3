/*
 * An inner item of a tutorial row, hit-tested by its touch rectangle.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.stuff.RectangleYio;

public class TliInnerItem {

    public RectangleYio touchPosition;


    public TliInnerItem() {
        touchPosition = new RectangleYio();
    }
}
