/*
 * Shows a modal panel titled "Hotkeys" that covers most of the screen, with its body set from the
 * key "hotkeys_article"; darkening and a close button are added before the panel.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;

public class SceneHotkeys extends ModalSceneYio{

    private AnnounceViewElement announceViewElement;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        createAnnounceView();
    }


    private void createAnnounceView() {
        announceViewElement = uiFactory.getAnnounceViewElement()
                .setSize(0.95, 0.9)
                .centerHorizontal()
                .alignBottom(0)
                .setAnimation(AnimationYio.down)
                .setTitle("Hotkeys")
                .setText("hotkeys_article");
    }
}
