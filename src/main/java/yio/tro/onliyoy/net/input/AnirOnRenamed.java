/*
 * Takes the value as the new name, rebuilding the account scene if shown.
 */
package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;

public class AnirOnRenamed extends AbstractNetInputReaction{

    @Override
    public void apply() {
        root.userData.name = value;
        if (Scenes.account.isCurrentlyVisible()) Scenes.account.create();
    }
}
