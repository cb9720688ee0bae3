/*
 * Builds the shared bitmap fonts at sizes given as fractions of the screen height, so initialize
 * must run after GraphicsYio.height has been set.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.onliyoy.stuff.GraphicsYio;

public class Fonts {

    public static BitmapFont miniFont, microFont, gameFont, buttonFont;


    public static void initialize() {
        microFont = createFont(0.022);
        miniFont = createFont(0.028);
        buttonFont = createFont(0.03);
        gameFont = createFont(0.036);
    }


    private static BitmapFont createFont(double size) {
        BitmapFont font = new BitmapFont();
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The scale makes the cap height about size * height / 1.5 pixels; on a 720 pixel high
        // screen, size 0.03 gives 14.4 pixels.
        font.getData().setScale((float) (size * GraphicsYio.height / font.getCapHeight() / 1.5));
        font.setColor(Color.BLACK);
        return font;
    }
}
