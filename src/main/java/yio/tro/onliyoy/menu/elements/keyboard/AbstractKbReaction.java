/*
 * A callback that is handed the text entered on a keyboard.
 */
package yio.tro.onliyoy.menu.elements.keyboard;

public abstract class AbstractKbReaction {

    public abstract void onInputFromKeyboardReceived(String input);
}
