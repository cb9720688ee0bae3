/*
 * Shows a modal context menu for one user level, with its name and a counter-guarded "block"
 * button. The caller must set netUlCacheData before the scene appears, because onAppear copies its
 * name into the label and the block reaction reads its id. Blocking closes the menu, records the
 * id through UlBlockWorker and requests the user levels list again with an empty payload.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.shared.NetUlCacheData;
import yio.tro.onliyoy.net.shared.NmType;

public class SceneUlContextMenu extends ModalSceneYio{

    NetUlCacheData netUlCacheData;
    private LabelElement nameLabel;


    @Override
    protected void initialize() {
        createCloseButton();
        createDarken();
        createDefaultPanel(0.2);
        createLabel();
        // The label is created first so the button can align under it through previousElement.
        createButtons();
    }


    private void createButtons() {
        uiFactory.getImportantConfirmationButton()
                .setParent(defaultPanel)
                .setSize(0.65, 0.06)
                .centerHorizontal()
                .alignUnder(previousElement, 0.015)
                .setCounterValue(15)
                .setTouchOffset(0.02)
                .applyText("block")
                .setReaction(getBlockReaction());
    }


    private Reaction getBlockReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                destroy();
                // tagAsBlocked does nothing for an id that is already stored; otherwise it writes
                // the updated list to preferences immediately.
                UlBlockWorker.getInstance().tagAsBlocked(netUlCacheData.id);
                netRoot.sendMessage(NmType.get_user_levels_list, "");
            }
        };
    }


    private void createLabel() {
        nameLabel = uiFactory.getLabelElement()
                .setParent(defaultPanel)
                .setSize(0.01, 0.06)
                .alignTop(0.015)
                .centerHorizontal()
                .setFont(Fonts.gameFont)
                .setTitle("-");
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        updateNameLabel();
    }


    private void updateNameLabel() {
        // Reads netUlCacheData on every appearance, so the label shows whichever level was set
        // most recently.
        nameLabel.setTitle(netUlCacheData.name);
    }


    public void setNetUlCacheData(NetUlCacheData netUlCacheData) {
        this.netUlCacheData = netUlCacheData;
    }
}
