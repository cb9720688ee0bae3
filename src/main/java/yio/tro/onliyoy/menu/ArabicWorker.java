/*
 * Prepares right-to-left text for drawing. The whole string is reversed, and then each run of
 * Latin letters or digits is reversed back so that it reads left to right. A run can span up to
 * two separator characters, such as spaces or dots, when a masked character follows them. The
 * class is a lazily created singleton.
 */
package yio.tro.onliyoy.menu;

public class ArabicWorker {

    private String mask;
    private char[] skippableCharacters;
    private static ArabicWorker instance;


    public static void initialize() {
        // Dropping the instance makes the next getInstance call build a fresh worker.
        instance = null;
    }


    public static ArabicWorker getInstance() {
        if (instance == null) {
            instance = new ArabicWorker();
        }
        return instance;
    }


    public ArabicWorker() {
        mask = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
        skippableCharacters = new char[]{' ', '.', '@', '-', ':', '_'};
    }


    public String parse(String input) {
        // Concatenation turns a null input into the text "null" rather than throwing.
        String str = input + "";
        str = new StringBuilder(str).reverse().toString();
        StringBuilder outputStringBuilder = new StringBuilder();
        // Example: "X ab" (X Arabic) reverses to "ba X". At i=0 the run "ba" stops before the
        // space because the space is followed by X, so the output is "ab X".
        for (int i = 0; i < str.length(); i++) {
            if (!maskContains(str, i)) {
                outputStringBuilder.append(str.charAt(i));
            } else {
                // latin/digit sequences keep their original direction
                int seqLen = getSequenceLength(str, i);
                for (int j = i + seqLen - 1; j >= i; j--) {
                    outputStringBuilder.append(str.charAt(j));
                }
                // The loop's own increment then moves i past the run that was just copied.
                i += seqLen - 1;
            }
        }

        return outputStringBuilder.toString();
    }


    private boolean maskContains(String str, int i) {
        // Positions past the end count as not masked, so the look-ahead checks in isInSequence
        // never read out of range.
        if (i >= str.length()) return false;
        return mask.contains("" + str.charAt(i));
    }


    private int getSequenceLength(String str, int i) {
        int length = 1;
        int j = i + 1;
        // Example: in "dc ba", starting at 'd', the space is bridged because 'b' follows it, so
        // the run length is 5.
        while (j < str.length()) {
            if (isInSequence(str, j)) {
                length++;
                j++;
            } else {
                break;
            }
        }
        return Math.max(1, length);
    }


    private boolean isInSequence(String str, int i) {
        if (maskContains(str, i)) {
            return true;
        }
        if (isSkippable(str.charAt(i)) && maskContains(str, i + 1)) {
            return true;
        }
        if (isSkippable(str.charAt(i)) && i + 1 < str.length() && isSkippable(str.charAt(i + 1)) && maskContains(str, i + 2)){
            return true;
        }
        return false;
    }


    private boolean isSkippable(char c) {
        for (int i = 0; i < skippableCharacters.length; i++) {
            if (skippableCharacters[i] == c) return true;
        }
        return false;
    }


    public boolean isArabic(char c) {
        if (c == '\u201c') return false;
        if (c == '\u201d') return false;
        if (c == '\u2019') return false;

        // Any character above code 256 counts as Arabic, except the three typographic quote marks
        // listed above.
        return c > 256;
    }
}
