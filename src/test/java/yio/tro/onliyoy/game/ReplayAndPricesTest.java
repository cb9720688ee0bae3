/*
 * Starts the default level headlessly and checks two touch modes. Replay swaps a separate replay
 * model into the ObjectsLayer, plays recorded events back one per TmReplay.PERIOD frames with
 * money labels over cities, and restores the live model on leaving. The prices mode shows tag
 * views taken from a pool, which go back to it after fading.
 */
package yio.tro.onliyoy.game;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.ai.Appraiser;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.touch_modes.TmReplay;
import yio.tro.onliyoy.game.touch_modes.TmrCityLabel;
import yio.tro.onliyoy.game.touch_modes.TouchMode;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ReplayAndPricesTest {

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


    /**
     * Reads the province holding the red city at (0,0) from whichever model is passed, live or
     * replay.
     */
    private int getRedMoney(ViewableModel model) {
        return model.provincesManager.getProvince(model.getHex(0, 0)).getMoney();
    }


    /**
     * One build and two end turns are recorded. The replay starts at the level's 15 and reaches
     * moneyAfterBuild after one period. After one period per recorded event it shows the final
     * money. Leaving replay must bring back the very same live model object and empty the labels.
     */
    @Test
    public void replayShowsMoneyAsItWasAndReturnsToTheGame() {
        ViewableModel model = gameController.objectsLayer.viewableModel;
        gameController.onHexClicked(model.getHex(0, 0));
        gameController.chosenPieceType = PieceType.farm;
        gameController.onHexClicked(model.getHex(1, 0));
        int moneyAfterBuild = getRedMoney(model);
        gameController.objectsLayer.applyEndTurnEvent();
        gameController.objectsLayer.applyEndTurnEvent();
        int finalMoney = getRedMoney(model);

        gameController.setTouchMode(TouchMode.tmReplay);
        ViewableModel replayModel = gameController.objectsLayer.viewableModel;
        assertEquals(15, getRedMoney(replayModel));
        assertEquals(3, TouchMode.tmReplay.labels.size());
        headlessGame.frames(TmReplay.PERIOD);
        assertEquals(moneyAfterBuild, getRedMoney(replayModel));
        assertTrue(hasLabel("$" + moneyAfterBuild));
        headlessGame.frames(TmReplay.PERIOD * model.events.size());
        assertEquals(finalMoney, getRedMoney(replayModel));
        assertTrue(hasLabel("$" + finalMoney));

        gameController.setTouchMode(TouchMode.tmDefault);
        assertSame(model, gameController.objectsLayer.viewableModel);
        assertEquals(0, TouchMode.tmReplay.labels.size());
    }


    private boolean hasLabel(String text) {
        for (TmrCityLabel label : TouchMode.tmReplay.labels) {
            if (label.title.string.equals(text)) return true;
        }
        return false;
    }


    /**
     * A click on the city and then a click on no hex leave one tag showing the city's Appraiser
     * estimate. The two red cities must be estimated differently. After 100 frames the single view
     * has faded and sits among the pool's free objects.
     */
    @Test
    public void priceTagAppearsFadesAndReturnsToPool() {
        ViewableModel model = gameController.objectsLayer.viewableModel;
        gameController.setTouchMode(TouchMode.tmclPrices);
        Hex city = model.getHex(0, 0);
        gameController.touchMode.onClick(city);
        gameController.touchMode.onClick(null);
        assertEquals(1, TouchMode.tmclPrices.views.size());
        assertEquals("$" + Appraiser.estimate(city), TouchMode.tmclPrices.views.get(0).renderableTextYio.string);
        assertNotEquals(Appraiser.estimate(city), Appraiser.estimate(model.getHex(3, 0)));
        headlessGame.frames(100);
        assertEquals(0, TouchMode.tmclPrices.views.size());
        assertEquals(1, TouchMode.tmclPrices.poolViews.freeObjects.size());
    }
}
