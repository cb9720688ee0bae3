/*
 * Loads one texture per HColor value and exposes them through a public map for other code to draw
 * with; it renders no element itself.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderUiColors extends RenderInterfaceElement{

    /**
     * Rebuilt on each renderer update, holding an entry for every HColor value.
     */
    public HashMap<HColor, TextureRegion> map;


    @Override
    public void loadTextures() {
        map = new HashMap<>();
        for (HColor color : HColor.values()) {
            map.put(color, GraphicsYio.loadTextureRegion("menu/setup_entities/" + color + ".png", false));
        }
    }


    @Override
    public void render(InterfaceElement element) {

    }
}
