package yio.tro.onliyoy.menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.PlatformType;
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


    @Test
    public void entryShowsAndHotkeysButtonOpensArticle() {
        assertTrue(Scenes.entry.isCurrentlyVisible());
        headlessGame.tap(headlessGame.findButton("Hotkeys"));
        assertTrue(Scenes.hotkeys.isCurrentlyVisible());
        assertEquals("Only on Android", LanguagesManager.getInstance().getString("Only on Android"));
        assertEquals("Play", LanguagesManager.getInstance().getString("play"));
    }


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
