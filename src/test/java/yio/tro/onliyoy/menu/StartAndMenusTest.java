/*
 * Starts the Steam headless game on the entry scene and checks the hotkeys article and the
 * on-screen keyboard that edits a text field.
 */
package yio.tro.onliyoy.menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartAndMenusTest {

    HeadlessGame headlessGame;


    @Before
    public void setUp() {
        headlessGame = new HeadlessGame(PlatformType.steam);
    }


    @After
    public void tearDown() {
        headlessGame.finish();
    }


    /**
     * The hotkeys article has five lines, and index 1 names Q as the farm key.
     */
    @Test
    public void entryShowsAndHotkeysButtonOpensArticle() {
        assertTrue(Scenes.entry.isCurrentlyVisible());
        headlessGame.tap(headlessGame.findButton("Hotkeys"));
        assertTrue(Scenes.hotkeys.isCurrentlyVisible());
        AnnounceViewElement article = headlessGame.find(AnnounceViewElement.class, 0);
        assertEquals("Hotkeys", article.title.string);
        assertEquals(5, article.lines.size());
        assertEquals("Q: build a farm", article.lines.get(1).string);
    }


    /**
     * The scene gets 30 frames to appear before its field is looked up. Enter closes the keyboard,
     * yet typing ab leaves the field empty. In the second entry the backspace removes x and the
     * first letter is capitalized, giving Abc.
     */
    @Test
    public void keyboardHandsTypedTextToTextField() {
        Scenes.userSearch.create();
        headlessGame.frames(30);
        TextFieldElement textField = headlessGame.find(TextFieldElement.class, 0);
        headlessGame.tap(textField);
        assertTrue(Scenes.keyboard.isCurrentlyVisible());
        headlessGame.type("ab\n");
        assertFalse(Scenes.keyboard.isCurrentlyVisible());
        assertEquals("", textField.getValue());

        headlessGame.tap(textField);
        headlessGame.type("abx\bc\n");
        assertEquals("Abc", textField.getValue());
    }
}
