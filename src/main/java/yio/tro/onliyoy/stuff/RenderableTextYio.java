/*
 * A string with its font, position and measured size; call updateMetrics after changing font or
 * string, before centering or updateBounds, which use width and height.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class RenderableTextYio {

    /**
     * One layout shared by all instances; its results are copied out at once into width and
     * height.
     */
    private static final GlyphLayout glyphLayout = new GlyphLayout();
    public BitmapFont font;
    public String string = "";
    public PointYio position = new PointYio();
    public float width;
    public float height;
    public RectangleYio bounds = new RectangleYio();


    public void setFont(BitmapFont font) {
        this.font = font;
    }


    public void setString(String string) {
        this.string = string;
    }


    public void updateMetrics() {
        glyphLayout.setText(font, string);
        width = glyphLayout.width;
        height = glyphLayout.height;
    }


    public void updateBounds() {
        // position is the text's top-left, so the bounds span down by the height.
        bounds.set(position.x, position.y - height, width, height);
    }


    public void centerVertical(RectangleYio r) {
        // Example: a rectangle at y 100 with height 50 and text height 20 puts the text's top at
        // 135.
        position.y = r.y + r.height / 2 + height / 2;
    }


    public void centerHorizontal(RectangleYio r) {
        position.x = r.x + r.width / 2 - width / 2;
    }

}
