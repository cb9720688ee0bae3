/*
 * A menu element holding a list of rectangular buttons, with a lookup of which one a touch point
 * falls in.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class AdvancedConstructionPanelElement extends InterfaceElement<AdvancedConstructionPanelElement>{

    public ArrayList<AcpButton> buttons;


    public AdvancedConstructionPanelElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button whose touch rectangle contains the point, or null when the touch
     * misses them all.
     */
    public AcpButton getButtonTouchedBy(PointYio touchPoint) {
        for (AcpButton button : buttons) {
            if (button.touchPosition.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected AdvancedConstructionPanelElement getThis() {
        return this;
    }
}
