/*
 * Keeps every scene as a static field and also in a list, in creation order. createAllScenes()
 * makes fresh instances, then hands the menu controller to each one, which also clears their
 * elements so they build again on their first create(). Scenes reach one another through these
 * fields, so the fields are set only after createAllScenes() has run.
 */
package yio.tro.onliyoy.menu.scenes;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;

public class Scenes {

    /**
     * Every registered scene, in the order add() was called.
     */
    public static ArrayList<SceneYio> list = new ArrayList<>();
    public static SceneKeyboard keyboard;
    public static SceneNotification notification;
    public static SceneEntry entry;
    public static SceneSignIn signIn;
    public static SceneWaitForSignIn waitForSignIn;
    public static SceneChooseNickname chooseNickname;
    public static SceneConfirmCheckIn confirmCheckIn;
    public static SceneWaitForCheckIn waitForCheckIn;
    public static SceneAccount account;
    public static SceneChangePassword changePassword;
    public static SceneConfirmMigrateFromGoogle confirmMigrateFromGoogle;
    public static SceneConfirmAskForRenaming confirmAskForRenaming;
    public static SceneMigration migration;
    public static SceneOnSignedOut onSignedOut;
    public static SceneHotkeys hotkeys;
    public static SceneUserLevels userLevels;
    public static SceneUlContextMenu ulContextMenu;
    public static SceneUserSearch userSearch;
    public static SceneConfirmDeleteUser confirmDeleteUser;
    public static SceneAboutProVersion aboutProVersion;
    public static SceneSettings settings;
    public static SceneGameOverlay gameOverlay;
    public static SceneGameMenu gameMenu;
    public static SceneTurnTransition turnTransition;


    public static void createAllScenes(MenuControllerYio menuControllerYio) {
        // Clearing first keeps a second call from leaving the old scenes in the list.
        list.clear();
        keyboard = add(new SceneKeyboard());
        notification = add(new SceneNotification());
        entry = add(new SceneEntry());
        signIn = add(new SceneSignIn());
        waitForSignIn = add(new SceneWaitForSignIn());
        chooseNickname = add(new SceneChooseNickname());
        confirmCheckIn = add(new SceneConfirmCheckIn());
        waitForCheckIn = add(new SceneWaitForCheckIn());
        account = add(new SceneAccount());
        changePassword = add(new SceneChangePassword());
        confirmMigrateFromGoogle = add(new SceneConfirmMigrateFromGoogle());
        confirmAskForRenaming = add(new SceneConfirmAskForRenaming());
        migration = add(new SceneMigration());
        onSignedOut = add(new SceneOnSignedOut());
        hotkeys = add(new SceneHotkeys());
        userLevels = add(new SceneUserLevels());
        ulContextMenu = add(new SceneUlContextMenu());
        userSearch = add(new SceneUserSearch());
        confirmDeleteUser = add(new SceneConfirmDeleteUser());
        aboutProVersion = add(new SceneAboutProVersion());
        settings = add(new SceneSettings());
        gameOverlay = add(new SceneGameOverlay());
        gameMenu = add(new SceneGameMenu());
        turnTransition = add(new SceneTurnTransition());
        // The controller is handed out only after every scene exists, so any scene's setup can
        // refer to any other through the static fields.
        for (SceneYio sceneYio : list) {
            sceneYio.setMenuControllerYio(menuControllerYio);
        }
    }


    /**
     * Returns its argument with its own type, so each field is assigned on the same line that
     * registers it.
     */
    private static <T extends SceneYio> T add(T sceneYio) {
        list.add(sceneYio);
        return sceneYio;
    }
}
