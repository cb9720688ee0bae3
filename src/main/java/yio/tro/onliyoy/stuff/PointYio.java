/*
 * A mutable 2D point stored as floats.
 */
package yio.tro.onliyoy.stuff;

public class PointYio {

    public float x;
    public float y;


    public void set(double x, double y) {
        this.x = (float) x;
        this.y = (float) y;
    }


    public void setBy(PointYio src) {
        x = src.x;
        y = src.y;
    }


    /**
     * Moves by distance along an angle in radians: distance 2 at angle PI/2 adds 2 to y.
     */
    public void relocateRadial(double distance, double angle) {
        x += (float) (distance * Math.cos(angle));
        y += (float) (distance * Math.sin(angle));
    }


    public double distanceTo(PointYio p) {
        return Math.hypot(p.x - x, p.y - y);
    }

}
