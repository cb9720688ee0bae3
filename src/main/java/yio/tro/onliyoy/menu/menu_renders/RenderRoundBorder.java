/*
 * Draws outline bars for callers such as the button renderer, using whatever colour and alpha the
 * batch already has; its element render method draws nothing.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;

/**
 * Outlines a rectangle along its straight edges, leaving the rounded corners open.
 */
public class RenderRoundBorder extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {

    }


    public void renderRoundBorder(RectangleYio rect, float radius) {
        // Bars are twice the border thickness; with a 200 by 60 rectangle, radius 10 and thickness
        // 1, the horizontal bars are 180 long and the vertical ones 40 tall, each 2 thick, drawn
        // inside the rectangle's edges.
        float t = 2 * GraphicsYio.borderThickness;
        TextureRegion pixel = blackPixel;
        batch.draw(pixel, rect.x + radius, rect.y, rect.width - 2 * radius, t);
        batch.draw(pixel, rect.x + radius, rect.y + rect.height - t, rect.width - 2 * radius, t);
        batch.draw(pixel, rect.x, rect.y + radius, t, rect.height - 2 * radius);
        batch.draw(pixel, rect.x + rect.width - t, rect.y + radius, t, rect.height - 2 * radius);
    }
}
