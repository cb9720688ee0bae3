/*
 * Loads one texture per HColor and per PieceType, found by the enum value's string form, plus one
 * selection texture. render walks the current viewable model's hexes and draws each hex's colour,
 * then its piece scaled down inside the hex. Last, it lays a faint selection over every hex of the
 * selected province, so the selection always sits on top of the pieces.
 */
package yio.tro.onliyoy.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.stuff.CircleYio;
import yio.tro.onliyoy.stuff.GraphicsYio;

/**
 * The hexes in their colours, their pieces, and the selected province over them.
 */
public class RenderHexes extends GameRender{

    HashMap<HColor, TextureRegion> hexTextures;
    HashMap<PieceType, TextureRegion> pieceTextures;
    TextureRegion selectionTexture;
    CircleYio tempCircle = new CircleYio();


    @Override
    protected void loadTextures() {
        hexTextures = new HashMap<>();
        for (HColor color : HColor.values()) {
            // The file name is the enum value's string form, so each colour needs its own image in
            // game/hexes.
            hexTextures.put(color, GraphicsYio.loadTextureRegion("game/hexes/" + color + ".png", true));
        }
        pieceTextures = new HashMap<>();
        for (PieceType pieceType : PieceType.values()) {
            pieceTextures.put(pieceType, GraphicsYio.loadTextureRegion("game/pieces/" + pieceType + ".png", true));
        }
        selectionTexture = GraphicsYio.loadTextureRegion("game/hexes/selection.png", true);
    }


    @Override
    protected void disposeTextures() {
        // Each region was loaded from its own file, so each one's texture is disposed separately.
        for (TextureRegion region : hexTextures.values()) {
            region.getTexture().dispose();
        }
        for (TextureRegion region : pieceTextures.values()) {
            region.getTexture().dispose();
        }
        selectionTexture.getTexture().dispose();
    }


    @Override
    public void render() {
        for (Hex hex : gameController.objectsLayer.viewableModel.hexes) {
            GraphicsYio.drawByCircle(batchMovable, hexTextures.get(hex.color), hex.position);
            if (hex.piece == null) continue;
            // One shared tempCircle serves every piece. Its radius is scaled to 0.55 of the hex's,
            // so a hex of radius 40 gets a piece of radius 22.
            tempCircle.setBy(hex.position);
            tempCircle.radius *= 0.55f;
            GraphicsYio.drawByCircle(batchMovable, pieceTextures.get(hex.piece), tempCircle);
        }
        // With no province selected, the overlay step is skipped.
        if (gameController.selectedProvince == null) return;
        GraphicsYio.setBatchAlpha(batchMovable, 0.35);
        for (Hex hex : gameController.selectedProvince.getHexes()) {
            GraphicsYio.drawByCircle(batchMovable, selectionTexture, hex.position);
        }
        // Alpha goes back to 1 so the renders drawn after this one in the same batch are not
        // faded.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
