/*
 * Decodes the id#name value into the user data, then rebuilds the entry scene.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;

public class AnirOnSignedIn extends AbstractNetInputReaction{

    @Override
    public void apply() {
        root.userData.decode(value);
        Scenes.entry.create();
    }
}
