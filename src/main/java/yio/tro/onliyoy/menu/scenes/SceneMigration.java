/*
 * Shows a login and a freshly generated password for migrating an account, then sends them to the
 * server once the user confirms. The login is read when initialize builds the panel text, so
 * setLogin has to be called before the scene is created. generateText also stores the new password
 * in a field, and onOkButtonPressed later reads that field. Pressing Ok turns auto-login off and
 * saves that setting, stores the credentials locally, sends a migrate_from_google message and
 * opens the check-in wait scene.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.net.shared.NetPasswordGenerator;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneMigration extends SceneYio{

    private AnnounceViewElement panel;
    private String password;
    String login;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        createPanel();
        createOkButton();
    }


    private void createOkButton() {
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.3, 0.05)
                .alignRight(0.05)
                .alignBottom(0.02)
                .setTouchOffset(0.03)
                .applyText("Ok")
                .setReaction(getOkReaction());
    }


    private Reaction getOkReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                onOkButtonPressed();
            }
        };
    }


    void onOkButtonPressed() {
        // Auto-login is switched off and saved before the credentials are stored and the message
        // is sent.
        SettingsManager.getInstance().autoLogin = false;
        SettingsManager.getInstance().saveValues();
        NetCredentialsWorker.getInstance().setValues(login, password);
        NetSignInData data = new NetSignInData();
        data.login = login;
        data.password = password;
        // A fresh NetSignInData is built here, unlike the sign-in scene, which reuses
        // netRoot.signInData; only login and password are set on this object.
        netRoot.sendMessage(NmType.migrate_from_google, data.encode());
        Scenes.waitForCheckIn.create();
    }


    private String generateText() {
        // A new password is generated each time the panel text is built, and the field keeps that
        // value, so the password sent on Ok is the one the user was shown.
        password = new NetPasswordGenerator().generate();
        return "Login: " + login + "#Password: " + password + "# #" +
                languagesManager.getString("migration_short_explanation") + "# #" +
                languagesManager.getString("hint_screenshot") + "# # ";
    }


    private void createPanel() {
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, 0.2)
                .centerHorizontal()
                .alignBottom(0.35)
                .setAnimation(AnimationYio.down)
                .setTitle("migration_title")
                .setText(generateText())
                .setTouchable(false);
    }


    public void setLogin(String login) {
        this.login = login;
    }
}
