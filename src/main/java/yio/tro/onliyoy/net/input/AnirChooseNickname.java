package yio.tro.onliyoy.net.input;

import yio.tro.onliyoy.menu.scenes.Scenes;

/**
 * Reacts to a network input by building the nickname choosing scene.
 */
public class AnirChooseNickname extends AbstractNetInputReaction{


    @Override
    public void apply() {
        Scenes.chooseNickname.create();
    }
}
