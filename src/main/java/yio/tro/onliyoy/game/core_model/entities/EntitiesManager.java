/*
 * Holds the players in turn order; it starts empty, and IwEntities replaces the whole array.
 */
package yio.tro.onliyoy.game.core_model.entities;

public class EntitiesManager {

    public PlayerEntity[] entities = new PlayerEntity[0];
}
