/*
 * Turns a direction into an angle in radians, counterclockwise from the positive x axis.
 */
package yio.tro.onliyoy.stuff;

public class DirectionWorker {

    public static double getAngle(Direction direction) {
        switch (direction) {
            case up:
                return Math.PI / 2;
            case down:
                return -Math.PI / 2;
            case left:
                return Math.PI;
            // Any other direction gives 0.
            default:
                return 0;
        }
    }

}
