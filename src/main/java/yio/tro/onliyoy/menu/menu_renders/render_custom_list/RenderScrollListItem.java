/*
 * Draws a scroll list item: an optional faint dark band, its title, and the selection overlay on
 * top.
 */
package yio.tro.onliyoy.menu.menu_renders.render_custom_list;

import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderScrollListItem extends AbstractRenderCustomListItem{

    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        ScrollListItem scrollListItem = (ScrollListItem) item;
        if (scrollListItem.darken) {
            // Darkened items get a black band at 5% of the element alpha behind the text.
            GraphicsYio.setBatchAlpha(batch, 0.05 * alpha);
            GraphicsYio.drawByRectangle(batch, blackPixel, item.viewPosition);
        }
        // Resets to full alpha before the text, which takes its own alpha argument.
        GraphicsYio.setBatchAlpha(batch, 1);
        renderTextOptimized(scrollListItem.title, alpha);
        renderDefaultSelection(item);
    }
}
