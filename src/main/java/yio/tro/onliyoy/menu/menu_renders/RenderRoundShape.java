/*
 * Shared fill helper used by other renderers rather than by an element of its own, so its render
 * method draws nothing. It tints a white pixel and four quarter-circle regions with the background
 * colour, keeping whatever alpha the caller set on the batch.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;

/**
 * Fills a rounded rectangle with a background's colour: three strips and four quarters of a circle.
 */
public class RenderRoundShape extends RenderInterfaceElement{

    TextureRegion whitePixel;
    TextureRegion[] quarters;


    @Override
    public void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
        TextureRegion circle = GraphicsYio.loadTextureRegion("menu/circle.png", true);
        // TextureRegion.split returns rows then columns, so row 0 holds the top-left and top-right
        // quarters and row 1 the bottom ones; the result is ordered top-left, top-right,
        // bottom-left, bottom-right.
        quarters = circle.split(circle.getRegionWidth() / 2, circle.getRegionHeight() / 2)[0];
        TextureRegion[] bottom = circle.split(circle.getRegionWidth() / 2, circle.getRegionHeight() / 2)[1];
        quarters = new TextureRegion[]{quarters[0], quarters[1], bottom[0], bottom[1]};
    }


    @Override
    public void render(InterfaceElement element) {

    }


    public void renderRoundShape(RectangleYio rect, BackgroundYio background) {
        // Uses the shared default corner radius.
        renderRoundShape(rect, background, GraphicsYio.defCornerRadius);
    }


    public void renderRoundShape(RectangleYio rect, BackgroundYio background, float radius) {
        // Clamps the radius to 0 through half the shorter side so corners never overlap: a 100 by
        // 20 rectangle with radius 15 is drawn with radius 10, leaving the side strips zero high.
        radius = Math.max(0, Math.min(radius, Math.min(rect.width, rect.height) / 2));
        Color c = batch.getColor();
        // Only the batch's current alpha is kept, so callers control fading with setBatchAlpha
        // before calling.
        float a = c.a;
        batch.setColor(background.color.r, background.color.g, background.color.b, a);
        // The full-height centre strip, then left and right strips of the radius's width, then the
        // quarter textures in the corners; in y-up coordinates the top quarters sit at y plus
        // height minus radius.
        batch.draw(whitePixel, rect.x + radius, rect.y, rect.width - 2 * radius, rect.height);
        batch.draw(whitePixel, rect.x, rect.y + radius, radius, rect.height - 2 * radius);
        batch.draw(whitePixel, rect.x + rect.width - radius, rect.y + radius, radius, rect.height - 2 * radius);
        batch.draw(quarters[0], rect.x, rect.y + rect.height - radius, radius, radius);
        batch.draw(quarters[1], rect.x + rect.width - radius, rect.y + rect.height - radius, radius, radius);
        batch.draw(quarters[2], rect.x, rect.y, radius, radius);
        batch.draw(quarters[3], rect.x + rect.width - radius, rect.y, radius, radius);
        // Restores a white tint so later draws are not coloured, but keeps the caller's alpha.
        batch.setColor(1, 1, 1, a);
    }
}
