/*
 * Encrypts and decrypts strings with AES using a key derived from a seed string by PBKDF2, and
 * converts between bytes and uppercase hex. The public encrypt turns seed and text into hex
 * ciphertext. decrypt reverses each step with the same derived key, so both sides must use the
 * same seed.
 */
package gartemex.bursanet.servicios;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class AESHelper {

	/**
	 * Also used by ActipassAES. PKCS7 padding rounds up to 16-byte blocks: a 5-byte text gives 16
	 * bytes, or 32 hex characters.
	 */
	public static final String ENCRYPTION_ALGORITHM = "AES/ECB/PKCS7Padding";
	private static final String HEX = "0123456789ABCDEF";

	public static String encrypt(String seed, String cleartext) throws Exception {
		byte[] rawKey = getRawKey(seed.getBytes());
		byte[] result = encrypt(rawKey, cleartext.getBytes());
		return toHex(result);
	}

	public static String decrypt(String seed, String encrypted)
			throws Exception {
		byte[] rawKey = getRawKey(seed.getBytes());
		byte[] enc = toByte(encrypted);
		byte[] result = decrypt(rawKey, enc);
		return new String(result);
	}

	private static byte[] getRawKey(byte[] seed) throws Exception {
		String sKey = new String(seed, StandardCharsets.UTF_8);
		// The salt is fixed rather than stored with the ciphertext, so the same seed always yields
		// the same key and decrypt can rebuild it.
		final byte[] salt = new byte[16];
		PBEKeySpec spec = new PBEKeySpec(
				sKey.toCharArray(), salt, 1000, 128);
		SecretKeyFactory factory = SecretKeyFactory
				.getInstance("PBKDF2WithHmacSHA1");
		SecretKey key = factory.generateSecret(spec);
		return key.getEncoded();
	}

	private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {

		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(clear);
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}

	public static String toHex(String txt) {
		return toHex(txt.getBytes());
	}

	public static String fromHex(String hex) {
		return new String(toByte(hex));
	}

	public static byte[] toByte(String hexString) {
		// An odd trailing character is ignored, so "0AF" yields one byte, 0x0A; "FF" parses to
		// 255, which byteValue turns into -1.
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2),
					16).byteValue();
		return result;
	}

	public static String toHex(byte[] buf) {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (byte b : buf) {
			appendHex(result, b);
		}
		return result.toString();
	}

	private static void appendHex(StringBuffer sb, byte b) {
		// The mask undoes sign extension: for b = -1, b >> 4 is -1 and & 0x0f gives 15, so the
		// byte prints as FF.
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}
}
