/*
 * Loads one fixed level before each test and checks the core rules through the ViewableModel. The
 * rules covered are build costs, captures that merge or split provinces along with their money,
 * income paid as a turn passes to a province's owner, turn order around AI entities, and AI
 * difficulty. The helpers look provinces up fresh on every call, because a merge or split changes
 * which province holds a hex.
 */
package yio.tro.onliyoy.game;

import org.junit.Before;
import org.junit.Test;
import yio.tro.onliyoy.game.campaign.Difficulty;
import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.core_model.entities.EntityType;
import yio.tro.onliyoy.game.general.ObjectsLayer;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

import static org.junit.Assert.*;

public class GameRulesTest {

    /**
     * Red holds (-1,0) to (1,0) and a lone city at (3,0), with yellow's (2,0) between them. Blue
     * holds (4,0) to (6,0) and (3,1). Green, the only AI entity, holds (0,1) and (1,1).
     */
    private static final String LEVEL = "#hexes:-1 0 red farm,0 0 red city,1 0 red,2 0 yellow,3 0 red city,"
            + "4 0 blue,5 0 blue,6 0 blue city,3 1 blue,0 1 green city,1 1 green#\n"
            + "#entities:human red,ai green,human blue#\n#client_init:local,1,easy#";
    private ObjectsLayer layer;
    private ViewableModel model;


    /**
     * Also called by hand inside aiDifficultyChangesWhatItBuilds to start again from a fresh
     * level.
     */
    @Before
    public void setUp() {
        layer = new ObjectsLayer();
        layer.loadLevel(LEVEL);
        model = layer.viewableModel;
    }


    /**
     * Taking (2,0) merges red's two provinces: 15 + 7 = 22, minus 10 for the unit, leaves 12. The
     * next unit leaves 2, and taking (4,0) cuts blue in two. Blue's (5,0) and (6,0) keep its 20,
     * while the lone hex (3,1) has no province at all.
     */
    @Test
    public void provincesSplitAndMergeKeepingMoney() {
        province(0, 0).money = 15;
        province(3, 0).money = 7;
        province(6, 0).money = 20;

        assertTrue(model.build(province(0, 0), hex(2, 0), PieceType.unit));
        assertEquals(HColor.red, hex(2, 0).color);
        assertSame(province(0, 0), province(3, 0));
        assertEquals(12, province(0, 0).getMoney());

        assertTrue(model.build(province(0, 0), hex(4, 0), PieceType.unit));
        assertEquals(2, province(4, 0).getMoney());
        assertEquals(20, province(6, 0).getMoney());
        assertEquals(2, province(6, 0).getHexes().size());
        assertNull(province(3, 1));
    }


    /**
     * At 11 money a farm is refused and nothing is charged, yet a unit can still take green's
     * (1,1). A unit cannot go on a hex that does not touch the province, or on the province's own
     * city.
     */
    @Test
    public void buildsNeedMoneyAndUnitsCaptureOnlyNextToTheProvince() {
        Province left = province(0, 0);
        left.money = 11;
        assertFalse(model.build(left, hex(1, 0), PieceType.farm));
        assertNull(hex(1, 0).piece);
        assertEquals(11, left.getMoney());

        assertFalse(model.canBuild(left, hex(4, 0), PieceType.unit));
        assertFalse(model.canBuild(left, hex(0, 0), PieceType.unit));
        assertTrue(model.build(left, hex(1, 1), PieceType.unit));
        assertEquals(HColor.red, hex(1, 1).color);
        assertTrue(province(0, 0).contains(hex(1, 1)));
        assertEquals(1, province(0, 1).getHexes().size());
    }


    /**
     * Money is zeroed first so that only income shows. Ending red's turn pays green 2 for its two
     * hexes while red stays at 0. Back at red, the three-hex province gets 3 plus 4 for its farm,
     * and the lone city gets 1.
     */
    @Test
    public void incomeComesAtTheStartOfTheOwnersTurn() {
        for (Province province : model.provincesManager.provinces) {
            province.money = 0;
        }
        model.applyEndTurn();
        assertEquals(2, province(0, 1).getMoney());
        assertEquals(0, province(0, 0).getMoney());

        model.applyEndTurn();
        model.applyEndTurn();
        assertEquals(0, model.turnsManager.turnIndex);
        assertEquals(3 + 4, province(0, 0).getMoney());
        assertEquals(1, province(3, 0).getMoney());
        assertEquals(2, province(0, 1).getMoney());
    }


    /**
     * From index 0 the AI at index 1 is skipped to reach 2, and from 2 the search wraps to 0. Once
     * blue is also AI, red itself at 0 is the result.
     */
    @Test
    public void nextHumanIndexSkipsAiAndWraps() {
        assertEquals(2, model.turnsManager.getNextHumanIndex());
        model.turnsManager.turnIndex = 2;
        assertEquals(0, model.turnsManager.getNextHumanIndex());
        model.entitiesManager.entities[2].type = EntityType.ai;
        model.turnsManager.turnIndex = 0;
        assertEquals(0, model.turnsManager.getNextHumanIndex());
    }


    /**
     * On the level's easy setting, green spends none of its 30 plus 2 income. After a fresh setUp,
     * hard makes a unit build the second recorded event and leaves green with three unit hexes.
     */
    @Test
    public void aiDifficultyChangesWhatItBuilds() {
        province(0, 1).money = 30;
        layer.applyEndTurnEvent();
        assertEquals(2, model.turnsManager.turnIndex);
        assertEquals(32, province(0, 1).getMoney());

        setUp();
        layer.aiManager.setDifficulty(Difficulty.hard);
        province(0, 1).money = 30;
        layer.applyEndTurnEvent();
        assertEquals(2, model.turnsManager.turnIndex);
        assertEquals("build unit 0 0 0 1", model.events.get(1));
        assertEquals(3, countGreenUnits());
    }


    private int countGreenUnits() {
        int count = 0;
        for (Hex hex : model.hexes) {
            if (hex.color == HColor.green && hex.piece == PieceType.unit) count++;
        }
        return count;
    }


    private Hex hex(int x, int y) {
        return model.getHex(x, y);
    }


    /**
     * Returns null for a hex outside any province, which the split test relies on for (3,1).
     */
    private Province province(int x, int y) {
        return model.provincesManager.getProvince(hex(x, y));
    }
}
