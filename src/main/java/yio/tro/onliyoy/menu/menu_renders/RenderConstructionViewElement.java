/*
 * Draws the construction panel: a white rounded background, the money text, and then one icon per
 * button. A chosen button gets a selection texture under its icon. Textures are loaded once per
 * renderer update, with one icon for every piece type.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.ConstructionViewElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.CveButton;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderConstructionViewElement extends RenderInterfaceElement{

    /**
     * Filled with an entry for every piece type value, so a lookup for any non-null type finds a
     * texture.
     */
    HashMap<PieceType, TextureRegion> icons;
    TextureRegion selectionTexture;


    @Override
    public void loadTextures() {
        icons = new HashMap<>();
        for (PieceType pieceType : PieceType.values()) {
            // The file name comes from the type's string form, so each piece type needs a matching
            // image under game/pieces.
            icons.put(pieceType, GraphicsYio.loadTextureRegion("game/pieces/" + pieceType + ".png", true));
        }
        selectionTexture = GraphicsYio.loadTextureRegion("menu/selection.png", true);
    }


    @Override
    public void render(InterfaceElement element) {
        ConstructionViewElement cve = (ConstructionViewElement) element;
        GraphicsYio.setBatchAlpha(batch, alpha);
        MenuRenders.renderRoundShape.renderRoundShape(cve.getViewPosition(), BackgroundYio.white);
        GraphicsYio.renderTextOptimized(batch, blackPixel, cve.moneyText, alpha);
        for (CveButton button : cve.buttons) {
            // Reapplied for every button so each icon starts from the element alpha.
            GraphicsYio.setBatchAlpha(batch, alpha);
            // The highlight is drawn first and in the touch circle, so the icon is drawn over it.
            if (cve.isChosen(button)) {
                GraphicsYio.drawByCircle(batch, selectionTexture, button.touchPosition);
            }
            GraphicsYio.drawByCircle(batch, icons.get(button.pieceType), button.viewPosition);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
