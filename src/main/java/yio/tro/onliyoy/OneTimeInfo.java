/*
 * Keeps one-time flags in their own libGDX preferences store through a lazily created singleton;
 * the only flag is set the first time a build hotkey is used.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class OneTimeInfo {

    private static OneTimeInfo instance;
    public boolean buildHotkeyHint;


    public OneTimeInfo() {
        buildHotkeyHint = getPreferences().getBoolean("build_hotkey_hint", false);
    }


    public static void initialize() {
        // Dropping the instance makes the next getInstance read the stored flag again.
        instance = null;
    }


    public static OneTimeInfo getInstance() {
        if (instance == null) instance = new OneTimeInfo();
        return instance;
    }


    public void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putBoolean("build_hotkey_hint", buildHotkeyHint);
        // flush writes the values to storage; until then the puts stay in memory only.
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("onliyoy.one_time_info");
    }
}
