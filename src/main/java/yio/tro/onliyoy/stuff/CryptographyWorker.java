/*
 * Encrypts and decrypts short text with RSA (PKCS#1 v1.5 padding from the SunJCE provider). Keys
 * and ciphertext pass as Base64 strings through Base64Util. Public keys must be X.509-encoded and
 * private keys PKCS#8-encoded. encrypt and decrypt return null when anything fails, after printing
 * the stack trace.
 */
package yio.tro.onliyoy.stuff;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CryptographyWorker {


    /**
     * Created once in the constructor. If getInstance fails, this stays null and every later call
     * fails inside its own try and returns null.
     */
    private KeyFactory keyFactory;
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1PADDING";
    public static final String PROVIDER = "SunJCE";


    public CryptographyWorker() {
        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the whole chain on the console: it makes a 2048-bit pair, prints both keys in Base64,
     * and encrypts and decrypts a sample text.
     */
    public void performTest() {
        System.out.println();
        System.out.println();
        System.out.println("CryptographyYio.perform");
        System.out.println("Generating key pair...");
        KeyPair keyPair = generateKeyPair();

        PrivateKey privateKey = keyPair.getPrivate();
        PublicKey publicKey = keyPair.getPublic();
        System.out.println("Public key = " + Base64Util.encode(publicKey.getEncoded()));
        System.out.println("Private key = " + Base64Util.encode(privateKey.getEncoded()));
        String input = "Just some text";
        System.out.println("input = " + input);
        String code = encrypt(input, Base64Util.encode(keyPair.getPublic().getEncoded()));
        System.out.println("code = " + code);
        String decryptedMessage = decrypt(code, Base64Util.encode(keyPair.getPrivate().getEncoded()));
        System.out.println("decryptedMessage = " + decryptedMessage);
    }


    /**
     * The Base64 message is decoded before the try block, so an exception from Base64Util here
     * reaches the caller rather than becoming null.
     */
    public String decrypt(String messageBase64, String privateKeyBase64) {
        byte[] message = Base64Util.decode(messageBase64);

        try {
            PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64Util.decode(privateKeyBase64)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedMessage = cipher.doFinal(message);
            // The bytes are turned into a String with the platform default charset.
            return new String(decryptedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * With a 2048-bit key, PKCS#1 padding limits the message to 256 - 11 = 245 UTF-8 bytes. Longer
     * text makes doFinal throw, which returns null.
     */
    public String encrypt(String message, String publicKeyBase64) {
        try {
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64Util.decode(publicKeyBase64)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedMessage = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return Base64Util.encode(encryptedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Reads the whole file into one array sized by the file length.
     */
    private byte[] readFile(String fileName) throws Exception {
        RandomAccessFile f = new RandomAccessFile(fileName, "r");
        byte[] b = new byte[(int) f.length()];
        f.readFully(b);
        return b;
    }


    /**
     * Writes the raw encoded key bytes, not Base64, to public.key and private.key in the working
     * directory.
     */
    private void writeKeysToFiles(PublicKey publicKey, PrivateKey privateKey) {
        try {
            new FileOutputStream("public.key").write(publicKey.getEncoded());
            new FileOutputStream("private.key").write(privateKey.getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    KeyPair generateKeyPair() {
        KeyPairGenerator keyPairGenerator = null;
        try {
            keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The 2048-bit size sets the 256-byte block that encrypt and decrypt work with.
        keyPairGenerator.initialize(2048);
        return keyPairGenerator.generateKeyPair();
    }


    /**
     * Returns a constant Base64 string. encrypt can use it as publicKeyBase64 only if it decodes
     * to an X.509-encoded RSA public key.
     */
    public static String getPublicKeyCode() {
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjIrY0XjOAAYI7II3AOZ0Ficf32LpYbBPncBs/uS98DLaJGRwdThKZqraVoiHdUWo64ngQZnoxm1LIHxpmXdTlm7w7XTBPlHYIn8Dz7epfU+VSStaZHmRGK1ixI1n1px+44Bu8VsucHSsqOsvhPyRNTvTnUwfdpU35sgMB5DMGwLWGkrkR/o/uDNdv2q5jQADShrY2rHO7JqkABwfx4BhrcOXs4QsNAWIk6EdRvPjcKSj7q9VE6CxsCx3LtYSPCN+duQt0IsTNiSFbYH4hMFr3oh2brWHZxfcb6zw8MCuzrUYDLS53Uz0DWc9Ooka/rtXiFWkHw3rxuDIgJGb+yW62wIDAQAB";
    }
}
