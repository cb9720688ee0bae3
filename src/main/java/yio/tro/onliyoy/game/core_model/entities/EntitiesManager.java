package yio.tro.onliyoy.game.core_model.entities;

import yio.tro.onliyoy.game.core_model.HColor;

public class EntitiesManager {

    public PlayerEntity[] entities = new PlayerEntity[0];


    public PlayerEntity getEntity(HColor color) {
        for (PlayerEntity entity : entities) {
            if (entity.color == color) return entity;
        }
        return null;
    }
}
