/*
 * A button of the editor panel, placed by a circle.
 */
package yio.tro.onliyoy.menu.elements.editor;

import yio.tro.onliyoy.stuff.CircleYio;

public class EpeButton {

    public CircleYio position;


    public EpeButton() {
        position = new CircleYio();
    }
}
