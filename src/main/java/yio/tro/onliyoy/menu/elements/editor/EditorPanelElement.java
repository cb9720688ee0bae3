/*
 * A menu element carrying a list of circular buttons, with a lookup of the button under a touch
 * point.
 */
package yio.tro.onliyoy.menu.elements.editor;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class EditorPanelElement extends InterfaceElement<EditorPanelElement>{

    public ArrayList<EpeButton> buttons;


    public EditorPanelElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button in list order whose circle contains the point, or null.
     */
    public EpeButton getButtonTouchedBy(PointYio touchPoint) {
        for (EpeButton button : buttons) {
            if (button.position.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected EditorPanelElement getThis() {
        return this;
    }
}
