/*
 * Drives a full headless game on the Android platform type, and setUp taps play to start the
 * default level. The tests act mostly through taps on screen positions, so they cover the path
 * from touch to model, the construction panel and the hotseat turn transition. tapHex turns a hex
 * into a screen point using the camera. tearDown finishes the headless game after each test.
 */
package yio.tro.onliyoy.game;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.game.campaign.Difficulty;
import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.general.CameraController;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;
import yio.tro.onliyoy.menu.elements.gameplay.TurnTransitionElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.ConstructionViewElement;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.CircleYio;
import yio.tro.onliyoy.stuff.GraphicsYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LocalGameTest {

    HeadlessGame headlessGame;
    GameController gameController;


    @Before
    public void setUp() {
        headlessGame = new HeadlessGame(PlatformType.android);
        headlessGame.tap(headlessGame.findButton("play"));
        gameController = headlessGame.game.gameController;
    }


    @After
    public void tearDown() {
        headlessGame.finish();
    }


    ViewableModel getModel() {
        return gameController.objectsLayer.viewableModel;
    }


    /**
     * Inverts the camera transform: a hex centred on the camera position lands at the screen
     * centre. Each world unit away from it moves the tap 1 / viewZoomLevel screen units.
     */
    void tapHex(int x, int y) {
        CameraController camera = gameController.cameraController;
        Hex hex = getModel().getHex(x, y);
        headlessGame.tap((hex.position.center.x - camera.position.x) / camera.viewZoomLevel + GraphicsYio.width / 2,
                (hex.position.center.y - camera.position.y) / camera.viewZoomLevel + GraphicsYio.height / 2);
    }


    void tap(CircleYio circle) {
        headlessGame.tap(circle.center.x, circle.center.y);
    }


    /**
     * The default level is expected to load on hard with three provinces. Loading a level whose
     * client_init names impossible gives the balancer difficulty.
     */
    @Test
    public void levelIsImportedWithItsDifficulty() {
        assertTrue(gameController.active);
        assertEquals(Difficulty.hard, gameController.objectsLayer.aiManager.difficulty);
        assertEquals(HColor.red, getModel().getHex(0, 0).color);
        assertEquals(PieceType.city, getModel().getHex(0, 0).piece);
        assertEquals(3, getModel().provincesManager.provinces.size());
        gameController.objectsLayer.loadLevel("#hexes:0 0 red city,1 0 red#\n#entities:human red#\n#client_init:local,1,impossible#");
        assertEquals(Difficulty.balancer, gameController.objectsLayer.aiManager.difficulty);
    }


    /**
     * Tapping (1,0) selects red's province showing $15. The first button and a tap on (1,0) build
     * a farm for 12, leaving 3 and adding 4 income. With 3 left, the unit button fails to take
     * cyan's (1,1). At 10 money it succeeds and the province grows to four hexes.
     */
    @Test
    public void selectedProvinceBuildsFarmAndUnit() {
        tapHex(1, 0);
        Province province = gameController.selectedProvince;
        ConstructionViewElement cve = headlessGame.find(ConstructionViewElement.class, 0);
        assertTrue(cve.moneyText.string.startsWith("$15"));
        int income = province.getIncome();
        tap(cve.buttons.get(0).viewPosition);
        tapHex(1, 0);
        assertEquals(PieceType.farm, getModel().getHex(1, 0).piece);
        assertEquals(3, gameController.selectedProvince.getMoney());
        assertEquals(income + 4, gameController.selectedProvince.getIncome());
        tap(cve.buttons.get(1).viewPosition);
        tapHex(1, 1);
        assertEquals(HColor.cyan, getModel().getHex(1, 1).color);

        gameController.selectedProvince.money = 10;
        tap(cve.buttons.get(1).viewPosition);
        tapHex(1, 1);
        assertEquals(HColor.red, getModel().getHex(1, 1).color);
        assertEquals(PieceType.unit, getModel().getHex(1, 1).piece);
        assertEquals(4, gameController.selectedProvince.getHexes().size());
    }


    /**
     * Ending red's turn shows the transition for blue, the next human, with the turn index at 1,
     * and a tap anywhere closes it. After blue's end turn, the index is back at 0 and no province
     * stays selected.
     */
    @Test
    public void hotseatTurnShowsNextHumanAndEndsOnceShown() {
        headlessGame.tap(headlessGame.findButton("end_turn"));
        assertTrue(Scenes.turnTransition.isCurrentlyVisible());
        TurnTransitionElement element = headlessGame.find(TurnTransitionElement.class, 0);
        assertEquals(HColor.blue, element.nextColor);
        assertEquals("Blue player's turn", element.title.string);
        assertEquals(1, getModel().turnsManager.turnIndex);
        headlessGame.tap(600, 300);
        assertFalse(Scenes.turnTransition.isCurrentlyVisible());

        headlessGame.tap(headlessGame.findButton("end_turn"));
        headlessGame.tap(600, 300);
        assertEquals(0, getModel().turnsManager.turnIndex);
        assertTrue(getModel().events.contains("end_turn"));
        assertNull(gameController.selectedProvince);
    }
}
