/*
 * A sub-button of a CgmGroup, located only by its view rectangle.
 */
package yio.tro.onliyoy.menu.elements.choose_game_mode;

import yio.tro.onliyoy.stuff.RectangleYio;

public class CgmSubButton {

    public RectangleYio viewPosition;


    public CgmSubButton() {
        viewPosition = new RectangleYio();
    }
}
