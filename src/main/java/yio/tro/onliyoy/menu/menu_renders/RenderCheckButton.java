/*
 * Draws a check button as a white rounded panel holding its title and a box outline. The box is
 * filled with solid black while the button is checked.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.CheckButtonYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;

/**
 * A check button: its title, a box, and the box filled when it is checked.
 */
public class RenderCheckButton extends RenderInterfaceElement{

    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        CheckButtonYio checkButton = (CheckButtonYio) element;
        GraphicsYio.setBatchAlpha(batch, alpha);
        MenuRenders.renderRoundShape.renderRoundShape(checkButton.getViewPosition(), BackgroundYio.white);
        GraphicsYio.renderTextOptimized(batch, blackPixel, checkButton.title, alpha);
        // Sets the element alpha again after the text call so the box is drawn at that alpha
        // whatever the text drawing left on the batch.
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.renderBorder(batch, blackPixel, checkButton.box);
        if (checkButton.checked) {
            GraphicsYio.drawByRectangle(batch, blackPixel, checkButton.box);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
