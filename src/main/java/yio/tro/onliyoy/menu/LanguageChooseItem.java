/*
 * One entry of the language choice list, holding only the language's name.
 */
package yio.tro.onliyoy.menu;

public class LanguageChooseItem {

    public String name;


    public LanguageChooseItem(String name) {
        this.name = name;
    }
}
