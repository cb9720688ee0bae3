/*
 * Runs the import steps on one level code in a fixed order: hexes, then entities, then difficulty.
 */
package yio.tro.onliyoy.game.export_import;

import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class ImportManager {

    public static void apply(ViewableModel viewableModel, String levelCode) {
        new IwHexes(viewableModel).perform(levelCode);
        new IwEntities(viewableModel).perform(levelCode);
        new IwDifficulty(viewableModel).perform(levelCode);
    }
}
