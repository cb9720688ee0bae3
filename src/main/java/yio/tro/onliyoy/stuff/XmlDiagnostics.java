/*
 * Keeps a list of eleven boolean flags, stored in Preferences as space-separated text. When
 * LanguagesManager.isXmlExtensionValid() is true, nothing is loaded or saved and every flag stays
 * false. Otherwise the constructor turns on flags 0 to 5. loadValues then replaces them with any
 * stored set and pauses 200 ms when flag 4 is on. initialize rebuilds the instance, loads the
 * flags, then saves them back.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.LanguagesManager;

public class XmlDiagnostics {

    public static final int QUANTITY = 11;

    private static XmlDiagnostics instance;
    private ArrayList<Boolean> measures;
    /**
     * Only onAppPause sets this, and nothing in this class clears it.
     */
    public boolean pauseDetected;


    public XmlDiagnostics() {
        measures = new ArrayList<>();
        pauseDetected = false;
        ensureQuantity();
        activateMeasures();
    }


    private void activateMeasures() {
        if (LanguagesManager.isXmlExtensionValid()) return;
        measures.set(0, true);
        measures.set(1, true);
        measures.set(2, true);
        measures.set(3, true);
        measures.set(4, true);
        measures.set(5, true);
    }


    public static void initialize() {
        instance = null;
        // If the stored code is missing or shorter than three characters, the constructor's flags
        // are kept and then saved.
        getInstance().loadValues();
        getInstance().saveValues();
    }


    public static XmlDiagnostics getInstance() {
        if (instance == null) instance = new XmlDiagnostics();
        return instance;
    }


    public boolean isActivated(int measureIndex) {
        return measures.get(measureIndex);
    }


    public void onAppPause() {
        pauseDetected = true;
    }


    private void loadValues() {
        if (LanguagesManager.isXmlExtensionValid()) return;
        String code = getPreferences().getString("code");
        decode(code);
        // A stored list with fewer than eleven entries is padded with false; a longer one is kept
        // as it is.
        ensureQuantity();
        holdOn();
    }


    private void holdOn() {
        if (!isActivated(4)) return;
        try {
            Thread.sleep(200);
        } catch (Exception e) {
        }
    }


    private void ensureQuantity() {
        while (measures.size() < QUANTITY) {
            measures.add(false);
        }
    }


    private void decode(String code) {
        // Short codes leave the current flags alone rather than clearing them.
        if (code.length() < 3) return;

        measures.clear();
        String[] split = code.split(" ");
        for (String chunk : split) {
            // Chunks shorter than three characters are skipped. Boolean.valueOf gives true only
            // for "true" in any letter case, and any other chunk becomes false.
            if (chunk.length() < 3) continue;
            measures.add(Boolean.valueOf(chunk));
        }
    }


    private void saveValues() {
        if (LanguagesManager.isXmlExtensionValid()) return;
        Preferences preferences = getPreferences();
        preferences.putString("code", encode());
        preferences.flush();
    }


    private String encode() {
        StringBuilder builder = new StringBuilder();

        for (Boolean measure : measures) {
            builder.append(measure);
            // Every entry, including the last, is followed by a space, e.g. "true false ". decode
            // handles this because split drops trailing empty strings.
            builder.append(" ");
        }

        return builder.toString();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences("yio.tro.onliyoy.diagnostics");
    }


    public void showInConsole() {
        System.out.println();
        System.out.println("XmlDiagnostics.showInConsole");

        System.out.println("Measures: " + encode());
    }
}
