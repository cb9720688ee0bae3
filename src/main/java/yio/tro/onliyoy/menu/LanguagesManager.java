/*
 * A single lazily made instance keeps the loaded language's strings in a map. load replaces every
 * string at once. getString falls back to the key itself for anything missing, so before any load
 * every lookup returns its key. The languages on offer come from the fixed LANGUAGES list.
 */
package yio.tro.onliyoy.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Strings of one language, read from "languages/NAME.xml" (elements <string key="...">text</string>).
 */
public class LanguagesManager {

    private static final String[] LANGUAGES = {"en_UK"};
    private static LanguagesManager instance;
    private String language;
    private HashMap<String, String> map;


    public LanguagesManager() {
        map = new HashMap<>();
        language = "";
    }


    public static LanguagesManager getInstance() {
        if (instance == null) instance = new LanguagesManager();
        return instance;
    }


    public void load(String name) {
        FileHandle fileHandle = Gdx.files.internal("languages/" + name + ".xml");
        // An unknown name falls back to the en_UK file, and language then records "en_UK" rather
        // than the requested name.
        if (!fileHandle.exists()) fileHandle = Gdx.files.internal("languages/en_UK.xml");
        map.clear();
        language = fileHandle.nameWithoutExtension();
        XmlReader.Element root = new XmlReader().parse(fileHandle);
        for (XmlReader.Element element : root.getChildrenByName("string")) {
            // An element with no text is stored as "", so getString returns "" for it rather than
            // the key. A repeated key keeps its last value.
            map.put(element.getAttribute("key"), element.getText() == null ? "" : element.getText());
        }
    }


    public String getString(String key) {
        String value = map.get(key);
        if (value == null) return key;
        return value;
    }


    public String getLanguage() {
        return language;
    }


    public ArrayList<LanguageChooseItem> getChooseListItems() {
        ArrayList<LanguageChooseItem> list = new ArrayList<>();
        for (String name : LANGUAGES) {
            list.add(new LanguageChooseItem(name));
        }
        return list;
    }


    /**
     * True only when every listed language has its file.
     */
    public static boolean isXmlExtensionValid() {
        for (String name : LANGUAGES) {
            if (!Gdx.files.internal("languages/" + name + ".xml").exists()) return false;
        }
        return true;
    }
}
