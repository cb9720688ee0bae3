/*
 * Draws a user search list item: the title at full alpha, the description at half alpha, then the
 * default selection highlight, and resets batch alpha afterwards.
 */
package yio.tro.onliyoy.menu.menu_renders.render_custom_list;

import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.UserSearchItem;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderUserSearchItem extends AbstractRenderCustomListItem{


    private UserSearchItem usItem;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        // The item must be a UserSearchItem, otherwise the cast throws.
        usItem = (UserSearchItem) item;

        renderTextOptimized(usItem.title, alpha);
        renderTextOptimized(usItem.description, 0.5f * alpha);
        renderDefaultSelection(usItem);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
