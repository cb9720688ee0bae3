/*
 * One sub-button of a multi-button: a single rectangle allocated at construction.
 */
package yio.tro.onliyoy.menu.elements.multi_button;

import yio.tro.onliyoy.stuff.RectangleYio;

public class MbLocalButton {

    public RectangleYio viewPosition;


    public MbLocalButton() {
        viewPosition = new RectangleYio();
    }
}
