/*
 * Whether a player is a person or is played by AiManager.
 */
package yio.tro.onliyoy.game.core_model.entities;

public enum EntityType {

    human,
    ai

}
