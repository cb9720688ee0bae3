/*
 * Decodes the value as slash-separated id#name items, shown as user search results.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.net.shared.NetUlCacheData;

public class AnirUserSearchResults extends AbstractNetInputReaction{

    @Override
    public void apply() {
        Scenes.userSearch.setResults(NetUlCacheData.decodeList(value));
    }
}
