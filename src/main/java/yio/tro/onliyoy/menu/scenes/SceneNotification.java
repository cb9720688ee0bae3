/*
 * show() creates the modal scene, sets the text and stamps the time. move() closes the scene on
 * its first call made 3000 ms or more after show().
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;

/**
 * A short text at the top of the screen that goes by itself after a few seconds.
 */
public class SceneNotification extends ModalSceneYio{

    private ButtonYio label;
    private long showTime;


    @Override
    protected void initialize() {
        label = uiFactory.getButton()
                .setSize(1, 0.06)
                .alignTop(0)
                .setCornerRadius(0)
                .setAnimation(AnimationYio.up)
                .setTouchable(false);
        label.title.setFont(Fonts.miniFont);
    }


    public void show(String key) {
        // create() comes first because on the first show it builds the label that applyText() then
        // writes to.
        create();
        label.applyText(key);
        showTime = System.currentTimeMillis();
    }


    public void move() {
        // Nothing happens while the scene is hidden or within 3000 ms. If shown at t, a call at
        // t+2999 keeps it and a call at t+3000 closes it.
        if (!isCurrentlyVisible() || System.currentTimeMillis() - showTime < 3000) return;
        destroy();
    }
}
