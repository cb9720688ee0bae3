/*
 * Names the platform the game runs on; the desktop launcher sets steam.
 */
package yio.tro.onliyoy;

public enum PlatformType {

    android,
    steam,

}
