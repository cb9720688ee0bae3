/*
 * A menu element holding a list of CveDayButton circles; it adds only a lookup of which day button
 * contains a touch point.
 */
package yio.tro.onliyoy.menu.elements.calendar;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class CalendarViewElement extends InterfaceElement<CalendarViewElement>{

    public ArrayList<CveDayButton> buttons;


    public CalendarViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button in list order whose circle contains the point, or null when none
     * does.
     */
    public CveDayButton getButtonTouchedBy(PointYio touchPoint) {
        for (CveDayButton button : buttons) {
            if (button.position.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected CalendarViewElement getThis() {
        return this;
    }
}
