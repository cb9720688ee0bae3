/*
 * A touch target made of one rectangle, allocated at construction so it is never null.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import yio.tro.onliyoy.stuff.RectangleYio;

public class EveTouchArea {

    public RectangleYio position;


    public EveTouchArea() {
        position = new RectangleYio();
    }
}
