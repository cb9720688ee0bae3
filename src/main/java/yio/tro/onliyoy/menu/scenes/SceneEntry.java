/*
 * Builds the main menu as a column of buttons, each shown only while its condition holds. Play
 * starts a local game. The two sign-in buttons need showSignInButtons() to have run and the player
 * to be signed out. Account, user levels and user search need a signed-in player. The shared field
 * y walks down the column as buttons are made, so the order of calls in initialize() is their
 * order on screen. Every appearance of the scene starts the network connection.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.ConditionYio;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneEntry extends SceneYio{

    private ButtonYio signInButton, googleSignInButton;
    /**
     * Stays false until showSignInButtons() runs; the sign-in conditions read it, so until then
     * both sign-in buttons stay hidden.
     */
    private boolean signInButtonsVisible;
    private double y;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        // Starts above the first slot: createButton() subtracts 0.085 before placing, so the first
        // button's bottom is at 0.715 and the second's at 0.63.
        y = 0.8;
        createButton("play", null, new Reaction() {
            @Override
            protected void apply() {
                menuControllerYio.yioGdxGame.gameController.startLocalGame();
            }
        });
        signInButton = createButton("sign_in", getSignInCondition(false), getCreateReaction(Scenes.signIn));
        googleSignInButton = createButton("google_sign_in", getSignInCondition(true), new Reaction() {
            @Override
            protected void apply() {
                menuControllerYio.yioGdxGame.signInManager.apply(netRoot.signInData);
            }
        });
        createButton("account", getSignedInCondition(), getCreateReaction(Scenes.account));
        createButton("user_levels", getSignedInCondition(), new Reaction() {
            @Override
            protected void apply() {
                Scenes.userLevels.create();
                // The scene is opened before the list is requested; the request carries an empty
                // string.
                netRoot.sendMessage(NmType.get_user_levels_list, "");
            }
        });
        createButton("user_search", getSignedInCondition(), getCreateReaction(Scenes.userSearch));
        createButton("settings", null, getCreateReaction(Scenes.settings));
        // This button appears only on the Steam platform.
        createButton("Hotkeys", getSteamCondition(), getCreateReaction(Scenes.hotkeys));
    }


    private ButtonYio createButton(String key, ConditionYio condition, Reaction reaction) {
        // Subtracts before placing, so each 0.07-tall button sits 0.085 below the previous one,
        // leaving a 0.015 gap.
        y -= 0.085;
        return uiFactory.getButton()
                .setSize(0.6, 0.07)
                .centerHorizontal()
                .alignBottom(y)
                .setAllowedToAppear(condition)
                .applyText(key)
                .setReaction(reaction);
    }


    private Reaction getCreateReaction(SceneYio sceneYio) {
        return new Reaction() {
            @Override
            protected void apply() {
                sceneYio.create();
            }
        };
    }


    private ConditionYio getSignInCondition(boolean google) {
        return new ConditionYio() {
            @Override
            public boolean get() {
                // Both sign-in buttons stay hidden while the flag is off or the player is already
                // signed in.
                if (!signInButtonsVisible || netRoot.isSignedIn()) return false;
                // The plain button needs nothing more; the Google button also waits until the
                // sign-in manager reports it is ready.
                return !google || menuControllerYio.yioGdxGame.signInManager.isReady();
            }
        };
    }


    private ConditionYio getSignedInCondition() {
        return new ConditionYio() {
            @Override
            public boolean get() {
                return netRoot.isSignedIn();
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // connect() runs on every appearance, not just the first.
        netRoot.connect();
    }


    /**
     * Sets the flag before calling appear(), because the buttons' conditions read it.
     */
    public void showSignInButtons() {
        signInButtonsVisible = true;
        signInButton.appear();
        googleSignInButton.appear();
    }
}
