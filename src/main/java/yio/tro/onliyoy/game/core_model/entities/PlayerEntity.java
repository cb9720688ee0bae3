/*
 * A player: how it is controlled and the hex colour it owns, which decides which provinces are
 * its.
 */
package yio.tro.onliyoy.game.core_model.entities;

import yio.tro.onliyoy.game.core_model.HColor;

public class PlayerEntity {

    public EntityType type;
    public HColor color;


    public PlayerEntity(EntityType type, HColor color) {
        this.type = type;
        this.color = color;
    }


    public boolean isHuman() {
        return type == EntityType.human;
    }
}
