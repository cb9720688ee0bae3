/*
 * Holds user settings read from a libGDX preferences store, shared through a lazily built
 * singleton whose constructor loads every value. Callers change the public fields and then call
 * saveValues to persist them.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingsManager {

    private static SettingsManager instance;
    public boolean fullScreenMode;
    public boolean edgeScrolling;
    public boolean autoLogin;
    public String serverHost;
    public int serverPort;


    public SettingsManager() {
        loadValues();
    }


    public static void initialize() {
        // Clearing the instance makes the next getInstance build a fresh one that reads the
        // preferences again.
        instance = null;
    }


    public static SettingsManager getInstance() {
        if (instance == null) instance = new SettingsManager();
        return instance;
    }


    private void loadValues() {
        Preferences preferences = getPreferences();
        // The second arguments are the defaults used when a key has never been stored, so a first
        // run gets windowed mode, edge scrolling and auto login on, and port 23023 on localhost.
        fullScreenMode = preferences.getBoolean("full_screen", false);
        edgeScrolling = preferences.getBoolean("edge_scrolling", true);
        autoLogin = preferences.getBoolean("auto_login", true);
        serverHost = preferences.getString("server_host", "localhost");
        serverPort = preferences.getInteger("server_port", 23023);
    }


    public void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putBoolean("full_screen", fullScreenMode);
        preferences.putBoolean("edge_scrolling", edgeScrolling);
        preferences.putBoolean("auto_login", autoLogin);
        // flush writes the values to storage; without it they would stay in memory and be lost on
        // exit.
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("onliyoy.settings");
    }
}
