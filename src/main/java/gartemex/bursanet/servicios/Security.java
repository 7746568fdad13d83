/*
 * Static string-encryption helpers built around a pass phrase set by init. __encrypt and __decrypt
 * pass the phrase to AESHelper and return null on any failure, and _encrypt wraps the result in a
 * JSON object under "data". encrypt and decrypt run the static ecipher and dcipher with Base64
 * transport, and _decrypt returns its input unchanged.
 */
package gartemex.bursanet.servicios;

import gartemex.bursanet.funciones.FuncionesMovil;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;

public class Security {

    static private String phrase = "";
    static private Cipher ecipher;
    static private Key key;
    static private Cipher dcipher;

    // 8-byte Salt
    static private final byte[] salt = new byte[8];
    
    // Iteration count
    static private final int iterationCount = 200;

    /**
     * init must run before the AESHelper wrappers so they use the intended phrase. A failure to
     * derive the key is only logged, and the phrase is still updated.
     */
    static public void init(String passPhrase) {
        phrase = passPhrase;
        try {
            key = FuncionesMovil.generarLlaveAES("AES", phrase);
        } catch (Exception e) {
            Log.e("key_aes", "error");
        }
    }

    /**
     * Base64 DEFAULT inserts a line break every 76 characters and a trailing newline; any
     * exception, including a null input, gives null.
     */
    static public String encrypt(String str) {
        try {
            // Encode the string into bytes using utf-8
            byte[] utf8 = str.getBytes(StandardCharsets.UTF_8);

            // Encrypt
            byte[] enc = ecipher.doFinal(utf8);

            // Encode bytes to base64 to get a string
            return  android.util.Base64.encodeToString(enc, android.util.Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64 DEFAULT decoding accepts the line-broken form that encrypt produces, and any failure
     * gives null.
     */
    static public String decrypt(String str) {
        try {
            // Decode base64 to get bytes
            byte[] dec = android.util.Base64.decode(str, android.util.Base64.DEFAULT);

            // Decrypt
            byte[] utf8 = dcipher.doFinal(dec);

            // Decode using utf-8
            return new String(utf8, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Cifrado con AESHelper usando la frase de init

    static String __encrypt(String message) {
        // Any exception from AESHelper is swallowed, and the method returns null.
        String response = null;
        try {
            response = AESHelper.encrypt(phrase, message);
        } catch (Exception e) {

        }
        return response;
    }

    static public String __decrypt(String encryptedMessage) {
        String response = null;
        try {
            response = AESHelper.decrypt(phrase, encryptedMessage);
        } catch (Exception e) {

        }
        return response;
    }

    static public String _encrypt(String message) {
        String encrypted = __encrypt(message);
        // For example, an encrypted value "abc" gives {"data": "abc"}, while a null result is
        // concatenated as the text null, giving {"data": "null"}.
        return "{\"data\": \"" + encrypted + "\"}";
    }

    public String getSalt() {
        // return salt
        return Base64.encodeToString(salt, Base64.DEFAULT);
    }
    
    static public String _decrypt(String encryptedData) {
        // The input is returned unchanged, with no decryption.
        return encryptedData;
    }
    
    public int getIterationCount() {
        return iterationCount;
    }
    
}
