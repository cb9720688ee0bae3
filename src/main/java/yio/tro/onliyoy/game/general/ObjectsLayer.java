/*
 * Owns the loaded level's model and the AI, and drives the cycle of turns that follows the end of
 * a human turn.
 */
package yio.tro.onliyoy.game.general;

import yio.tro.onliyoy.game.core_model.ai.AiManager;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.export_import.ImportManager;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class ObjectsLayer {

    public static final int START_MONEY = 15;
    public ViewableModel viewableModel;
    public AiManager aiManager;
    public String levelCode;


    public ObjectsLayer() {
        aiManager = new AiManager(this);
    }


    public void loadLevel(String levelCode) {
        this.levelCode = levelCode;
        viewableModel = new ViewableModel(this);
        ImportManager.apply(viewableModel, levelCode);
        // Provinces have to exist before money can be set, and each one starts with START_MONEY
        // whatever its size.
        viewableModel.provincesManager.updateProvinces();
        for (Province province : viewableModel.provincesManager.provinces) {
            province.money = START_MONEY;
        }
    }


    public void applyEndTurnEvent() {
        viewableModel.applyEndTurn();
        int limit = viewableModel.entitiesManager.entities.length;
        // AI turns run until a human is current; the loop makes at most one AI turn per entity, so
        // it ends even if no human ever becomes current.
        for (int i = 0; i < limit && !viewableModel.getCurrentEntity().isHuman(); i++) {
            aiManager.performTurn();
            viewableModel.applyEndTurn();
        }
    }
}
