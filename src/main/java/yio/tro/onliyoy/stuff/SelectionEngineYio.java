/*
 * A highlight that flashes to full and fades: applySelection sets the factor to 1 and starts it
 * falling, move() advances it each frame, and getAlpha scales it to at most 0.2.
 */
package yio.tro.onliyoy.stuff;

import yio.tro.onliyoy.stuff.factor_yio.FactorYio;
import yio.tro.onliyoy.stuff.factor_yio.MovementType;

public class SelectionEngineYio {

    private static final float MAX_ALPHA = 0.2f;
    private final FactorYio factor = new FactorYio();


    public void applySelection() {
        factor.setValue(1);
        // At speed 1 the value falls 0.015 a frame, so the highlight lasts 67 frames.
        factor.destroy(MovementType.lighty, 1);
    }


    public void move() {
        factor.move();
    }


    public boolean isSelected() {
        return factor.getValue() > 0;
    }


    public float getAlpha() {
        return MAX_ALPHA * factor.getValue();
    }

}
