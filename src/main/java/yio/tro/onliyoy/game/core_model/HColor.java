/*
 * Hex colours; touching hexes of one colour form a province, and each player entity owns one
 * colour.
 */
package yio.tro.onliyoy.game.core_model;

public enum HColor {

    red,
    green,
    blue,
    cyan,
    yellow

}
