/*
 * Plays the current entity's turn for a computer player. It finds every province of the current
 * colour and, depending on difficulty, orders units onto the most valuable bordering hex of
 * another colour or farms onto empty hexes of its own, through ViewableModel.build.
 */
package yio.tro.onliyoy.game.core_model.ai;

import java.util.ArrayList;

import yio.tro.onliyoy.game.campaign.Difficulty;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.general.ObjectsLayer;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class AiManager {

    ObjectsLayer objectsLayer;
    public Difficulty difficulty;


    public AiManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
    }


    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }


    public void performTurn() {
        // Anchors are hexes rather than Province objects, and every step looks its province up
        // again through getProvince, so it acts on whichever province holds that hex at that
        // moment.
        ArrayList<Hex> anchors = new ArrayList<>();
        for (Province province : getModel().provincesManager.provinces) {
            if (province.getColor() != getModel().getCurrentEntity().color) continue;
            anchors.add(province.getFirstHex());
        }
        for (Hex anchor : anchors) {
            performTurn(anchor);
        }
    }


    private void performTurn(Hex anchor) {
        // easy has no case, so an easy AI never builds; balancer tries one unit and falls back to
        // one farm; hard keeps building.
        switch (difficulty) {
            case normal:
                buildFarm(anchor);
                break;
            case balancer:
                if (!buildUnit(anchor)) buildFarm(anchor);
                break;
            case hard:
                // The loop ends only after a pass in which neither a unit nor a farm could be
                // built.
                while (buildUnit(anchor) || buildFarm(anchor)) {
                }
                break;
        }
    }


    private boolean buildUnit(Hex anchor) {
        Province province = getModel().provincesManager.getProvince(anchor);
        Hex target = null;
        for (Hex hex : province.getHexes()) {
            for (Hex adjacentHex : hex.adjacentHexes) {
                if (adjacentHex.color == hex.color) continue;
                // Keeps the highest-scoring neighbour; on a tie the one found first stays, since
                // only a strictly higher score replaces it.
                if (target != null && Appraiser.estimate(adjacentHex) <= Appraiser.estimate(target)) continue;
                target = adjacentHex;
            }
        }
        return target != null && getModel().build(province, target, PieceType.unit);
    }


    private boolean buildFarm(Hex anchor) {
        Province province = getModel().provincesManager.getProvince(anchor);
        for (Hex hex : province.getHexes()) {
            // Only the first empty hex is tried; if that build fails, no other hex is tried.
            if (hex.piece == null) return getModel().build(province, hex, PieceType.farm);
        }
        return false;
    }


    private ViewableModel getModel() {
        return objectsLayer.viewableModel;
    }
}
