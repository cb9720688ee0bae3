/*
 * Tests of the game's calls, each run against a fresh HeadlessGame on the android platform that is
 * made before every test and finished after it. They check that played time counts only while the
 * game runs, that a US locale keeps automatic language detection, and that a WantMoreItem in the
 * user levels list opens the pro version scene. They also check that Base64Util matches the JDK
 * encoder, that CryptographyWorker and CryptoYio round-trip text, and how ArabicWorker handles
 * spaces and characters.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.security.KeyPair;
import java.util.Base64;
import java.util.Locale;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.menu.ArabicWorker;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.LocaleWorker;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.WantMoreItem;
import yio.tro.onliyoy.menu.scenes.Scenes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class KeptAndPublicCallsTest {

    HeadlessGame headlessGame;


    @Before
    public void setUp() {
        headlessGame = new HeadlessGame(PlatformType.android);
    }


    @After
    public void tearDown() {
        headlessGame.finish();
    }


    @Test
    public void timePlayedCountsOnlyWhileRunning() throws Exception {
        AppTimeTracker.initialize();
        // Running time is 1.1 s + 1.1 s = 2.2 s, while counting the 1.5 s pause as well would give
        // 3.7 s, so the expected 2 shows the pause is left out and the count is in whole seconds.
        Thread.sleep(1100);
        headlessGame.game.pause();
        Thread.sleep(1500);
        headlessGame.game.resume();
        Thread.sleep(1100);
        headlessGame.game.dispose();
        // The read follows dispose, which the test expects to have stored the count under
        // "seconds".
        assertEquals(2, Gdx.app.getPreferences("yio.tro.onliyoy.time").getInteger("seconds"));
    }


    @Test
    public void englishLocaleKeepsAutoDetection() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        LocaleWorker.loadLanguage();
        // The default locale is restored before the asserts, so a failing assert still leaves the
        // JVM default as it was for other tests.
        Locale.setDefault(locale);
        assertEquals("en_UK", LanguagesManager.getInstance().getLanguage());
        // The default of true means a missing key also passes, so this fails only if "auto" was
        // stored as false.
        assertTrue(Gdx.app.getPreferences(LocaleWorker.prefs).getBoolean("auto", true));
        assertTrue(LanguagesManager.isXmlExtensionValid());
    }


    @Test
    public void wantMoreItemOpensProVersionScene() {
        Scenes.userLevels.create();
        headlessGame.frames(30);
        CustomizableListYio list = headlessGame.find(CustomizableListYio.class, 0);
        list.addItem(new WantMoreItem());
        headlessGame.frames(30);
        // The tap lands 100 and 20 units in from the first item's view position, so it falls on
        // the added item.
        headlessGame.tap(list.items.get(0).viewPosition.x + 100, list.items.get(0).viewPosition.y + 20);
        assertTrue(Scenes.aboutProVersion.isCurrentlyVisible());
        headlessGame.tap(headlessGame.findButton("buy"));
        // Tapping "buy" is expected to keep the pro version scene on screen.
        assertTrue(Scenes.aboutProVersion.isCurrentlyVisible());
    }


    @Test
    public void codecsAndCryptographyRoundTrip() {
        // Lengths 0 to 5 cover empty input and every remainder modulo 3, so both padded and
        // unpadded encodings are compared.
        for (int length = 0; length <= 5; length++) {
            byte[] bytes = new byte[length];
            // For 37 * i - 100 the bytes are -100, -63, -26, 11 and 48, a mix of negative and
            // positive values.
            for (int i = 0; i < length; i++) bytes[i] = (byte) (37 * i - 100);
            String code = Base64Util.encode(bytes);
            assertEquals(Base64.getEncoder().encodeToString(bytes), code);
            assertArrayEquals(bytes, Base64Util.decode(code));
        }
        CryptographyWorker worker = new CryptographyWorker();
        KeyPair keyPair = worker.generateKeyPair();
        String code = worker.encrypt("Just some text", Base64Util.encode(keyPair.getPublic().getEncoded()));
        assertEquals("Just some text", worker.decrypt(code, Base64Util.encode(keyPair.getPrivate().getEncoded())));
        assertEquals("Hello World-1", CryptoYio.decode(CryptoYio.encode("Hello World-1")));
        // A '$' in the input is expected to pass through encode unchanged.
        assertEquals("a$b", CryptoYio.encode("a$b"));
        assertEquals("ab 12", ArabicWorker.getInstance().parse("ab 12"));
        // A leading space is expected to come out at the end of the parsed text.
        assertEquals("ab ", ArabicWorker.getInstance().parse(" ab"));
        assertFalse(ArabicWorker.getInstance().isArabic('\u201c'));
        assertTrue(ArabicWorker.getInstance().isArabic('\u0627'));
    }
}
