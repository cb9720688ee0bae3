/*
 * A modal scene that only holds one full-screen turn transition element, added with alpha
 * disabled.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.gameplay.TurnTransitionElement;

public class SceneTurnTransition extends ModalSceneYio{

    @Override
    protected void initialize() {
        uiFactory.add(new TurnTransitionElement(menuControllerYio))
                .setSize(1, 1)
                .setAlphaEnabled(false);
    }
}
