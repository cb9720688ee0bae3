/*
 * One arrow of the rules picker, hit-tested as a circle.
 */
package yio.tro.onliyoy.menu.elements.rules_picker;

import yio.tro.onliyoy.stuff.CircleYio;

public class RpeArrow {

    public CircleYio position;


    public RpeArrow() {
        position = new CircleYio();
    }
}
