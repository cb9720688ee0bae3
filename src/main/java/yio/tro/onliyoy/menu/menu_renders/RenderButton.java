/*
 * Builds a button from shared pieces: the round shape renderer draws the fill and selection
 * overlay and the round border renderer draws the outline, all under a batch alpha scaled from the
 * element's alpha. The title is drawn on top and the selection overlay last, so it darkens
 * everything beneath it.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;
import yio.tro.onliyoy.stuff.GraphicsYio;

/**
 * A button: its background, its text (grey while it can't be pressed) and the selection after a tap.
 */
public class RenderButton extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        AbstractButtonYio button = (AbstractButtonYio) element;
        boolean dark = button.background == BackgroundYio.black;
        // Black backgrounds are drawn at half the element's alpha, so an element alpha of 1 gives
        // a 50% dark layer rather than solid black.
        GraphicsYio.setBatchAlpha(batch, dark ? 0.5 * alpha : alpha);
        MenuRenders.renderRoundShape.renderRoundShape(button.getViewPosition(), button.background, button.cornerRadius);
        // Only touchable, non-silent buttons get an outline, drawn at 30% of the element's alpha;
        // silent panels and non-touchable layers stay borderless.
        if (button.isTouchable() && !button.isSilent()) {
            GraphicsYio.setBatchAlpha(batch, 0.3 * alpha);
            MenuRenders.renderRoundBorder.renderRoundBorder(button.getViewPosition(), button.cornerRadius);
        }
        // An empty title string skips text drawing entirely.
        if (button.title.string.length() > 0) {
            // The font colour is changed on the font object itself, so it is set back to black
            // right after drawing; otherwise later text using this font would stay grey.
            button.title.font.setColor(button.isActive() ? Color.BLACK : Color.GRAY);
            GraphicsYio.renderTextOptimized(batch, blackPixel, button.title, alpha);
            button.title.font.setColor(Color.BLACK);
        }
        if (button.selectionEngineYio.isSelected()) {
            // The overlay fades with the selection engine's own alpha multiplied by the element's
            // alpha.
            GraphicsYio.setBatchAlpha(batch, alpha * button.selectionEngineYio.getAlpha());
            MenuRenders.renderRoundShape.renderRoundShape(button.getViewPosition(), BackgroundYio.black, button.cornerRadius);
        }
        // Back to full alpha for whatever is drawn next.
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
