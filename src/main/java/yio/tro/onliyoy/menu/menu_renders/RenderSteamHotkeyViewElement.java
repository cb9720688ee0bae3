/*
 * Draws the hotkey hint element as two dark boxes, one for the farm and one for the unit, each
 * carrying a white label at the element's alpha. Nothing is drawn once the element is marked
 * consumed.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.gameplay.SteamHotkeyViewElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderSteamHotkeyViewElement extends RenderInterfaceElement {

    private TextureRegion whitePixel;
    private SteamHotkeyViewElement shvElement;


    @Override
    public void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
    }


    @Override
    public void render(InterfaceElement element) {
        shvElement = (SteamHotkeyViewElement) element;
        if (shvElement.consumed) return;
        GraphicsYio.setBatchAlpha(batch, alpha);

        GraphicsYio.drawByRectangle(batch, blackPixel, shvElement.farmBounds);
        renderWhiteText(shvElement.farmText, whitePixel, alpha);

        // Batch alpha is set again before the unit box, so the second box does not depend on the
        // alpha the farm label left behind.
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, shvElement.unitBounds);
        renderWhiteText(shvElement.unitText, whitePixel, alpha);

        // Alpha is reset to 1 so later renders are fully opaque.
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
