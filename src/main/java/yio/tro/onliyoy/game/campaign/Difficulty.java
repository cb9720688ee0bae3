/*
 * AI strength levels; in AiManager, easy builds nothing, normal builds farms, and balancer and
 * hard also build units.
 */
package yio.tro.onliyoy.game.campaign;

public enum Difficulty {

    easy,
    normal,
    hard,
    balancer

}
