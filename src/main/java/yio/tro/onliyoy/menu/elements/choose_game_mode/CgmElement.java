/*
 * A menu element holding groups of sub-buttons, with a lookup of the group under a touch point.
 */
package yio.tro.onliyoy.menu.elements.choose_game_mode;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class CgmElement extends InterfaceElement<CgmElement>{

    public ArrayList<CgmGroup> groups;


    public CgmElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        groups = new ArrayList<>();
    }


    /**
     * Returns the first group in list order whose view rectangle contains the point, or null when
     * none does.
     */
    public CgmGroup getGroupTouchedBy(PointYio touchPoint) {
        for (CgmGroup group : groups) {
            if (group.viewPosition.isPointInside(touchPoint)) return group;
        }
        return null;
    }


    @Override
    protected CgmElement getThis() {
        return this;
    }
}
