/*
 * Confirmation dialog for deleting a user: "yes" closes it and sends a delete_user message
 * carrying the stored id, "no" only closes it. The question is built from name instead of a
 * language key, and the countdown value is 5.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneConfirmDeleteUser extends AbstractConfirmationScene{


    /**
     * Set by the caller before create; if name is unset the question reads "Delete null?".
     */
    String id, name;


    @Override
    protected Reaction getNoReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                destroy();
            }
        };
    }


    @Override
    protected Reaction getYesReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                // The dialog closes before the message is sent, and no reply is awaited here.
                destroy();
                netRoot.sendMessage(NmType.delete_user, id);
            }
        };
    }


    @Override
    protected String getQuestionKey() {
        return "Delete " + name + "?";
    }


    @Override
    protected int getCountDown() {
        return 5;
    }
}
