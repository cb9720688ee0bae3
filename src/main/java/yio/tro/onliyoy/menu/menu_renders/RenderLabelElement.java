/*
 * Draws a label element's title text at the element alpha, with no background.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class RenderLabelElement extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        GraphicsYio.renderTextOptimized(batch, blackPixel, ((LabelElement) element).title, alpha);
    }
}
