/*
 * Search sends the text field's value as a search_users message. setResults() later replaces the
 * list with one item per found user, each 0.09 of the UI frame height tall. A tap passes the
 * item's key and title to the delete confirmation scene before creating it.
 */
package yio.tro.onliyoy.menu.scenes;

import java.util.ArrayList;

import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.SliReaction;
import yio.tro.onliyoy.menu.elements.customizable_list.UserSearchItem;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NetUlCacheData;
import yio.tro.onliyoy.net.shared.NmType;

/**
 * Finds users by a part of their name; a tap on a found user asks whether to delete it.
 */
public class SceneUserSearch extends SceneYio{

    private TextFieldElement tfName;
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
        tfName = uiFactory.getTextFieldElement()
                .setSize(0.6, 0.09)
                .alignLeft(0.05)
                .alignTop(0.1)
                .setTitle("nickname")
                .setValue("");
        uiFactory.getButton()
                .setSize(0.25, 0.06)
                .alignRight(0.05)
                .alignTop(0.13)
                .applyText("search")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        // The value is sent exactly as typed.
                        netRoot.sendMessage(NmType.search_users, tfName.getValue());
                    }
                });
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.7)
                .centerHorizontal()
                .alignBottom(0.03);
    }


    /**
     * Needs the list built by initialize(); an empty result leaves the list empty.
     */
    public void setResults(ArrayList<NetUlCacheData> list) {
        customizableListYio.clearItems();
        for (NetUlCacheData data : list) {
            UserSearchItem item = new UserSearchItem();
            item.setTitle(data.name);
            item.setKey(data.id);
            // For example, a UI frame height of 1000 gives items 90 tall.
            item.setHeight(0.09f * Yio.uiFrame.height);
            item.setClickReaction(new SliReaction() {
                @Override
                public void apply(ScrollListItem item) {
                    // id and name are read back from the tapped item, not from data, and must be
                    // set before create().
                    Scenes.confirmDeleteUser.id = item.key;
                    Scenes.confirmDeleteUser.name = item.title.string;
                    Scenes.confirmDeleteUser.create();
                }
            });
            customizableListYio.addItem(item);
        }
    }
}
