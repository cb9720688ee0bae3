/*
 * Base for level import steps: perform cuts the worker's named section out of the level code into
 * source and then calls apply to parse it.
 */
package yio.tro.onliyoy.game.export_import;

public abstract class AbstractImportWorker {

    protected String source;


    protected abstract String getDefaultSectionName();


    protected abstract void apply();


    public void perform(String levelCode) {
        source = getSection(levelCode, getDefaultSectionName());
        apply();
    }


    private String getSection(String levelCode, String name) {
        int start = levelCode.indexOf("#" + name + ":");
        if (start < 0) return "";
        // Skips the leading '#' and the ':', so "#hexes:0 0 red#entities:..." yields "0 0 red"; a
        // section that is absent yields "".
        start += name.length() + 2;
        return levelCode.substring(start, levelCode.indexOf("#", start));
    }
}
