/*
 * Draws a "want more" list item as a translucent cyan rectangle over its view position, a rounded
 * white shape over incBounds, the title, and a black overlay over selectionPosition while
 * selected. Alpha comes from the owning list, so the item fades in and out with the list.
 */
package yio.tro.onliyoy.menu.menu_renders.render_custom_list;

import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.WantMoreItem;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderWantMoreItem extends AbstractRenderCustomListItem{


    private WantMoreItem wmItem;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        wmItem = (WantMoreItem) item;
        // Overwrites the inherited alpha, and every helper below reads it, so it must be set
        // before they run.
        alpha = wmItem.customizableListYio.getAlpha();

        renderBackground();
        renderBounds();
        renderTitle();
        renderSelection();

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderTitle() {
        GraphicsYio.renderTextOptimized(batch, blackPixel, wmItem.title, alpha);
    }


    private void renderBounds() {
        GraphicsYio.setBatchAlpha(batch, alpha);
        // The corner radius scales with the UI frame width: 2.5%, so a frame 1000 px wide gives a
        // radius of 25 px.
        float r = 0.025f * Yio.uiFrame.width;
        GraphicsYio.setBatchAlpha(batch, 0.66 * alpha);
        MenuRenders.renderRoundShape.renderRoundShape(wmItem.incBounds, BackgroundYio.white, r);
    }


    private void renderBackground() {
        GraphicsYio.setBatchAlpha(batch, 0.66f * alpha);
        // Takes the cyan texture from the shared UI color map rather than a texture of its own.
        GraphicsYio.drawByRectangle(batch, MenuRenders.renderUiColors.map.get(HColor.cyan), wmItem.viewPosition);
    }


    private void renderSelection() {
        if (!wmItem.selectionEngineYio.isSelected()) return;

        GraphicsYio.setBatchAlpha(batch, alpha * wmItem.selectionEngineYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, wmItem.selectionPosition);
        // Reset here as well because this helper returns early when nothing is selected.
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
