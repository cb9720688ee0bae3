/*
 * Every tap on a hex is passed unchanged to the game controller's normal hex-click handling.
 */
package yio.tro.onliyoy.game.touch_modes;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.general.GameController;

public class TmDefault extends TouchMode{

    public TmDefault(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onClick(Hex hex) {
        gameController.onHexClicked(hex);
    }
}
