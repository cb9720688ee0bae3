/*
 * A network wait screen on the magenta background whose getKey() returns a fixed English text.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.BackgroundYio;

public class SceneWaitForCheckIn extends AbstractNetWaitScene{

    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected String getKey() {
        return "Check in...";
    }
}
