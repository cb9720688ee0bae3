/*
 * Modal account screen that slides a full-width panel down from the top. The panel holds a title,
 * the login and password labels, a change-password button, a nickname label, a rename button, and
 * on Android a "Migrate from Google" button. Elements are placed with alignUnder(previousElement),
 * so the order of calls in createInternals sets the vertical layout. Labels show "-" until
 * onAppear fills them from NetCredentialsWorker and netRoot.userData. The password and migrate
 * buttons close this scene before opening the next one, while rename first opens the keyboard and
 * closes this scene only after input is accepted.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.ConditionYio;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.factor_yio.MovementType;

public class SceneAccount extends ModalSceneYio{


    /**
     * Parent of every inner element; it has silent reaction mode and is not itself a working
     * button.
     */
    private ButtonYio panel;
    private LabelElement loginLabel, passwordLabel, nicknameLabel;


    @Override
    public boolean isOnlineTargeted() {
        return true;
    }


    @Override
    protected void initialize() {
        // The panel must exist before the internals because they all call setParent(panel).
        createCloseButton();
        createPanel();
        createInternals();
    }


    /**
     * Each element is aligned under the element created just before it, so reordering these calls
     * rearranges the panel.
     */
    private void createInternals() {
        createTitle();
        createLoginField();
        createPasswordField();
        createChangePasswordButton();
        createNickField();
        createRenameButton();
        createMigrateButton();
    }


    /**
     * Placed 0.06 below the rename button, a wider gap than between the other buttons and their
     * labels.
     */
    private void createMigrateButton() {
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.52, 0.04).alignLeft(0.05).alignUnder(previousElement, 0.06)
                .setAllowedToAppear(getMigrateCondition())
                .setCornerRadius(GraphicsYio.defCornerRadius * 0.8f)
                .applyText("Migrate from Google")
                .setReaction(getMigrateReaction());
    }


    private ConditionYio getMigrateCondition() {
        return new ConditionYio() {
            @Override
            public boolean get() {
                return isMigrateFromGoogleVisible();
            }
        };
    }


    /**
     * Also read by calculateHeight, so the button's visibility and the panel's extra height stay
     * in step.
     */
    private boolean isMigrateFromGoogleVisible() {
        return YioGdxGame.platformType == PlatformType.android;
    }


    private Reaction getChangePasswordReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onChangePasswordButtonPressed();
            }
        };
    }


    void onChangePasswordButtonPressed() {
        destroy();
        Scenes.changePassword.create();
    }


    private Reaction getMigrateReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onMigrateButtonPressed();
            }
        };
    }


    void onMigrateButtonPressed() {
        destroy();
        Scenes.confirmMigrateFromGoogle.create();
    }


    private Reaction getRenameReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onRenameButtonPressed();
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    /**
     * Read on every appearance rather than once at build time, so a password saved by the
     * change-password scene shows up when this scene is created again.
     */
    private void loadValues() {
        loginLabel.setTitle(languagesManager.getString("login") + ": " + NetCredentialsWorker.getInstance().login);
        passwordLabel.setTitle(languagesManager.getString("password") + ": " + NetCredentialsWorker.getInstance().password);
        nicknameLabel.setTitle(languagesManager.getString("nickname") + ": " + netRoot.userData.name);
    }


    private void onRenameButtonPressed() {
        Scenes.keyboard.create();
        Scenes.keyboard.setHint("new_nickname");
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String input) {
                // A shorter input such as "ab" returns without closing this scene or opening the
                // rename confirmation.
                if (input.length() < 3) return; // at least 3 characters
                destroy();
                // The nickname is handed over before create so the confirmation scene has it when
                // it is built.
                Scenes.confirmAskForRenaming.setNickname(input);
                Scenes.confirmAskForRenaming.create();
            }
        });
    }


    private void createRenameButton() {
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.52, 0.04)
                .alignLeft(0.05)
                .alignUnder(previousElement, 0.005)
                .setCornerRadius(GraphicsYio.defCornerRadius * 0.8f)
                .applyText("change_nickname")
                .setReaction(getRenameReaction());
    }


    private void createNickField() {
        nicknameLabel = uiFactory.getLabelElement()
                .setParent(panel)
                .setSize(0.01, 0.03)
                .alignUnder(previousElement, 0.04)
                .alignLeft(0.05)
                .setFont(Fonts.miniFont)
                .setLeftAlignEnabled(true)
                .setTitle("-");
    }


    private void createChangePasswordButton() {
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.52, 0.04)
                .alignLeft(0.05)
                .alignUnder(previousElement, 0.005)
                .setCornerRadius(GraphicsYio.defCornerRadius * 0.8f)
                .applyText("change_password")
                .setReaction(getChangePasswordReaction());
    }


    private void createPasswordField() {
        passwordLabel = uiFactory.getLabelElement()
                .setParent(panel)
                .setSize(0.01, 0.03)
                .alignUnder(previousElement, 0)
                .alignLeft(0.05)
                .setFont(Fonts.miniFont)
                .setLeftAlignEnabled(true)
                .setTitle("-");
    }


    private void createLoginField() {
        // The 0.03 gap separates the login line from the title; the password label below follows
        // with no gap.
        loginLabel = uiFactory.getLabelElement()
                .setParent(panel)
                .setSize(0.01, 0.03)
                .alignUnder(previousElement, 0.03)
                .alignLeft(0.05)
                .setFont(Fonts.miniFont)
                .setLeftAlignEnabled(true)
                .setTitle("-");
    }


    private void createTitle() {
        uiFactory.getLabelElement()
                .setParent(panel)
                .setSize(0.01, 0.03)
                .alignTop(0.03)
                .centerHorizontal()
                .setTitle(languagesManager.getString("account"));
    }


    /**
     * Base height 0.33 of the frame, grown by 0.1 to 0.43 on Android to fit the migrate button.
     */
    private double calculateHeight() {
        double h = 0.33;
        if (isMigrateFromGoogleVisible()) h += 0.1;
        return h;
    }


    private void createPanel() {
        // Width 1.02, centered, with the top at -0.001, so the panel reaches slightly past the
        // frame's sides and top, and a corner radius of 0 leaves square corners.
        panel = uiFactory.getButton()
                .setSize(1.02, calculateHeight())
                .centerHorizontal()
                .alignTop(-0.001)
                .setCornerRadius(0)
                .setAlphaEnabled(false)
                .setAnimation(AnimationYio.up)
                .setSilentReactionMode(true)
                .setAppearParameters(MovementType.inertia, 1.5)
                .setDestroyParameters(MovementType.inertia, 1.5);
    }
}
