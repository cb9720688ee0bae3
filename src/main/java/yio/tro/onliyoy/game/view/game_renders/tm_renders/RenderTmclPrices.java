/*
 * Draws the price views of the prices touch mode. Each view gets a black box behind it at 0.7 of
 * the view's fade factor, then its text in white at the full factor. A view at factor 0.5 thus has
 * a box at 0.35 and text at 0.5. It loads no textures, using the shared black pixel instead.
 */
package yio.tro.onliyoy.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.Color;

import yio.tro.onliyoy.game.touch_modes.TmclPriceView;
import yio.tro.onliyoy.game.touch_modes.TouchMode;
import yio.tro.onliyoy.game.view.game_renders.GameRender;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderTmclPrices extends GameRender{

    @Override
    protected void loadTextures() {

    }


    @Override
    protected void disposeTextures() {

    }


    @Override
    public void render() {
        for (TmclPriceView view : TouchMode.tmclPrices.views) {
            float alpha = view.factorYio.getValue();
            GraphicsYio.setBatchAlpha(batchMovable, 0.7 * alpha);
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), view.incBounds);
            // White is used only for this text, and the font is set back to black straight after.
            view.renderableTextYio.font.setColor(Color.WHITE);
            GraphicsYio.renderTextOptimized(batchMovable, getBlackPixel(), view.renderableTextYio, alpha);
            view.renderableTextYio.font.setColor(Color.BLACK);
        }
        // Reset after the loop so later renders in the batch draw opaque.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
