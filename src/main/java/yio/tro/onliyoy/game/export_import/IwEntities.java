/*
 * Parses the entities section into the model's player array, one player per comma-separated item.
 */
package yio.tro.onliyoy.game.export_import;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.entities.EntityType;
import yio.tro.onliyoy.game.core_model.entities.PlayerEntity;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class IwEntities extends AbstractImportWorker{

    ViewableModel viewableModel;


    public IwEntities(ViewableModel viewableModel) {
        this.viewableModel = viewableModel;
    }


    @Override
    protected String getDefaultSectionName() {
        return "entities";
    }


    @Override
    protected void apply() {
        String[] items = source.split(",");
        PlayerEntity[] entities = new PlayerEntity[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each item is "type colour" separated by one space, such as "human red"; names must
            // match the enum constants exactly, or valueOf throws.
            String[] parts = items[i].trim().split(" ");
            entities[i] = new PlayerEntity(EntityType.valueOf(parts[0]), HColor.valueOf(parts[1]));
        }
        // The whole array is replaced, and its order becomes the turn order that turnIndex
        // indexes.
        viewableModel.entitiesManager.entities = entities;
    }
}
