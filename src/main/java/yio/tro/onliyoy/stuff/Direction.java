/*
 * Four directions whose ordinals run from 0 for up to 3 for left.
 */
package yio.tro.onliyoy.stuff;

public enum Direction {

    up, right, down, left
    // clockwise order

}
