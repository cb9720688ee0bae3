/*
 * Fills the turn-transition element with a texture chosen by its nextColor, then draws its title
 * on top. While the element's factor is in its appear state, the texture is clipped through a
 * stencil mask to a rounded rectangle whose radius comes from cornerEngineYio, so the corners
 * animate. At other times the full rectangle is drawn without a mask.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.gameplay.TurnTransitionElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.Masking;

public class RenderTurnTransitionElement extends RenderInterfaceElement{


    /**
     * One texture per HColor, loaded from "menu/setup_entities/<color>.png", where the color part
     * is the enum constant's string form; every constant gets an entry.
     */
    HashMap<HColor, TextureRegion> mapColors;
    private TurnTransitionElement ttElement;


    @Override
    public void loadTextures() {
        mapColors = new HashMap<>();
        for (HColor c : HColor.values()) {
            String path = "menu/setup_entities/" + c + ".png";
            mapColors.put(c, GraphicsYio.loadTextureRegion(path, false));
        }
    }


    @Override
    public void render(InterfaceElement element) {
        ttElement = (TurnTransitionElement) element;

        renderBackground();
        GraphicsYio.renderTextOptimized(batch, blackPixel, ttElement.title, alpha);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderBackground() {
        GraphicsYio.setBatchAlpha(batch, alpha);
        // Outside the appear state no mask is needed, which avoids ending and restarting the
        // batch.
        if (!ttElement.getFactor().isInAppearState()) {
            GraphicsYio.drawByRectangle(batch, mapColors.get(ttElement.nextColor), ttElement.getPosition());
            return;
        }

        batch.end();
        Masking.begin();
        prepareShapeRenderer();

        // The mask follows the view position, while the texture below still covers the full
        // position, so only the part inside the view is visible.
        drawRoundRectShape(ttElement.getViewPosition(), ttElement.cornerEngineYio.getCurrentRadius());

        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();

        GraphicsYio.drawByRectangle(batch, mapColors.get(ttElement.nextColor), ttElement.getPosition());

        Masking.end(batch);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
