/*
 * A day button of the calendar view, located by a circle.
 */
package yio.tro.onliyoy.menu.elements.calendar;

import yio.tro.onliyoy.stuff.CircleYio;

public class CveDayButton {

    public CircleYio position;


    public CveDayButton() {
        position = new CircleYio();
    }
}
