/*
 * Checks logins and passwords in a fixed order: the lower length bound, then the upper one, then
 * the characters. It returns the first status that fails, or valid.
 */
package yio.tro.onliyoy.net.shared;

public class NetCredentialsValidator {

    /**
     * Letters, digits, hyphen and space are the only accepted characters.
     */
    private static String allowedSymbols = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789- ";


    public static NcvStatus determineLoginStatus(String login) {
        // Accepted login lengths are 5 to 30 inclusive: "abcd" gives too_short and "abc_de" gives
        // contains_forbidden_symbols. A null login throws.
        if (login.length() < 5) return NcvStatus.too_short;
        if (login.length() > 30) return NcvStatus.too_long;
        if (containsForbiddenSymbols(login)) return NcvStatus.contains_forbidden_symbols;
        return NcvStatus.valid;
    }


    public static NcvStatus determinePasswordStatus(String password) {
        // Accepted password lengths are 6 to 40 inclusive, checked before the characters.
        if (password.length() < 6) return NcvStatus.too_short;
        if (password.length() > 40) return NcvStatus.too_long;
        if (containsForbiddenSymbols(password)) return NcvStatus.contains_forbidden_symbols;
        return NcvStatus.valid;
    }


    private static boolean containsForbiddenSymbols(String string) {
        for (int i = 0; i < string.length(); i++) {
            char symbol = string.charAt(i);
            // Each character is tested as a one-character string, so any character outside the
            // list, including non-ASCII ones, counts as forbidden.
            if (!allowedSymbols.contains("" + symbol)) return true;
        }
        return false;
    }


}
