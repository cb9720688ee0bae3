/*
 * Static drawing helpers over a libGDX Batch for rectangles, circles, text and borders, sharing
 * screen size and style values through static fields.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GraphicsYio {

    public static float width;
    public static float height;
    public static float borderThickness;
    /**
     * CornerEngineYio uses this as the corner radius once a view has fully appeared.
     */
    public static float defCornerRadius;


    public static TextureRegion loadTextureRegion(String path, boolean antialias) {
        // Each call makes a new Texture, which the caller owns and must dispose through the
        // returned region.
        Texture texture = new Texture(Gdx.files.internal(path));
        // Linear smooths the image when scaled; Nearest keeps sharp pixels.
        Texture.TextureFilter filter = antialias ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
        texture.setFilter(filter, filter);
        return new TextureRegion(texture);
    }


    public static void setBatchAlpha(Batch batch, double alpha) {
        Color c = batch.getColor();
        // Keeps the batch's tint and changes only its alpha, which stays in effect for later draws
        // until changed.
        batch.setColor(c.r, c.g, c.b, (float) alpha);
    }


    public static void drawByRectangle(Batch batch, TextureRegion region, RectangleYio r) {
        batch.draw(region, r.x, r.y, r.width, r.height);
    }


    public static void drawByCircle(Batch batch, TextureRegion region, CircleYio circle) {
        float r = circle.radius;
        // The region stretches over the circle's bounding square: radius 5 at (10,10) draws at
        // (5,5), 10 by 10.
        batch.draw(region, circle.center.x - r, circle.center.y - r, 2 * r, 2 * r);
    }


    public static void renderText(Batch batch, RenderableTextYio text) {
        // BitmapFont draws with y at the top of the text, so position is the text's top-left.
        text.font.draw(batch, text.string, text.position.x, text.position.y);
    }


    public static void renderTextOptimized(Batch batch, TextureRegion blackPixel, RenderableTextYio text, double alpha) {
        Color c = text.font.getColor();
        // Alpha applies to this draw only; afterwards it is set to 1, not to its earlier value, so
        // a translucent font comes back opaque.
        text.font.setColor(c.r, c.g, c.b, (float) alpha);
        renderText(batch, text);
        text.font.setColor(c.r, c.g, c.b, 1);
    }


    public static void renderBorder(Batch batch, TextureRegion pixel, RectangleYio r) {
        // Four strips of borderThickness, inside the rectangle and overlapping at the corners:
        // bottom, top, left, right.
        float t = borderThickness;
        batch.draw(pixel, r.x, r.y, r.width, t);
        batch.draw(pixel, r.x, r.y + r.height - t, r.width, t);
        batch.draw(pixel, r.x, r.y, t, r.height);
        batch.draw(pixel, r.x + r.width - t, r.y, t, r.height);
    }

}
