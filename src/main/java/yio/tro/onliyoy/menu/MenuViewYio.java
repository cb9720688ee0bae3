/*
 * Draws the menu in one batch pass each frame. Each visible element is drawn through its own
 * render system with the element's alpha, in list order, so later elements cover earlier ones. The
 * hover and cursor renders are drawn last, above everything. MenuRenders.updateRenderSystems
 * receives this view when it is built.
 */
package yio.tro.onliyoy.menu;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class MenuViewYio {

    public YioGdxGame yioGdxGame;
    public SpriteBatch batch;
    public ShapeRenderer shapeRenderer;
    public TextureRegion blackPixel;


    public MenuViewYio(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        batch = new SpriteBatch();
        shapeRenderer = new ShapeRenderer();
        blackPixel = GraphicsYio.loadTextureRegion("pixels/black.png", false);
        MenuRenders.updateRenderSystems(this);
    }


    public void render() {
        batch.begin();
        for (InterfaceElement element : yioGdxGame.menuControllerYio.getVisibleElements()) {
            RenderInterfaceElement render = element.getRenderSystem();
            // Elements without a render system are skipped.
            if (render == null) continue;
            // Alpha is set before each call because the same render object is used by every
            // element that returns it.
            render.alpha = element.getAlpha();
            render.render(element);
        }
        MenuRenders.renderHover.render(null);
        MenuRenders.renderCursor.render(null);
        batch.end();
    }
}
