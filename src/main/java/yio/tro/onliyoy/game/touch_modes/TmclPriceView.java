/*
 * Pooled floating label that shows a hex's appraised price and then fades out. spawn fills in the
 * text, centers it on the hex, sizes a padded bounds box and starts the fade. move advances the
 * fade each frame, and isReadyToBeRemoved reports when the fade value has reached zero.
 */
package yio.tro.onliyoy.game.touch_modes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.ai.Appraiser;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.factor_yio.FactorYio;
import yio.tro.onliyoy.stuff.factor_yio.MovementType;
import yio.tro.onliyoy.stuff.object_pool.ReusableYio;

public class TmclPriceView implements ReusableYio{

    public Hex hex;
    public RenderableTextYio renderableTextYio;
    public FactorYio factorYio;
    public RectangleYio incBounds;


    public TmclPriceView() {
        renderableTextYio = new RenderableTextYio();
        renderableTextYio.setFont(Fonts.miniFont);
        factorYio = new FactorYio();
        incBounds = new RectangleYio();
    }


    @Override
    public void reset() {
        // The text is not cleared here, because spawn always overwrites it.
        hex = null;
        factorYio.reset();
        incBounds.reset();
    }


    void spawn(Hex hex) {
        this.hex = hex;
        renderableTextYio.setString("$" + Appraiser.estimate(hex));
        // Metrics must be updated before positioning, because the centering uses the new width and
        // height.
        renderableTextYio.updateMetrics();
        updateTextPosition();
        updateIncBounds();
        // The factor starts fully shown at 1 and then heads towards 0 with the lighty movement.
        factorYio.setValue(1);
        factorYio.destroy(MovementType.lighty, 1);
    }


    private void updateIncBounds() {
        incBounds.setBy(renderableTextYio.bounds);
        // The box is the text bounds grown by five border thicknesses.
        incBounds.increase(GraphicsYio.borderThickness * 5);
    }


    private void updateTextPosition() {
        // Horizontally centered on the hex; position.y is set half a text height above the hex
        // center.
        renderableTextYio.position.x = hex.position.center.x - renderableTextYio.width / 2;
        renderableTextYio.position.y = hex.position.center.y + renderableTextYio.height / 2;
        renderableTextYio.updateBounds();
    }


    void move() {
        factorYio.move();
    }


    public boolean isReadyToBeRemoved() {
        // This is an exact comparison with 0, so the view counts as finished only once the factor
        // has fully reached zero.
        return factorYio.getValue() == 0;
    }
}
