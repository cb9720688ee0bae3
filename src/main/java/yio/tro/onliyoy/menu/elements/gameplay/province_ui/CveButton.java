/*
 * One construction choice: its piece type, the circle its icon is drawn in, and the circle its
 * selection highlight fills.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.stuff.CircleYio;

public class CveButton {

    public CircleYio viewPosition, touchPosition;
    public PieceType pieceType;


    public CveButton(PieceType pieceType) {
        this.pieceType = pieceType;
        viewPosition = new CircleYio();
        touchPosition = new CircleYio();
    }
}
