/*
 * One group in CgmElement: its view rectangle, a factor for its expansion and the sub-buttons
 * inside it, with a lookup of the sub-button under a point.
 */
package yio.tro.onliyoy.menu.elements.choose_game_mode;

import java.util.ArrayList;

import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.factor_yio.FactorYio;

public class CgmGroup {

    public FactorYio expansionFactor;
    public RectangleYio viewPosition;
    public ArrayList<CgmSubButton> subButtons;


    public CgmGroup() {
        expansionFactor = new FactorYio();
        viewPosition = new RectangleYio();
        subButtons = new ArrayList<>();
    }


    /**
     * Returns the first sub-button containing the point, or null; where buttons overlap, the
     * earlier one wins.
     */
    public CgmSubButton getButtonTouchedBy(PointYio touchPoint) {
        for (CgmSubButton subButton : subButtons) {
            if (subButton.viewPosition.isPointInside(touchPoint)) return subButton;
        }
        return null;
    }
}
