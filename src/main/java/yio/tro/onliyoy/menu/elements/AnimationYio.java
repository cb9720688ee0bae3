/*
 * The three element animation kinds up, down and from_touch.
 */
package yio.tro.onliyoy.menu.elements;

public enum AnimationYio {

    up,
    down,
    from_touch,

}
