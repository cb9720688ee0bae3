/*
 * Draws an announce view as a white rounded panel with its title and then its text lines, the
 * lines going through the advanced label renderer.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderAnnounceViewElement extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        AnnounceViewElement announceViewElement = (AnnounceViewElement) element;
        GraphicsYio.setBatchAlpha(batch, alpha);
        MenuRenders.renderRoundShape.renderRoundShape(announceViewElement.getViewPosition(), BackgroundYio.white);
        GraphicsYio.renderTextOptimized(batch, blackPixel, announceViewElement.title, alpha);
        MenuRenders.renderAdvancedLabelElement.renderLines(announceViewElement.lines, alpha);
        // Resets the batch alpha to full so elements drawn after this one are not faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
