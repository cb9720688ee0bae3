/*
 * Draws a text field in four layers: a half-transparent light rounded fill with a border whose
 * alpha follows borderFactor, the title at 75% alpha, the current value, and a black overlay while
 * the field is selected. The value is clipped to the field's rounded shape through stencil masking
 * only when it runs past the field's right edge. Batch alpha is reset to 1 at the end so later
 * renders are not tinted.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.Masking;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class RenderTextFieldElement extends RenderInterfaceElement{


    private TextFieldElement tfElement;


    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {
        // Cached in a field so the private helpers can read it; each render call overwrites it
        // before any helper runs.
        tfElement = (TextFieldElement) element;

        renderField();
        renderTitle();
        renderValue();
        renderSelection();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderSelection() {
        if (!tfElement.selectionEngineYio.isSelected()) return;

        GraphicsYio.setBatchAlpha(batch, alpha * tfElement.selectionEngineYio.getAlpha());
        MenuRenders.renderRoundShape.renderRoundShape(tfElement.fieldPosition, BackgroundYio.black, tfElement.cornerRadius);
    }


    private void renderValue() {
        RenderableTextYio rt = tfElement.valueView;

        // The text fits when its right edge is left of the field's right edge. For example, a
        // field at x=100 with width 200 and text at x=110 with width 150 gives 260 < 300, so it is
        // drawn directly without a batch flush; with text width 200 the edge is 310, so it takes
        // the masked path.
        if (rt.position.x + rt.width < tfElement.fieldPosition.x + tfElement.fieldPosition.width) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, rt, alpha);
            return;
        }

        // text is wider than the field, so clip it by the field shape
        batch.end();
        Masking.begin();
        prepareShapeRenderer();

        drawRoundRectShape(tfElement.fieldPosition, tfElement.cornerRadius);

        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();

        GraphicsYio.renderTextOptimized(batch, blackPixel, rt, alpha);

        // Masking.end turns off the stencil test so later elements draw unclipped.
        Masking.end(batch);
    }


    private void renderTitle() {
        GraphicsYio.renderTextOptimized(batch, blackPixel, tfElement.titleView, alpha * 0.75f);
    }


    private void renderField() {
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        MenuRenders.renderRoundShape.renderRoundShape(tfElement.fieldPosition, BackgroundYio.light, tfElement.cornerRadius);

        GraphicsYio.setBatchAlpha(batch, alpha * tfElement.borderFactor.getValue());
        // The border uses a corner radius one less than the fill.
        MenuRenders.renderRoundBorder.renderRoundBorder(tfElement.fieldPosition, tfElement.cornerRadius - 1);
    }


    private void renderDebugBorder() {
        GraphicsYio.setBatchAlpha(batch, 0.3 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, tfElement.getViewPosition());
    }
}
