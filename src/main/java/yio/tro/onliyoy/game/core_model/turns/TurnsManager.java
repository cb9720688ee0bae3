/*
 * Tracks whose turn it is as an index into the entities array.
 */
package yio.tro.onliyoy.game.core_model.turns;

import yio.tro.onliyoy.game.core_model.entities.EntitiesManager;
import yio.tro.onliyoy.game.core_model.entities.PlayerEntity;

public class TurnsManager {

    EntitiesManager entitiesManager;
    public int turnIndex;


    public TurnsManager(EntitiesManager entitiesManager) {
        this.entitiesManager = entitiesManager;
    }


    public int getNextHumanIndex() {
        PlayerEntity[] entities = entitiesManager.entities;
        // Scans forward with wraparound and checks turnIndex itself last, so with [human, ai,
        // human] and turnIndex 0 it returns 2; it returns turnIndex when no one is human or the
        // array is empty.
        for (int i = 1; i <= entities.length; i++) {
            int index = (turnIndex + i) % entities.length;
            if (entities[index].isHuman()) return index;
        }
        return turnIndex;
    }


    public PlayerEntity getCurrentEntity() {
        return entitiesManager.entities[turnIndex];
    }
}
