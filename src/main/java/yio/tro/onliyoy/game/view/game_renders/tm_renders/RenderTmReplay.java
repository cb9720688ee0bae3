/*
 * Draws the replay mode's city labels over the game field, taking the label list from the shared
 * replay touch mode on every frame. For each label it draws a translucent dark box behind the
 * label and then the label text in white.
 */
package yio.tro.onliyoy.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.onliyoy.game.touch_modes.TmReplay;
import yio.tro.onliyoy.game.touch_modes.TmrCityLabel;
import yio.tro.onliyoy.game.touch_modes.TouchMode;
import yio.tro.onliyoy.game.view.game_renders.GameRender;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderTmReplay extends GameRender{

    private TmReplay tm;


    @Override
    protected void loadTextures() {

    }


    @Override
    protected void disposeTextures() {

    }


    @Override
    public void render() {
        // The touch mode is read again on every frame, so the renderer follows whatever replay
        // instance is current.
        tm = TouchMode.tmReplay;

        for (TmrCityLabel label : tm.labels) {
            GraphicsYio.setBatchAlpha(batchMovable, 0.8);
            // The single black pixel texture is stretched over the label's enlarged bounds to form
            // the 80% opaque backdrop.
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), label.incBounds);

            BitmapFont font = label.title.font;
            font.setColor(Color.WHITE);
            GraphicsYio.renderText(batchMovable, label.title);
            // The font is shared, so its colour goes back to black once this label's text has been
            // drawn.
            font.setColor(Color.BLACK);
        }

        // Full opacity is restored so later renders on the same batch are not drawn translucent.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }

}
