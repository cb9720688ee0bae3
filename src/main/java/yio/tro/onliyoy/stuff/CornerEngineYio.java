/*
 * Rounds a view's corners from its appear factor.
 */
package yio.tro.onliyoy.stuff;

import yio.tro.onliyoy.stuff.factor_yio.FactorYio;

public class CornerEngineYio {

    private float currentRadius;


    public void move(RectangleYio viewPosition, FactorYio appearFactor) {
        float maxRadius = Math.min(viewPosition.width, viewPosition.height) / 2;
        float f = appearFactor.getValue();
        // At factor 0 the radius is half the shorter side; at 1 it is the default. Example: a
        // 200x100 view, default 10 and factor 0.5 give 10+0.5*40=30.
        currentRadius = GraphicsYio.defCornerRadius + (1 - f) * (maxRadius - GraphicsYio.defCornerRadius);
    }


    public float getCurrentRadius() {
        return currentRadius;
    }

}
