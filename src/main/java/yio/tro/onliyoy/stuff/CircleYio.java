/*
 * A circle as a center point and a radius.
 */
package yio.tro.onliyoy.stuff;

public class CircleYio {

    public PointYio center = new PointYio();
    public float radius;


    public void setBy(CircleYio src) {
        center.setBy(src.center);
        radius = src.radius;
    }


    public void setRadius(double radius) {
        this.radius = (float) radius;
    }


    public boolean isPointInside(PointYio p) {
        // Points exactly on the edge count as inside.
        return center.distanceTo(p) <= radius;
    }

}
