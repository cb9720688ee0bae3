/*
 * Draws the mouse cursor texture at the menu controller's hover position, and only on the steam
 * platform. The sprite's radius is 2.5 percent of screen height. Its center is shifted right and
 * down from the pointer, so the pointer sits at the sprite's upper-left part.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.CircleYio;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;

public class RenderCursor extends RenderInterfaceElement {

    private TextureRegion cursorTexture;
    CircleYio tempCircle;


    public RenderCursor() {
        tempCircle = new CircleYio();
    }


    @Override
    public void loadTextures() {
        cursorTexture = GraphicsYio.loadTextureRegion("menu/cursor.png", true);
    }


    @Override
    public void render(InterfaceElement element) {
        if (YioGdxGame.platformType != PlatformType.steam) return;

        GraphicsYio.setBatchAlpha(batch, 1d);
        tempCircle.radius = GraphicsYio.height * 0.025f;
        tempCircle.center.setBy(getHoverPosition());
        // For a height of 1000 the radius is 25, so the center moves 13.75 right and 16.25 down.
        tempCircle.center.x += tempCircle.radius * 0.55;
        tempCircle.center.y -= tempCircle.radius * 0.65;
        GraphicsYio.drawByCircle(batch, cursorTexture, tempCircle);
    }


    private PointYio getHoverPosition() {
        return menuViewYio.yioGdxGame.menuControllerYio.hoverPosition;
    }
}
