/*
 * Base of every menu renderer. Each instance registers itself in MenuRenders from its constructor.
 * update then hands it the view's batch, shape renderer and black pixel and makes it load
 * textures, and only after that can render or any helper below run. Subclasses read the alpha
 * field, which callers set before drawing.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.onliyoy.menu.MenuViewYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public abstract class RenderInterfaceElement {

    public MenuViewYio menuViewYio;
    protected SpriteBatch batch;
    protected ShapeRenderer shapeRenderer;
    protected TextureRegion blackPixel;
    public float alpha;


    /**
     * Every instance registers itself, including any constructed outside MenuRenders, so all of
     * them receive updateRenderSystems calls.
     */
    public RenderInterfaceElement() {
        MenuRenders.list.add(this);
    }


    /**
     * Replaces the graphics handles with the view's current ones and reloads textures, so each
     * call rebuilds every texture field.
     */
    void update(MenuViewYio menuViewYio) {
        this.menuViewYio = menuViewYio;
        batch = menuViewYio.batch;
        shapeRenderer = menuViewYio.shapeRenderer;
        blackPixel = menuViewYio.blackPixel;
        loadTextures();
    }


    public abstract void loadTextures();


    public abstract void render(InterfaceElement element);


    /**
     * Uses the batch's projection so the shapes line up with sprites drawn by the batch. It begins
     * the shape renderer in filled mode, and the caller must end it.
     */
    protected void prepareShapeRenderer() {
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    }


    /**
     * Fills a rounded rectangle with two overlapping crossed rectangles plus a full circle centred
     * in each inset corner; with radius 0 the circles vanish and both rectangles cover the whole
     * area. It must be called between prepareShapeRenderer and shapeRenderer.end.
     */
    protected void drawRoundRectShape(RectangleYio rect, float radius) {
        shapeRenderer.rect(rect.x + radius, rect.y, rect.width - 2 * radius, rect.height);
        shapeRenderer.rect(rect.x, rect.y + radius, rect.width, rect.height - 2 * radius);
        shapeRenderer.circle(rect.x + radius, rect.y + radius, radius);
        shapeRenderer.circle(rect.x + rect.width - radius, rect.y + radius, radius);
        shapeRenderer.circle(rect.x + radius, rect.y + rect.height - radius, radius);
        shapeRenderer.circle(rect.x + rect.width - radius, rect.y + rect.height - radius, radius);
    }


    /**
     * Draws text in white with the given pixel, then sets the font back to black, since the colour
     * stays on the font object.
     */
    protected void renderWhiteText(RenderableTextYio text, TextureRegion whitePixel, float alpha) {
        text.font.setColor(Color.WHITE);
        GraphicsYio.renderTextOptimized(batch, whitePixel, text, alpha);
        text.font.setColor(Color.BLACK);
    }
}
