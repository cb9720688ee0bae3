/*
 * An element made of several local buttons plus a corner engine, which maps a touch point to the
 * sub-button under it.
 */
package yio.tro.onliyoy.menu.elements.multi_button;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.CornerEngineYio;
import yio.tro.onliyoy.stuff.PointYio;

public class MultiButtonElement extends InterfaceElement<MultiButtonElement>{

    public CornerEngineYio cornerEngineYio;
    public ArrayList<MbLocalButton> buttons;


    public MultiButtonElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        cornerEngineYio = new CornerEngineYio();
        buttons = new ArrayList<>();
    }


    /**
     * Returns the first button in list order whose rectangle contains the point, so earlier
     * buttons win on overlap; null if none does or the list is empty.
     */
    public MbLocalButton getButtonTouchedBy(PointYio touchPoint) {
        for (MbLocalButton button : buttons) {
            if (button.viewPosition.isPointInside(touchPoint)) return button;
        }
        return null;
    }


    @Override
    protected MultiButtonElement getThis() {
        return this;
    }
}
