/*
 * Asks the player to confirm a nickname change. On yes it closes itself and sends an
 * ask_for_renaming message carrying the nickname. Every close, whether yes or not, reopens the
 * account scene.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneConfirmAskForRenaming extends AbstractConfirmationScene{

    String nickname;


    /**
     * Call this before create(), since both the question text and the sent message read this
     * field.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    @Override
    protected Reaction getYesReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                // destroy() runs first, so onDestroy has already reopened the account scene when
                // the request goes out.
                destroy();
                netRoot.sendMessage(NmType.ask_for_renaming, nickname);
            }
        };
    }


    @Override
    protected String getQuestionKey() {
        // Returns finished, translated text rather than a key, e.g. the translated
        // "change_nickname" followed by ": Bob?".
        return languagesManager.getString("change_nickname") + ": " + nickname + "?";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Scenes.account.create();
    }
}
