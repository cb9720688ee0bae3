/*
 * An element holding rectangular buttons that maps a touch point to the button under it.
 */
package yio.tro.onliyoy.menu.elements.resizable_element;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class ResizableViewElement extends InterfaceElement<ResizableViewElement>{

    public ArrayList<RveButton> buttons;


    public ResizableViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button in list order whose rectangle contains the point, so earlier ones
     * win on overlap; null if none does or the list is empty.
     */
    public RveButton getButtonTouchedBy(PointYio touchPoint) {
        for (RveButton button : buttons) {
            if (button.position.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected ResizableViewElement getThis() {
        return this;
    }
}
