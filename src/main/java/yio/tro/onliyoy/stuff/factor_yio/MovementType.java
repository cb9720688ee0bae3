/*
 * Step styles FactorYio.move applies: linear, proportional approach, or cosine ease.
 */
package yio.tro.onliyoy.stuff.factor_yio;

public enum MovementType {

    lighty,

    approach,

    inertia,

}
