/*
 * Holds the shared UI frame, sized to the screen at start-up, plus small string helpers.
 */
package yio.tro.onliyoy;

import yio.tro.onliyoy.stuff.RectangleYio;

public class Yio {

    public static RectangleYio uiFrame = new RectangleYio();


    public static String getCapitalizedString(String string) {
        // An empty string is returned as it is, because substring(0, 1) would throw on it.
        if (string.length() == 0) return string;
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }


    public static boolean isNumeric(String string) {
        if (string.length() == 0) return false;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // Any Unicode digit counts, but signs and decimal points do not, so "-5" and "1.5"
            // give false.
            if (!Character.isDigit(c)) return false;
        }
        return true;
    }
}
