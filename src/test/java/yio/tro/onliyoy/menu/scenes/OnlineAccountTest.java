/*
 * Connects the Steam headless game to a LoopbackServer on a local port, so each test can read the
 * client's messages and send replies. Messages are a command word, a space and arguments split by
 * #. signIn only fills the login and taps next. signInAsNewUser continues through nickname choice
 * and the signed-in reply, and other tests start from that state.
 */
package yio.tro.onliyoy.menu.scenes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Random;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.LoopbackServer;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.net.shared.NcvStatus;
import yio.tro.onliyoy.net.shared.NetCredentialsValidator;
import yio.tro.onliyoy.net.shared.NetRandomNicknameArguments;
import yio.tro.onliyoy.net.shared.NetSignInData;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OnlineAccountTest {

    HeadlessGame headlessGame;
    LoopbackServer server;


    @Before
    public void setUp() throws Exception {
        // The server is created first so the game can be given its port; accept then links it to
        // that game.
        server = new LoopbackServer();
        headlessGame = new HeadlessGame(PlatformType.steam, server.serverSocket.getLocalPort());
        server.accept(headlessGame);
    }


    @After
    public void tearDown() throws Exception {
        headlessGame.finish();
        server.close();
    }


    private void signIn(String login) throws Exception {
        headlessGame.tap(headlessGame.findButton("sign_in"));
        headlessGame.typeInto(headlessGame.find(TextFieldElement.class, 0), login);
        headlessGame.tap(Scenes.signIn.nextButton);
    }


    /**
     * The sign-in message carries the login before #. An argument-less choose_nickname reply opens
     * a list of generated names, and the fourth is tapped just inside its corner. The item's key
     * is sent with check_in and is also the seed that rebuilds the same title. The on_signed_in
     * reply then signs the user in under that name.
     */
    private String signInAsNewUser() throws Exception {
        signIn("Tester");
        assertTrue(server.read().startsWith("sign_in_with_password Tester#"));
        server.send(headlessGame, "choose_nickname ");
        ScrollListItem item = (ScrollListItem) headlessGame.find(CustomizableListYio.class, 0).items.get(3);
        headlessGame.tap(item.viewPosition.x + 50, item.viewPosition.y + 10);
        headlessGame.tap(headlessGame.findButton("yes"));
        assertEquals("check_in " + item.key, server.read());
        assertEquals(item.title.string, regenerateName(Long.parseLong(item.key)));
        server.send(headlessGame, "on_signed_in 7#" + item.title.string);
        return item.title.string;
    }


    /**
     * Seeds the generator with the given value and the nickname groups and masks, so a list item's
     * title can be rebuilt from its key.
     */
    private String regenerateName(long seed) {
        NameGenerator nameGenerator = new NameGenerator();
        nameGenerator.setGroups(new NetRandomNicknameArguments().groups);
        nameGenerator.setMasks(new NetRandomNicknameArguments().masks);
        nameGenerator.setCapitalize(true);
        nameGenerator.setRandom(new Random(seed));
        return nameGenerator.generate();
    }


    /**
     * A four-character login fails locally with its status named in the notification, and the
     * server receives nothing.
     */
    @Test
    public void invalidLoginIsNamedAndNothingIsSent() throws Exception {
        signIn("abcd");
        assertTrue(Scenes.signIn.isCurrentlyVisible());
        assertEquals("Login invalid: too_short", lastNotification());
        assertTrue(server.hasNothingToRead());
    }


    /**
     * Expects the notification scene's first element to be a button whose title is the message
     * text.
     */
    private String lastNotification() {
        return ((ButtonYio) Scenes.notification.elements.get(0)).title.string;
    }


    /**
     * The login is stored while waiting for the reply. wrong_password returns to sign-in with a
     * notification and the next button inactive.
     */
    @Test
    public void wrongPasswordReturnsToSignInWithCountDown() throws Exception {
        signIn("Tester");
        server.read();
        assertTrue(Scenes.waitForSignIn.isCurrentlyVisible());
        assertEquals("Tester", NetCredentialsWorker.getInstance().login);
        server.send(headlessGame, "wrong_password 9000");
        assertTrue(Scenes.signIn.isCurrentlyVisible());
        assertFalse(Scenes.signIn.nextButton.isActive());
        assertEquals("Wrong password", lastNotification());
    }


    /**
     * Password checks run in order: length first (abc is too short), then the match with the
     * confirm field. Only a valid matching pair is sent and stored. A two-letter nickname returns
     * to the account scene. Rex, once confirmed, is sent for renaming and becomes the name only
     * after on_renamed.
     */
    @Test
    public void newUserPicksNicknameAndManagesAccount() throws Exception {
        String name = signInAsNewUser();
        assertEquals(name, headlessGame.game.netRoot.userData.name);
        headlessGame.tap(headlessGame.findButton("account"));
        assertTrue(Scenes.account.isCurrentlyVisible());

        headlessGame.tap(headlessGame.findButton("change_password"));
        TextFieldElement tfNew = headlessGame.find(TextFieldElement.class, 0);
        TextFieldElement tfConfirm = headlessGame.find(TextFieldElement.class, 1);
        headlessGame.typeInto(tfNew, "abc");
        headlessGame.tap(headlessGame.findButton("next"));
        assertEquals("Invalid password: too_short", lastNotification());
        headlessGame.typeInto(tfNew, "secret1");
        headlessGame.typeInto(tfConfirm, "secret2");
        headlessGame.tap(headlessGame.findButton("next"));
        assertEquals("Passwords don't match", lastNotification());
        headlessGame.typeInto(tfConfirm, "secret1");
        headlessGame.tap(headlessGame.findButton("next"));
        assertEquals("request_password_update #secret1", server.read());
        assertEquals("secret1", NetCredentialsWorker.getInstance().password);
        assertTrue(Scenes.account.isCurrentlyVisible());

        headlessGame.tap(headlessGame.findButton("change_nickname"));
        assertEquals("|", ((LabelElement) Scenes.keyboard.elements.get(4)).title.string);
        headlessGame.type("ab\n");
        assertTrue(Scenes.account.isCurrentlyVisible());
        headlessGame.tap(headlessGame.findButton("change_nickname"));
        headlessGame.type("Rex\n");
        headlessGame.tap(headlessGame.findButton("yes"));
        assertEquals("ask_for_renaming Rex", server.read());
        server.send(headlessGame, "on_renamed Rex");
        assertEquals("Rex", headlessGame.game.netRoot.userData.name);
        assertTrue(Scenes.account.isCurrentlyVisible());
    }


    @Test
    public void migrationStoresGeneratedCredentials() throws Exception {
        server.send(headlessGame, "on_signed_in_via_google glogin");
        assertTrue(Scenes.migration.isCurrentlyVisible());
        AnnounceViewElement panel = headlessGame.find(AnnounceViewElement.class, 0);
        RenderableTextYio lastLine = panel.lines.get(panel.lines.size() - 1);
        assertTrue(lastLine.bounds.y > panel.getViewPosition().y);
        headlessGame.tap(headlessGame.findButton("Ok"));
        NetSignInData data = new NetSignInData();
        String message = server.read();
        data.decode(message.substring("migrate_from_google ".length()));
        assertEquals("glogin", data.login);
        assertEquals("Password: " + data.password, panel.lines.get(1).string);
        assertEquals(data.password, NetCredentialsWorker.getInstance().password);
        assertFalse(SettingsManager.getInstance().autoLogin);
        assertTrue(Scenes.waitForCheckIn.isCurrentlyVisible());
    }


    /**
     * Next counts down from 15: after about a second a tap is ignored and the button shows 14.
     * Recreating the scene restarts the count at 15. On Steam the reaction only notifies and keeps
     * the credentials. With the platform set to Android, it clears them, restores auto-login and
     * shows the signed-out scene.
     */
    @Test
    public void migrateFromGoogleAgainOnlyOnAndroid() throws Exception {
        signInAsNewUser();
        Scenes.confirmMigrateFromGoogle.create();
        headlessGame.frames(30);
        AbstractButtonYio nextButton = headlessGame.findButton("next");
        Thread.sleep(1100);
        headlessGame.tap(nextButton);
        assertTrue(Scenes.confirmMigrateFromGoogle.isCurrentlyVisible());
        assertEquals("Next (14)", nextButton.title.string);
        Scenes.confirmMigrateFromGoogle.destroy();
        Scenes.confirmMigrateFromGoogle.create();
        assertEquals("Next (15)", nextButton.title.string);
        Scenes.confirmMigrateFromGoogle.getNextReaction().perform();
        assertEquals("Only on Android", lastNotification());
        assertFalse(NetCredentialsWorker.getInstance().isEmpty());

        YioGdxGame.platformType = PlatformType.android;
        SettingsManager.getInstance().autoLogin = false;
        Scenes.confirmMigrateFromGoogle.getNextReaction().perform();
        headlessGame.frames(30);
        assertTrue(NetCredentialsWorker.getInstance().isEmpty());
        assertTrue(SettingsManager.getInstance().autoLogin);
        assertTrue(Scenes.onSignedOut.isCurrentlyVisible());
    }


    /**
     * A login of 4 characters is too short, 5 is valid and 31 too long, and $ is forbidden. A
     * password of 5 characters is too short and one of 41 too long. Sign-in data containing a
     * space and a hyphen survives encode and decode.
     */
    @Test
    public void credentialsValidatorLimitsAndSignInDataRoundTrip() {
        assertEquals(NcvStatus.too_short, NetCredentialsValidator.determineLoginStatus("abcd"));
        assertEquals(NcvStatus.valid, NetCredentialsValidator.determineLoginStatus("abcde"));
        assertEquals(NcvStatus.too_long, NetCredentialsValidator.determineLoginStatus("a".repeat(31)));
        assertEquals(NcvStatus.contains_forbidden_symbols, NetCredentialsValidator.determineLoginStatus("a$bcde"));
        assertEquals(NcvStatus.too_short, NetCredentialsValidator.determinePasswordStatus("abcde"));
        assertEquals(NcvStatus.too_long, NetCredentialsValidator.determinePasswordStatus("a".repeat(41)));
        NetSignInData data = new NetSignInData();
        data.login = "Some login";
        data.password = "pass-word";
        NetSignInData decoded = new NetSignInData();
        decoded.decode(data.encode());
        assertEquals("Some login", decoded.login);
        assertEquals("pass-word", decoded.password);
    }
}
