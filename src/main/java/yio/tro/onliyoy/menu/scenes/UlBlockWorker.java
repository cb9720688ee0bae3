/*
 * Keeps a persistent, lazily created list of blocked user level ids in libGDX Preferences under
 * the key "code". The constructor loads the list from its space-separated form. tagAsBlocked
 * appends an id not seen before and rewrites the whole list at once, and isBlocked does a linear
 * search. initialize only drops the singleton, so the next getInstance reloads from storage.
 */
package yio.tro.onliyoy.menu.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.onliyoy.Yio;

public class UlBlockWorker {

    private static UlBlockWorker instance;
    ArrayList<String> ids;


    public UlBlockWorker() {
        ids = new ArrayList<>();
        loadValues();
    }


    private void loadValues() {
        ids.clear();
        Preferences prefs = getPreferences();
        String code = prefs.getString("code", "-");
        // A missing value falls back to "-", and the "-" that encode writes for an empty list is
        // also shorter than two characters, so both leave the list empty.
        if (code.length() < 2) return;

        try {
            String[] split = code.split(" ");

            for (String part : split) {
                // Parts that are not numeric, or that are shorter than two characters, are
                // skipped; for example, "7 123" loads only "123".
                if (!Yio.isNumeric(part)) continue;
                if (part.length() < 2) continue;

                ids.add(part);
            }
        } catch (Exception e) {
            System.out.println("UlBlockWorker.loadValues: exception caught " + e);
        }
    }


    public boolean isBlocked(String id) {
        if (ids.size() == 0) return false;
        for (String cId : ids) {
            // Comparison calls equals on the argument, so a null id would throw here whenever the
            // list is non-empty.
            if (id.equals(cId)) return true;
        }
        return false;
    }


    public void tagAsBlocked(String id) {
        if (isBlocked(id)) return;
        ids.add(id);
        saveValues();
    }


    private void saveValues() {
        Preferences prefs = getPreferences();
        prefs.putString("code", encode());
        prefs.flush();
    }


    private String encode() {
        if (ids.size() == 0) {
            return "-";
        }
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            // Each id is followed by a space, including the last, for example "123 456 "; split
            // drops the trailing empty part when the list is loaded.
            builder.append(id).append(" ");
        }
        return builder.toString();
    }


    public static void initialize() {
        instance = null;
    }


    public static UlBlockWorker getInstance() {
        if (instance == null) {
            instance = new UlBlockWorker();
        }
        return instance;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("yio.tro.onliyoy.blocked_user_levels");
    }
}
