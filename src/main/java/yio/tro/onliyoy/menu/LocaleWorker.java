/*
 * Chooses the interface language at startup and stores it in the game's preferences. When
 * auto-detection is on, it matches the system locale against the available languages, first by
 * language code and then by country code, and falls back to en_UK. Any detected language other
 * than en_UK is saved as a manual choice, which switches auto-detection off for later launches.
 */
package yio.tro.onliyoy.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Locale;

public class LocaleWorker {

    public static final String prefs = "onliyoy.language";
    private static boolean autoDetect;
    private static String langName;


    public static void loadLanguage() {
        Preferences preferences = Gdx.app.getPreferences(prefs);

        // Auto-detection is assumed on when nothing has been stored yet, as on a first launch.
        autoDetect = preferences.getBoolean("auto", true);

        if (autoDetect) {
            LanguagesManager.getInstance().load(detectAutomatically());
            checkToDisableAutoDetect();
        } else {
            langName = preferences.getString("lang_name");
            LanguagesManager.getInstance().load(langName);
        }
    }


    private static void checkToDisableAutoDetect() {
        // a detected non-default language is stored as manually chosen

        String chosenLangName = LanguagesManager.getInstance().getLanguage();

        // Keeping the default en_UK leaves auto-detection on, so detection runs again on the next
        // launch.
        if (chosenLangName.equals("en_UK")) return;

        setManuallyChosenLanguage(chosenLangName);
    }


    public static String detectAutomatically() {
        if (!LanguagesManager.isXmlExtensionValid()) return "en_UK";

        // An Arabic system locale is not auto-detected and always gets en_UK.
        if (Locale.getDefault().toString().toLowerCase().contains("ar_")) {
            return "en_UK";
        }

        try {
            ArrayList<LanguageChooseItem> chooseListItems = LanguagesManager.getInstance().getChooseListItems();

            String[] parts = Locale.getDefault().toString().split("_");
            String langPart = parts[0];

            // An English locale skips language matching and goes straight to country matching, so
            // a locale such as en_CA can still pick a language by country.
            if (!langPart.equals("en")) {
                for (LanguageChooseItem item : chooseListItems) {

                    String lang = item.name.split("_")[0];

                    if (lang.equals(langPart)) {
                        return item.name;
                    }
                }
            }

            // A locale with no country part throws here; the catch below then leads to the en_UK
            // fallback.
            String countryPart = parts[1];

            // Example: for de_AT, if no item's language part is "de", the first item whose country
            // part is "AT" is chosen.
            if (!countryPart.equals("UK") && !countryPart.equals("US")) {
                for (LanguageChooseItem item : chooseListItems) {

                    String country = item.name.split("_")[1];

                    if (country.equals(countryPart)) {
                        return item.name;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("LocaleWorker.detectAutomatically: caught exception");
            e.printStackTrace();
        }

        return "en_UK";
    }


    public static void setManuallyChosenLanguage(String languageName) {
        Preferences preferences = Gdx.app.getPreferences(prefs);

        preferences.putBoolean("auto", false);
        preferences.putString("lang_name", languageName);
        // Flushing writes the preferences to storage at once, so the choice survives a restart.
        preferences.flush();
    }

}
