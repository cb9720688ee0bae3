/*
 * Runs the headless game on the Steam platform type and checks desktop-only behaviour. This covers
 * keyboard and edge-hover camera movement clamped to the camera bounds, the Q build hotkey with
 * its one-time hint, and the full-screen checkbox that writes fullscreen.txt. Settings and
 * one-time info are re-initialized to show the changes were stored.
 */
package yio.tro.onliyoy.game;

import com.badlogic.gdx.Input;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.OneTimeInfo;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.general.CameraController;
import yio.tro.onliyoy.menu.elements.CheckButtonYio;
import yio.tro.onliyoy.menu.elements.gameplay.SteamHotkeyViewElement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SteamSpecificsTest {

    HeadlessGame headlessGame;
    CameraController camera;


    @Before
    public void setUp() {
        headlessGame = new HeadlessGame(PlatformType.steam);
        camera = headlessGame.game.gameController.cameraController;
    }


    @After
    public void tearDown() {
        headlessGame.finish();
    }


    /**
     * Holding RIGHT for 3 frames moves the camera right. Holding D for 200 frames pushes it to the
     * right bound, where it stays once released. A mouse at x = 2 sits on the left edge: with edge
     * scrolling off nothing moves, and with it on the camera moves left.
     */
    @Test
    public void heldKeyAndEdgeHoverMoveCameraWithinBounds() {
        headlessGame.tap(headlessGame.findButton("play"));
        float x = camera.position.x;
        headlessGame.key(Input.Keys.RIGHT, 3);
        assertTrue(camera.position.x > x);
        headlessGame.key(Input.Keys.D, 200);
        assertEquals(camera.bounds.x + camera.bounds.width, camera.position.x, 0.01);
        x = camera.position.x;
        headlessGame.frames(10);
        assertEquals(x, camera.position.x, 0.01);

        SettingsManager.getInstance().edgeScrolling = false;
        headlessGame.processor.mouseMoved(2, 360);
        headlessGame.frames(10);
        assertEquals(x, camera.position.x, 0.01);
        SettingsManager.getInstance().edgeScrolling = true;
        headlessGame.frames(10);
        assertTrue(camera.position.x < x);
    }


    /**
     * Selecting the city shows the hotkey hint after 30 frames. Q picks the farm, so the next hex
     * click builds one. Afterwards the hint is gone, and the flag reloaded by
     * OneTimeInfo.initialize is true.
     */
    @Test
    public void buildHotkeyBuildsAndConsumesItsHint() {
        headlessGame.tap(headlessGame.findButton("play"));
        headlessGame.game.gameController.onHexClicked(headlessGame.game.gameController.objectsLayer.viewableModel.getHex(0, 0));
        headlessGame.frames(30);
        assertNotNull(headlessGame.find(SteamHotkeyViewElement.class, 0));
        headlessGame.key(Input.Keys.Q, 1);
        headlessGame.game.gameController.onHexClicked(headlessGame.game.gameController.objectsLayer.viewableModel.getHex(1, 0));
        assertEquals(PieceType.farm, headlessGame.game.gameController.objectsLayer.viewableModel.getHex(1, 0).piece);
        headlessGame.frames(60);
        assertNull(headlessGame.find(SteamHotkeyViewElement.class, 0));
        OneTimeInfo.initialize();
        assertTrue(OneTimeInfo.getInstance().buildHotkeyHint);
    }


    /**
     * Each toggle of the first check button rewrites the file with true or false. Reinitializing
     * SettingsManager reads true back.
     */
    @Test
    public void fullScreenToggleWritesTheFile() throws Exception {
        headlessGame.tap(headlessGame.findButton("settings"));
        headlessGame.tap(headlessGame.find(CheckButtonYio.class, 0));
        assertEquals("true", Files.readString(Path.of("fullscreen.txt")));
        SettingsManager.initialize();
        assertTrue(SettingsManager.getInstance().fullScreenMode);
        headlessGame.tap(headlessGame.find(CheckButtonYio.class, 0));
        assertEquals("false", Files.readString(Path.of("fullscreen.txt")));
        assertFalse(SettingsManager.getInstance().fullScreenMode);
    }
}
