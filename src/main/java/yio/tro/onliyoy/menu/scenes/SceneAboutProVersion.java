/*
 * Shows a modal announcement about the pro version over a darkened screen. Its buy button asks the
 * game's billing manager to open the purchase dialog for the "pro" product.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.reactions.Reaction;

public class SceneAboutProVersion extends ModalSceneYio{

    private AnnounceViewElement panel;


    @Override
    protected void initialize() {
        createDarken();
        createCloseButton();
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, 0.4)
                .centerHorizontal()
                .alignBottom(0.3)
                .setAnimation(AnimationYio.down)
                .setTitle("pro_version")
                .setText("about_pro_version");
        // The buy button is parented to the panel and aligned to its lower right.
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.4, 0.06)
                .alignRight(0.05)
                .alignBottom(0.02)
                .applyText("buy")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        menuControllerYio.yioGdxGame.billingManager.showPurchaseDialog("pro");
                    }
                });
    }
}
