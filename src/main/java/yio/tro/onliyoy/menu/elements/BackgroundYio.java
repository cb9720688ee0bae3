/*
 * Fixed background colours, each built once as an opaque Color from its red, green and blue parts.
 */
package yio.tro.onliyoy.menu.elements;

import com.badlogic.gdx.graphics.Color;

public enum BackgroundYio {

    magenta(0.62f, 0.38f, 0.65f),
    black(0, 0, 0),
    light(0.9f, 0.9f, 0.88f),
    white(1, 1, 1),
    ;

    public final Color color;


    BackgroundYio(float r, float g, float b) {
        color = new Color(r, g, b, 1);
    }
}
