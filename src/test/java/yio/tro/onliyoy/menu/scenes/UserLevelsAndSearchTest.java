/*
 * Signs in as Tester over a LoopbackServer in setUp, then checks the user-levels list with
 * blocking and the user search with deletion. Lists are filled from replies of id#name entries,
 * each ended by /. tapItem taps 50 and 10 units inside an item's view position to open it.
 */
package yio.tro.onliyoy.menu.scenes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import yio.tro.onliyoy.HeadlessGame;
import yio.tro.onliyoy.LoopbackServer;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.UserSearchItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserLevelsAndSearchTest {

    HeadlessGame headlessGame;
    LoopbackServer server;


    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        headlessGame = new HeadlessGame(PlatformType.steam, server.serverSocket.getLocalPort());
        server.accept(headlessGame);
        // The signed-in reply is sent in setUp, so every test begins as a signed-in user.
        server.send(headlessGame, "on_signed_in 7#Tester");
    }


    @After
    public void tearDown() throws Exception {
        headlessGame.finish();
        server.close();
    }


    private CustomizableListYio getList() {
        return headlessGame.find(CustomizableListYio.class, 0);
    }


    private void tapItem(int index) {
        ScrollListItem item = (ScrollListItem) getList().items.get(index);
        headlessGame.tap(item.viewPosition.x + 50, item.viewPosition.y + 10);
    }


    /**
     * A first tap on the confirmation button sends nothing. Once its counter is set to 0, blocking
     * asks for the list again, and the same reply now leaves out level 11. After UlBlockWorker is
     * reinitialized, 11 is still blocked, while the tags added for 5 and ab are not.
     */
    @Test
    public void blockedUserLevelIsKeptAndLeftOut() throws Exception {
        headlessGame.tap(headlessGame.findButton("user_levels"));
        assertEquals("get_user_levels_list ", server.read());
        server.send(headlessGame, "user_levels_list 11#Two rivers/12#Island duel/");
        assertEquals(2, getList().items.size());
        tapItem(0);
        assertTrue(Scenes.ulContextMenu.isCurrentlyVisible());
        assertEquals("Two rivers", Scenes.ulContextMenu.netUlCacheData.name);
        ImportantConfirmationButton blockButton = headlessGame.find(ImportantConfirmationButton.class, 0);
        headlessGame.tap(blockButton);
        assertTrue(server.hasNothingToRead());
        blockButton.setCounterValue(0);
        headlessGame.tap(blockButton);
        assertEquals("get_user_levels_list ", server.read());
        server.send(headlessGame, "user_levels_list 11#Two rivers/12#Island duel/");
        assertEquals(1, getList().items.size());
        assertEquals("12", ((ScrollListItem) getList().items.get(0)).key);

        UlBlockWorker.getInstance().tagAsBlocked("5");
        UlBlockWorker.getInstance().tagAsBlocked("ab");
        UlBlockWorker.initialize();
        assertTrue(UlBlockWorker.getInstance().isBlocked("11"));
        assertFalse(UlBlockWorker.getInstance().isBlocked("5"));
        assertFalse(UlBlockWorker.getInstance().isBlocked("ab"));
    }


    /**
     * The result's id 9 shows as its description, and No closes the confirmation. Yes does nothing
     * at first. Only after about six seconds, with one frame per second, does yes send delete_user
     * 9, and exactly once.
     */
    @Test
    public void foundUserIsDeletedAfterCountDown() throws Exception {
        headlessGame.tap(headlessGame.findButton("user_search"));
        headlessGame.typeInto(headlessGame.find(TextFieldElement.class, 0), "Rex");
        headlessGame.tap(headlessGame.findButton("search"));
        assertEquals("search_users Rex", server.read());
        server.send(headlessGame, "user_search_results 9#Rex/");
        UserSearchItem item = (UserSearchItem) getList().items.get(0);
        assertEquals("9", item.description.string);
        tapItem(0);
        headlessGame.tap(headlessGame.findButton("no"));
        assertFalse(Scenes.confirmDeleteUser.isCurrentlyVisible());
        tapItem(0);
        headlessGame.tap(headlessGame.findButton("yes"));
        assertTrue(server.hasNothingToRead());
        for (int i = 0; i < 6; i++) {
            Thread.sleep(1000);
            headlessGame.frames(1);
        }
        headlessGame.tap(headlessGame.findButton("yes"));
        assertEquals("delete_user 9", server.read());
        assertTrue(server.hasNothingToRead());
    }
}
