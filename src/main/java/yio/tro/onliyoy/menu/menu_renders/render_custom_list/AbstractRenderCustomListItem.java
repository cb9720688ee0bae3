/*
 * Base for renderers of custom list items. The list renderer sets their alpha and calls renderItem
 * for each visible item inside its mask, so the element render method stays empty.
 */
package yio.tro.onliyoy.menu.menu_renders.render_custom_list;

import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public abstract class AbstractRenderCustomListItem extends RenderInterfaceElement{

    /**
     * Called with alpha already set by the list renderer; it must draw within the item's view
     * position.
     */
    public abstract void renderItem(AbstractCustomListItem item);


    @Override
    public void render(InterfaceElement element) {

    }


    protected void renderTextOptimized(RenderableTextYio text, float alpha) {
        GraphicsYio.renderTextOptimized(batch, blackPixel, text, alpha);
    }


    /**
     * Draws nothing unless the item is selected. Otherwise it covers the item's rectangle with
     * black at the list alpha times the selection engine's alpha, then resets the batch alpha to
     * 1.
     */
    protected void renderDefaultSelection(AbstractCustomListItem item) {
        if (!item.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, alpha * item.selectionEngineYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, item.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
