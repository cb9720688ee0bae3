package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.reactions.Reaction;

/**
 * A scene shown over others: they stay. A tap outside its panel closes it.
 */
public abstract class ModalSceneYio extends SceneYio{

    protected ButtonYio defaultPanel;


    protected void createDarken() {
        uiFactory.getButton()
                .setSize(1, 1)
                .setBackground(BackgroundYio.black)
                .setCornerRadius(0)
                .setTouchable(false);
    }


    protected void createCloseButton() {
        uiFactory.getButton()
                .setSize(1, 1)
                .setHidden(true)
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        destroy();
                    }
                });
    }


    protected void createDefaultPanel(double height) {
        defaultPanel = uiFactory.getButton()
                .setSize(0.9, height)
                .centerHorizontal()
                .alignBottom(0.3)
                .setAnimation(AnimationYio.down)
                .setBackground(BackgroundYio.white)
                .setSilentReactionMode(true);
    }
}
