/*
 * Adds up the app's running time in whole seconds across sessions and keeps the total in
 * Preferences. initialize rebuilds the instance, which loads the stored total, and stamps the
 * start time. Pausing or exiting adds the time since the last stamp and saves. Resuming only
 * stamps again, so time spent paused is not added.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class AppTimeTracker {

    private static AppTimeTracker instance;
    private long startTime;
    public int seconds;


    public AppTimeTracker() {
        loadValues();
    }


    public static void initialize() {
        instance = null;
        getInstance().updateStartTime();
    }


    public static AppTimeTracker getInstance() {
        if (instance == null) instance = new AppTimeTracker();
        return instance;
    }


    public void onAppPause() {
        consume();
    }


    public void onAppResume() {
        updateStartTime();
    }


    public void onAppExit() {
        consume();
    }


    private void updateStartTime() {
        startTime = System.currentTimeMillis();
    }


    private void consume() {
        long time = System.currentTimeMillis();
        long interval = time - startTime;
        // Fractions are dropped at each call: 2500 ms adds 2 seconds, and the other 500 ms is lost
        // because startTime moves to now.
        seconds += (int) (interval / 1000);
        saveValues();
        // Moving the stamp to now keeps the next consume from counting the same interval twice.
        startTime = time;
    }


    private void loadValues() {
        seconds = getPreferences().getInteger("seconds", 0);
    }


    private void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putInteger("seconds", seconds);
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("yio.tro.onliyoy.time");
    }
}
