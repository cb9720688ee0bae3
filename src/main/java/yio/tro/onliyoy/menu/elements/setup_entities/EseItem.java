/*
 * One circular item of the entities setup element.
 */
package yio.tro.onliyoy.menu.elements.setup_entities;

import yio.tro.onliyoy.stuff.CircleYio;

public class EseItem {

    public CircleYio position;


    public EseItem() {
        position = new CircleYio();
    }
}
