/*
 * A waiting screen for online scenes with a single full-width label, 0.45 up from the bottom,
 * whose key each subclass supplies; getKey is read once, during initialize.
 */
package yio.tro.onliyoy.menu.scenes;

public abstract class AbstractNetWaitScene extends SceneYio{

    @Override
    protected void initialize() {
        uiFactory.getLabelElement()
                .setSize(1, 0.1)
                .alignBottom(0.45)
                .setTitle(getKey());
    }


    protected abstract String getKey();


    @Override
    public boolean isOnlineTargeted() {
        return true;
    }
}
