/*
 * Scores a hex as a target for AI units, favouring valuable pieces and hexes that border other
 * colours.
 */
package yio.tro.onliyoy.game.core_model.ai;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;

public class Appraiser {

    public static int estimate(Hex hex) {
        // The score is 1, plus the piece value, plus one per neighbour of another colour; a farm
        // with two foreign neighbours scores 1 + 6 + 2 = 9.
        int value = 1 + getPieceValue(hex.piece);
        for (Hex adjacentHex : hex.adjacentHexes) {
            if (adjacentHex.color != hex.color) value++;
        }
        return value;
    }


    private static int getPieceValue(PieceType piece) {
        if (piece == PieceType.city) return 10;
        if (piece == PieceType.farm) return 6;
        if (piece == PieceType.unit) return 4;
        return 0;
    }
}
