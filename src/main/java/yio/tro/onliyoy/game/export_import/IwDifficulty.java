/*
 * Import worker that reads the difficulty from the "client_init" section and gives it to the AI
 * manager of the viewable model.
 */
package yio.tro.onliyoy.game.export_import;

import yio.tro.onliyoy.game.campaign.Difficulty;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class IwDifficulty extends AbstractImportWorker{


    ViewableModel viewableModel;


    public IwDifficulty(ViewableModel viewableModel) {
        this.viewableModel = viewableModel;
    }


    @Override
    protected String getDefaultSectionName() {
        return "client_init";
    }


    @Override
    protected void apply() {
        Difficulty difficulty = Difficulty.balancer;

        // The third comma-separated field must be a Difficulty constant name, so "a,b,balancer"
        // gives balancer. A missing field, an unknown name or a null source is caught here, and
        // the balancer default is kept.
        try {
            String[] split = source.split(",");
            difficulty = Difficulty.valueOf(split[2]);
        } catch (Exception e) {
            System.out.println("IwDifficulty.apply: unable to decode difficulty from level code, source = " + source);
        }

        viewableModel.objectsLayer.aiManager.setDifficulty(difficulty);
    }
}
