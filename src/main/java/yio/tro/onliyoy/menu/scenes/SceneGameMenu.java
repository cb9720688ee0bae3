/*
 * Builds a modal column of three buttons that share one handler. Each button first closes the
 * menu. The main-menu button, which has no touch mode, then exits the game, and the other two
 * toggle their touch mode.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.touch_modes.TouchMode;
import yio.tro.onliyoy.menu.reactions.Reaction;

/**
 * The game's menu: the replay and the price mode (a second tap returns to the default mode), and
 * the way back to the entry.
 */
public class SceneGameMenu extends ModalSceneYio{

    private double y;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        // Each button is placed 0.09 lower before it is made, so their bottoms are at 0.51, 0.42
        // and 0.33.
        y = 0.6;
        createButton("replay", TouchMode.tmReplay);
        createButton("prices", TouchMode.tmclPrices);
        createButton("main_menu", null);
    }


    private void createButton(String key, TouchMode touchMode) {
        y -= 0.09;
        uiFactory.getButton()
                .setSize(0.6, 0.07)
                .centerHorizontal()
                .alignBottom(y)
                .applyText(key)
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        onButtonPressed(touchMode);
                    }
                });
    }


    void onButtonPressed(TouchMode touchMode) {
        destroy();
        GameController gameController = menuControllerYio.yioGdxGame.gameController;
        // A null touch mode marks the main-menu button.
        if (touchMode == null) {
            gameController.exitToMenu();
            return;
        }
        // The modes are compared by identity with the controller's current touch mode.
        gameController.setTouchMode(gameController.touchMode == touchMode ? TouchMode.tmDefault : touchMode);
    }
}
