/*
 * Holds a replaceable singleton that opens links. Calling initialize(UrlOpener) installs a given
 * opener. The no-argument initialize adds the default, which calls Gdx.net.openURI, only when no
 * opener is set, so an opener installed earlier is kept. getInstance returns null until one of
 * them has run.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;

public abstract class UrlOpener {

    private static UrlOpener instance;


    public static void initialize() {
        if (instance != null) return;
        instance = new UrlOpener() {
            @Override
            public void openURL(String url) {
                Gdx.net.openURI(url);
            }
        };
    }


    /**
     * Replaces any current opener, including the default.
     */
    public static void initialize(UrlOpener urlOpener) {
        instance = urlOpener;
    }


    public abstract void openURL(String url);


    public static UrlOpener getInstance() {
        return instance;
    }
}
