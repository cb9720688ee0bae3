/*
 * Draws an advanced label's text lines with no background of its own.
 */
package yio.tro.onliyoy.menu.menu_renders;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.elements.AdvancedLabelElement;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class RenderAdvancedLabelElement extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        renderLines(((AdvancedLabelElement) element).lines, alpha);
    }


    /**
     * Package-private so the announce view renderer can reuse it. It draws each line in list order
     * at the given alpha and leaves the batch alpha untouched.
     */
    void renderLines(ArrayList<RenderableTextYio> lines, float alpha) {
        for (RenderableTextYio line : lines) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, line, alpha);
        }
    }
}
