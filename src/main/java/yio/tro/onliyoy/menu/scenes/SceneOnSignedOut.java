/*
 * A full, non-modal screen on the magenta background that shows only the "signed_out" text and has
 * no button to leave it.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.BackgroundYio;

public class SceneOnSignedOut extends SceneYio{

    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        uiFactory.getAdvancedLabelElement()
                .setSize(0.8, 0.1)
                .centerHorizontal()
                .alignBottom(0.5)
                .applyText("signed_out");
    }
}
