/*
 * One circular button of the single-entity configure element.
 */
package yio.tro.onliyoy.menu.elements.setup_entities;

import yio.tro.onliyoy.stuff.CircleYio;

public class SecButton {

    public CircleYio position;


    public SecButton() {
        position = new CircleYio();
    }
}
