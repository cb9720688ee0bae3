/*
 * What can stand on a hex; Appraiser and Province income weigh each kind differently.
 */
package yio.tro.onliyoy.game.core_model;

public enum PieceType {

    city,
    farm,
    unit

}
