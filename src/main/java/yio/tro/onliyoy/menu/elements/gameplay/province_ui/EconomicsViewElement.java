/*
 * An interface element holding rectangular touch areas that maps a touch point to the area it
 * falls in.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class EconomicsViewElement extends InterfaceElement<EconomicsViewElement>{

    public ArrayList<EveTouchArea> areas;


    public EconomicsViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        areas = new ArrayList<>();
    }


    /**
     * Scans in list order and returns the first area containing the point, so an earlier area wins
     * where two overlap; null when none matches or the list is empty.
     */
    public EveTouchArea getAreaTouchedBy(PointYio touchPoint) {
        for (EveTouchArea area : areas) {
            if (area.position.isPointInside(touchPoint)) return area;
        }
        return null;
    }


    @Override
    protected EconomicsViewElement getThis() {
        return this;
    }
}
