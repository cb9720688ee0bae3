/*
 * setItems() rebuilds the list from scratch each time it gets a list from the network. Each item
 * captures its own data for the context menu. Without the pro version, a WantMoreItem ends the
 * list.
 */
package yio.tro.onliyoy.menu.scenes;

import java.util.ArrayList;

import yio.tro.onliyoy.PaidStatus;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.SliReaction;
import yio.tro.onliyoy.menu.elements.customizable_list.WantMoreItem;
import yio.tro.onliyoy.net.shared.NetUlCacheData;

/**
 * The server's list of user levels, less the blocked ones; a tap opens a level's context menu.
 */
public class SceneUserLevels extends SceneYio{

    private CustomizableListYio customizableListYio;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    public boolean isOnlineTargeted() {
        return true;
    }


    @Override
    protected void initialize() {
        createBackButton(Scenes.entry);
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05);
    }


    /**
     * Needs the list element from initialize(), so call this after the first create(). An empty
     * input leaves only the WantMoreItem, or nothing with the pro version.
     */
    public void setItems(ArrayList<NetUlCacheData> list) {
        customizableListYio.clearItems();
        for (NetUlCacheData data : list) {
            // Blocked ids are skipped here, so they never reach the list.
            if (UlBlockWorker.getInstance().isBlocked(data.id)) continue;
            ScrollListItem item = new ScrollListItem();
            item.setTitle(data.name);
            item.setKey(data.id);
            item.setClickReaction(new SliReaction() {
                @Override
                public void apply(ScrollListItem item) {
                    // The reaction captures this loop's data, so each item opens the menu for its
                    // own level; the data is set before create().
                    Scenes.ulContextMenu.setNetUlCacheData(data);
                    Scenes.ulContextMenu.create();
                }
            });
            customizableListYio.addItem(item);
        }
        // Added after every level, so it is always the last item.
        if (!PaidStatus.PRO_VERSION) {
            customizableListYio.addItem(new WantMoreItem());
        }
    }
}
