/*
 * Hides a string by shifting each character 37 places around the base table and wrapping the
 * result in 53 random table characters on each side. decode strips the wrapping and shifts back.
 * Both return their input unchanged if it contains a character not in the table, or, for decode,
 * if it is shorter than 106 characters.
 */
package yio.tro.onliyoy.stuff;

import java.util.Random;

public class CryptoYio {


    private static final int delta = 37;
    private static final int increment = 53;
    private static final char[] base =
            "MIPUG3RgC6NtqYcV8QnmbOk4rXBz1EDi7yuhw5TpjFaKoL9-HSvJWsAdeZx 2fl0".toCharArray();


    public static String encode(String string) {
        Random random = new Random();
        StringBuilder encodedStr = new StringBuilder();

        for (int i = 0; i < increment; i++) {
            encodedStr.append(base[random.nextInt(base.length)]);
        }

        for (char ch : string.toCharArray()) {
            int index = indexOf(ch);
            if (index == -1) {
                // The input is returned as is, with no shifting and no random wrapping.
                return string;
            }
            int shiftedIndex = shift(index, delta);
            encodedStr.append(base[shiftedIndex]);
        }

        for (int i = 0; i < increment; i++) {
            encodedStr.append(base[random.nextInt(base.length)]);
        }

        return encodedStr.toString();
    }


    /**
     * Adds delta and wraps the result into the table's range of 64. A negative result gets one
     * more table length added, so shift(10, -37) gives -27 + 64 = 37, which undoes shift(10, 37) =
     * 47.
     */
    private static int shift(int index, int delta) {
        while (true) {
            index += delta;

            if (index >= 0) break;
            delta = base.length;
        }

        // Wraps forward overflow, e.g. 50 + 37 = 87 becomes 23.
        while (index >= base.length) {
            index -= base.length;
        }

        return index;
    }


    private static int indexOf(char ch) {
        for (int i = 0; i < base.length; i++) {
            if (base[i] == ch) return i;
        }
        return -1;
    }


    public static String decode(String string) {
        if (string.length() < increment * 2) return string;
        string = string.substring(increment);
        string = string.substring(0, string.length() - increment);

        StringBuilder decodedStr = new StringBuilder();

        for (char ch : string.toCharArray()) {
            int index = indexOf(ch);
            if (index == -1) {
                // This returns the stripped string without decoding it.
                return string;
            }
            int shiftedIndex = shift(index, -delta);
            decodedStr.append(base[shiftedIndex]);
        }

        return decodedStr.toString();
    }
}
