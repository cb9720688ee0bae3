/*
 * Keeps the player's login and password in a lazily created singleton that loads both from a
 * libGDX Preferences store when it is built. setValues and clear replace both fields and write
 * them back with flush. setLogin and setPassword change only the fields in memory and write
 * nothing. initialize drops the instance, so the next getInstance reads the stored values again.
 */
package yio.tro.onliyoy.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class NetCredentialsWorker {

    private static NetCredentialsWorker instance;
    public String login, password;


    public NetCredentialsWorker() {
        loadValues();
    }


    private void loadValues() {
        Preferences preferences = getPreferences();
        login = preferences.getString("login", "");
        password = preferences.getString("password", "");
    }


    public void clear() {
        setValues("", "");
    }


    public void setValues(String login, String password) {
        this.login = login;
        this.password = password;
        saveValues();
    }


    private void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putString("login", login);
        preferences.putString("password", password);
        preferences.flush();
    }


    /**
     * Only the login decides emptiness and the password is ignored, so after clear() this returns
     * true.
     */
    public boolean isEmpty() {
        return login.length() == 0;
    }


    public void setLogin(String login) {
        this.login = login;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * Nothing is reloaded here; the store is read only when getInstance next builds an instance.
     */
    public static void initialize() {
        instance = null;
    }


    public static NetCredentialsWorker getInstance() {
        if (instance == null) instance = new NetCredentialsWorker();
        return instance;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("yio.tro.onliyoy.net_credentials");
    }
}
