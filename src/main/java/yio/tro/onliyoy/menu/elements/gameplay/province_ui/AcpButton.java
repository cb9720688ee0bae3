/*
 * A button of the advanced construction panel, hit-tested by its touch rectangle.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import yio.tro.onliyoy.stuff.RectangleYio;

public class AcpButton {

    public RectangleYio touchPosition;


    public AcpButton() {
        touchPosition = new RectangleYio();
    }
}
