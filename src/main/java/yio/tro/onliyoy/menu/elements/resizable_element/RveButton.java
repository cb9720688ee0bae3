/*
 * One button of a resizable view: a rectangle allocated at construction, never null.
 */
package yio.tro.onliyoy.menu.elements.resizable_element;

import yio.tro.onliyoy.stuff.RectangleYio;

public class RveButton {

    public RectangleYio position;


    public RveButton() {
        position = new RectangleYio();
    }
}
