/*
 * Draws the background unless the list is embedded. It then builds a mask in the list's shape with
 * the shape renderer and draws only the items that can overlap the list's bounds, each through
 * that item's own renderer, clipped by the mask.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.Masking;

/**
 * A list: its background, then its items clipped to its shape.
 */
public class RenderCustomizableList extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        CustomizableListYio list = (CustomizableListYio) element;
        // Uses whichever is larger, the fixed corner radius or the corner engine's current one, so
        // the corners never round less than the fixed value.
        float radius = Math.max(list.cornerRadius, list.cornerEngineYio.getCurrentRadius());
        if (!list.embedded) {
            GraphicsYio.setBatchAlpha(batch, alpha);
            MenuRenders.renderRoundShape.renderRoundShape(list.getViewPosition(), BackgroundYio.light, radius);
        }
        // The sprite batch is ended before the shape renderer begins and restarted after it ends,
        // because only one of them may be drawing at a time; Masking is started and resumed around
        // that switch.
        batch.end();
        Masking.begin();
        prepareShapeRenderer();
        // Embedded lists get a square mask with radius 0, matching the absence of a rounded
        // background.
        drawRoundRectShape(list.getViewPosition(), list.embedded ? 0 : radius);
        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();
        for (AbstractCustomListItem item : list.items) {
            // Culling in y: items entirely above the list's top edge are skipped. The break
            // assumes items run downward in list order, so once one lies wholly below the bottom
            // edge the rest are not drawn. With list y 100 and height 300, an item at y 420 is
            // skipped, and an item at y 50 with height 40 ends the loop.
            if (item.viewPosition.y > list.getViewPosition().y + list.getViewPosition().height) continue;
            if (item.viewPosition.y + item.viewPosition.height < list.getViewPosition().y) break;
            AbstractRenderCustomListItem render = item.getRender();
            // Item renderers do not get the element alpha on their own, so it is copied onto each
            // one before it draws.
            render.alpha = alpha;
            render.renderItem(item);
        }
        Masking.end(batch);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
