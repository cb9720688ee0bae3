/*
 * Sound identifiers; each name must match a .wav file under sound/.
 */
package yio.tro.onliyoy;

public enum SoundType {

    button,

}
