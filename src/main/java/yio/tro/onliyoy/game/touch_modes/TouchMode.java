/*
 * Base for the ways a tap on the map is handled. onClick must be given by each mode, while
 * onModeBegin, onModeEnd and move do nothing unless overridden. createModes builds one shared
 * instance of each mode into the static fields.
 */
package yio.tro.onliyoy.game.touch_modes;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.general.GameController;

public abstract class TouchMode {

    public static TmDefault tmDefault;
    public static TmReplay tmReplay;
    public static TmclPrices tmclPrices;
    protected GameController gameController;


    public TouchMode(GameController gameController) {
        this.gameController = gameController;
    }


    /**
     * Must run before the static modes are read, for example by RenderTmclPrices, which reads
     * tmclPrices.views.
     */
    public static void createModes(GameController gameController) {
        tmDefault = new TmDefault(gameController);
        tmReplay = new TmReplay(gameController);
        tmclPrices = new TmclPrices(gameController);
    }


    public void onModeBegin() {

    }


    public void onModeEnd() {

    }


    public void move() {

    }


    public abstract void onClick(Hex hex);
}
