/*
 * Base for overlay scenes, offering three building blocks: a full-screen dim layer, an invisible
 * full-screen button that closes the scene on a tap outside its content, and a default white
 * panel. Subclasses call them in initialize.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.stuff.PointYio;

/**
 * A scene shown over others: they stay. A tap outside its panel closes it.
 */
public abstract class ModalSceneYio extends SceneYio{

    protected ButtonYio defaultPanel;
    private ButtonYio darken, closeButton;


    protected void createDarken() {
        // A non-touchable full-screen black button; the button renderer draws black backgrounds at
        // half alpha, so it dims the scene behind it by half.
        darken = uiFactory.getButton()
                .setSize(1, 1)
                .setBackground(BackgroundYio.black)
                .setCornerRadius(0)
                .setTouchable(false);
    }


    protected void createCloseButton() {
        closeButton = uiFactory.getButton()
                .setSize(1, 1)
                .setHidden(true)
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        // Taps on any other element of this scene are ignored, so only touches
                        // outside all of them close it.
                        if (isInsidePanel(closeButton.currentTouch)) return;
                        destroy();
                    }
                });
    }


    /**
     * Tests every element of the scene except the dim layer and close button, since both cover the
     * whole screen and would always match.
     */
    private boolean isInsidePanel(PointYio point) {
        for (InterfaceElement element : elements) {
            if (element == darken || element == closeButton) continue;
            if (element.isTouchedBy(point)) return true;
        }
        return false;
    }


    protected void createDefaultPanel(double height) {
        // Silent reaction mode keeps the panel from drawing the button outline, and the white
        // background makes it the visible dialog body, 0.9 wide, centred and 0.3 up from the
        // bottom.
        defaultPanel = uiFactory.getButton()
                .setSize(0.9, height)
                .centerHorizontal()
                .alignBottom(0.3)
                .setAnimation(AnimationYio.down)
                .setBackground(BackgroundYio.white)
                .setSilentReactionMode(true);
    }
}
