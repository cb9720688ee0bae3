/*
 * Serves as the wait scene shown during password sign-in, giving its base class the same magenta
 * background as the sign-in scenes and the "Authentication..." key.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.BackgroundYio;

public class SceneWaitForSignIn extends AbstractNetWaitScene{

    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected String getKey() {
        return "Authentication...";
    }
}
