/*
 * Hands the received value to the migration scene as its login and then creates that scene.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;

public class AnirOnSignedInViaGoogle extends AbstractNetInputReaction{


    @Override
    public void apply() {
        // The login is set before create so the scene is built with it.
        Scenes.migration.setLogin(value);
        Scenes.migration.create();
    }
}
