/*
 * Shows a modal confirmation for retrying the move of data from a Google sign-in account to a
 * username/password account, and logs the user out when they confirm. initialize builds darkening,
 * a close button, a non-touchable text panel and then a counter-guarded "next" button parented to
 * that panel. The button's reaction first checks the platform, then clears stored credentials,
 * turns auto-login on, saves settings and opens the signed-out scene. Every destroy of this modal
 * reopens the account scene through onDestroy.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetCredentialsWorker;

public class SceneConfirmMigrateFromGoogle extends ModalSceneYio{

    private AnnounceViewElement panel;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        // The panel has to exist before the next button is created, because the button is attached
        // to it as its parent.
        createPanel();
        createNextButton();
    }


    private void createPanel() {
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, 0.5)
                .centerHorizontal()
                .alignBottom(0.2)
                .setAnimation(AnimationYio.down)
                .setTitle("Migrate from Google")
                .setText("Don't use this feature unless you know what it does. # #" +
                        "If something went wrong when switching from Google sign-in to username/password, this feature gives you the opportunity to try again to transfer information from the previous account to the new one. " +
                        "When you click the 'Next' button, you will be logged out, and the next time you launch the application, you will be able to log in again with your Google account." +
                        "# # ")
                .setTouchable(false);
    }


    private void createNextButton() {
        uiFactory.getImportantConfirmationButton()
                .setParent(panel)
                .setSize(0.3, 0.05)
                .alignRight(0.05)
                .alignBottom(0.02)
                .setTouchOffset(0.03)
                .setCounterValue(15)
                .applyText("next")
                .setReaction(getNextReaction());
    }


    protected Reaction getNextReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                // On any platform other than Android, the only effect is a notification: nothing
                // is cleared, saved or closed.
                if (YioGdxGame.platformType != PlatformType.android) {
                    Scenes.notification.show("Only on Android");
                    return;
                }
                destroy();
                Scenes.account.create();
                // Stored credentials are wiped, and autoLogin is set to true and persisted, before
                // the signed-out scene opens, so the changed settings are already on disk at that
                // point.
                NetCredentialsWorker.getInstance().clear();
                SettingsManager.getInstance().autoLogin = true;
                SettingsManager.getInstance().saveValues();
                Scenes.onSignedOut.create();
            }
        };
    }


    @Override
    protected void onDestroy() {
        // Runs on every destroy, including the close button and the destroy call in the next
        // reaction, so the account scene is recreated in both paths.
        super.onDestroy();
        Scenes.account.create();
    }
}
