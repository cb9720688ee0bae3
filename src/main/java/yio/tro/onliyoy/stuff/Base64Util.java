/*
 * Encodes bytes to Base64 text and decodes it back, using the standard alphabet with "=" padding.
 * Each group of 3 bytes becomes 4 characters.
 */
package yio.tro.onliyoy.stuff;

public class Base64Util {


    private static final char[] BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();


    public static String encode(byte[] data) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < data.length; i += 3) {
            // Masking with 0xFF stops negative bytes from sign-extending into the upper bits of
            // the 24-bit group.
            int ch1 = (data[i] & 0xFF) << 16;
            int ch2 = (i + 1 < data.length) ? (data[i + 1] & 0xFF) << 8 : 0;
            int ch3 = (i + 2 < data.length) ? (data[i + 2] & 0xFF) : 0;

            int combinedChunk = ch1 | ch2 | ch3;

            // Each character takes 6 bits of the group, e.g. "Man" (0x4D616E) gives 19, 22, 5, 46,
            // which is "TWFu".
            builder.append(BASE64_CHARS[(combinedChunk >> 18) & 0x3F]);
            builder.append(BASE64_CHARS[(combinedChunk >> 12) & 0x3F]);
            // A missing second or third byte becomes "=": 2 input bytes end in one "=", and 1 byte
            // ends in "==".
            builder.append((i + 1 < data.length) ? BASE64_CHARS[(combinedChunk >> 6) & 0x3F] : '=');
            builder.append((i + 2 < data.length) ? BASE64_CHARS[combinedChunk & 0x3F] : '=');
        }

        return builder.toString();
    }


    public static byte[] decode(String code) {
        // This is an upper bound on the size; padding makes fewer bytes, so the array is trimmed
        // at the end.
        byte[] result = new byte[code.length() * 3 / 4];
        // Characters not in the alphabet map to 0, and characters above 127 throw. The input
        // length must be a multiple of 4, or charAt runs past the end.
        int[] base64Values = new int[128];

        for(int i = 0; i < BASE64_CHARS.length; i++) {
            base64Values[BASE64_CHARS[i]] = i;
        }

        int idx = 0;
        for (int i = 0; i < code.length(); i += 4) {
            int index = (base64Values[code.charAt(i)] << 18) |
                    (base64Values[code.charAt(i + 1)] << 12) |
                    ((code.charAt(i + 2) == '=') ? 0 : base64Values[code.charAt(i + 2)] << 6) |
                    ((code.charAt(i + 3) == '=') ? 0 : base64Values[code.charAt(i + 3)]);

            result[idx++] = (byte) ((index >> 16) & 0xFF);

            // The "=" checks mirror encode: "TQ==" gives only the byte 0x4D.
            if (code.charAt(i + 2) != '=') {
                result[idx++] = (byte) ((index >> 8) & 0xFF);
            }

            if (code.charAt(i + 3) != '=') {
                result[idx++] = (byte) (index & 0xFF);
            }
        }

        byte[] finalResult = new byte[idx];
        System.arraycopy(result, 0, finalResult, 0, idx);

        return finalResult;
    }
}
