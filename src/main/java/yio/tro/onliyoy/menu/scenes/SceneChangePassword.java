/*
 * Modal scene with fields for a new password and its confirmation, plus a "next" button. On press,
 * the new password is checked by NetCredentialsValidator and compared with the confirmation;
 * either failure shows a notification and leaves the scene open. On success the local credentials
 * are updated with the current login and the new password, and a request_password_update message
 * carrying the encoded password is sent. The scene is then closed, and onDestroy reopens the
 * account scene whatever way this scene is closed.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.net.shared.NcvStatus;
import yio.tro.onliyoy.net.shared.NetCredentialsValidator;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneChangePassword extends ModalSceneYio{


    private AnnounceViewElement panel;
    private TextFieldElement tfNewPassword, tfConfirmPassword;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        createPanel();
        createTextFields();
        createNextButton();
    }


    private void createNextButton() {
        uiFactory.getImportantConfirmationButton()
                .setParent(panel)
                .setSize(0.3, 0.05)
                .alignRight(0.05)
                .alignBottom(0.02)
                .setTouchOffset(0.03)
                .setCounterValue(0)
                .applyText("next")
                .setReaction(getNextReaction());
    }


    private Reaction getNextReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onNextButtonPressed();
            }
        };
    }


    /**
     * Package-private, so other code in the package can trigger the same check-and-send as the
     * button.
     */
    void onNextButtonPressed() {
        String newPassword = tfNewPassword.getValue();
        NcvStatus newPasswordStatus = NetCredentialsValidator.determinePasswordStatus(newPassword);
        if (newPasswordStatus != NcvStatus.valid) {
            // The status is appended by its enum name, so the notification shows why validation
            // failed.
            Scenes.notification.show("Invalid password: " + newPasswordStatus);
            return;
        }
        // This runs only after the new password is valid, so a mismatch message never hides a
        // validation error.
        if (!newPassword.equals(tfConfirmPassword.getValue())) {
            Scenes.notification.show("Passwords don't match");
            return;
        }
        // Credentials are stored locally before the request is sent, without waiting for a server
        // reply.
        NetCredentialsWorker.getInstance().setValues(NetCredentialsWorker.getInstance().login, newPassword);
        NetSignInData netSignInData = new NetSignInData();
        // Only the password is set on the sign-in data; the other fields keep their defaults.
        netSignInData.password = newPassword;
        netRoot.sendMessage(NmType.request_password_update, netSignInData.encode());
        destroy();
        Scenes.account.create();
    }


    /**
     * Both fields start empty, and auto-capitalization is off so typed passwords are not altered.
     */
    private void createTextFields() {
        tfNewPassword = uiFactory.getTextFieldElement()
                .setParent(panel)
                .setSize(0.8, 0.09).centerHorizontal().alignTop(0.06)
                .setTitle("new_password")
                .setAutoCapitalize(false)
                .setValue("");
        tfConfirmPassword = uiFactory.getTextFieldElement()
                .setParent(panel)
                .setSize(0.8, 0.09).centerHorizontal().alignUnder(previousElement, 0.02)
                .setTitle("confirm_password")
                .setAutoCapitalize(false)
                .setValue("");
    }


    private void createPanel() {
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, 0.37)
                .centerHorizontal()
                .alignBottom(0.265)
                .setAnimation(AnimationYio.down)
                .setTitle("change_password")
                .setText(" ")
                .setTouchable(false);
    }


    /**
     * Runs for every way of closing, including the close button, so the user always returns to the
     * account scene.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Scenes.account.create();
    }
}
