/*
 * Confirmation step of checking in: prepare() stores the shown name and the key, and yes sends the
 * key as a check_in message, then opens the waiting scene.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NmType;

/**
 * Confirms a picked nickname, then sends its seed: the server makes the same name from it.
 */
public class SceneConfirmCheckIn extends AbstractConfirmationScene{

    String name, key;


    /**
     * Call this before create(): the question shows name, and the yes reaction sends key.
     */
    public void prepare(String name, String key) {
        this.name = name;
        this.key = key;
    }


    @Override
    protected Reaction getYesReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                netRoot.sendMessage(NmType.check_in, key);
                Scenes.waitForCheckIn.create();
            }
        };
    }


    @Override
    protected String getQuestionKey() {
        return languagesManager.getString("nickname") + ": " + name + "?";
    }
}
