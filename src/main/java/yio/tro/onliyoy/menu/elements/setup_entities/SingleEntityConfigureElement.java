/*
 * An element holding circular buttons that maps a touch point to the button under it.
 */
package yio.tro.onliyoy.menu.elements.setup_entities;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class SingleEntityConfigureElement extends InterfaceElement<SingleEntityConfigureElement>{

    public ArrayList<SecButton> buttons;


    public SingleEntityConfigureElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button in list order whose circle contains the point, so earlier buttons
     * win on overlap; null if none does or the list is empty.
     */
    public SecButton getButtonTouchedBy(PointYio touchPoint) {
        for (SecButton button : buttons) {
            if (button.position.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected SingleEntityConfigureElement getThis() {
        return this;
    }
}
