/*
 * An axis-aligned rectangle from corner (x, y), extending by width and height in the positive
 * directions.
 */
package yio.tro.onliyoy.stuff;

public class RectangleYio {

    public float x;
    public float y;
    public float width;
    public float height;


    public void set(double x, double y, double width, double height) {
        this.x = (float) x;
        this.y = (float) y;
        this.width = (float) width;
        this.height = (float) height;
    }


    public void setBy(RectangleYio src) {
        set(src.x, src.y, src.width, src.height);
    }


    /**
     * Grows evenly on all sides: d=5 turns (10,10,20,20) into (5,5,30,30); a negative d shrinks
     * it.
     */
    public void increase(double d) {
        set(x - d, y - d, width + 2 * d, height + 2 * d);
    }


    public void reset() {
        set(0, 0, 0, 0);
    }


    public boolean isPointInside(PointYio p) {
        return isPointInside(p, 0);
    }


    /**
     * Edges count as inside; a positive offset widens the test area by that much on every side.
     */
    public boolean isPointInside(PointYio p, double offset) {
        return p.x >= x - offset && p.x <= x + width + offset
                && p.y >= y - offset && p.y <= y + height + offset;
    }

}
