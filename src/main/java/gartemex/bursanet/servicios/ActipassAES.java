/*
 * Encrypts and decrypts strings with AES keyed by the device's Android ID, read from the Google
 * services content provider, and returns Base64 text. Both directions read the ID afresh, so data
 * only decrypts on a device reporting the same ID.
 */
package gartemex.bursanet.servicios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class ActipassAES {
	private static final String ID_KEY = "android_id";

	private static final Uri URI = Uri.parse("content://com.google.android.gsf.gservices");

	// Método definido para traer el Id de android
	@SuppressLint("hardwareids")
	private static String getAndroidId(Context context) {
		String id = null;
		String[] params = { ID_KEY };
		try (Cursor c = context.getContentResolver().query(URI, null, null, params, null)) {
			// The value is in the second column; it is parsed as a decimal long and written as 16
			// lowercase hex digits, so 255 becomes 00000000000000ff.
			if (c != null && c.moveToFirst() && c.getColumnCount() >= 2) {
				id = String.format("%016x", Long.parseLong(c.getString(1)));
			}
		} catch (Exception ex) {
			// Any failure, including a non-numeric value, yields null; encrypt and decrypt then
			// throw NullPointerException at aesKey.getBytes().
			return null;
		}
		return id;
	}

	// Usando el Id de Android como clave
	public static String encrypt(Context context, String dataToEncrypt) throws Exception {
		String aesKey = getAndroidId(context);
		// The 16 hex characters become 16 key bytes, so the cipher runs as AES-128.
		Key key = new SecretKeySpec(aesKey.getBytes(), AESHelper.ENCRYPTION_ALGORITHM);
		Cipher c = Cipher.getInstance(AESHelper.ENCRYPTION_ALGORITHM);
		c.init(Cipher.ENCRYPT_MODE, key);
		byte[] encryptedByteValue = c.doFinal(dataToEncrypt.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT);
	}

	public static String decrypt(Context context, String dataToDecrypt) throws Exception {
		String aesKey = getAndroidId(context);
		Key key = new SecretKeySpec(aesKey.getBytes(), AESHelper.ENCRYPTION_ALGORITHM);
		Cipher c = Cipher.getInstance(AESHelper.ENCRYPTION_ALGORITHM);
		c.init(Cipher.DECRYPT_MODE, key);
		byte[] encryptedByteArray = Base64.decode(dataToDecrypt.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		byte[] decryptedByteArray = c.doFinal(encryptedByteArray);
		return new String(decryptedByteArray, StandardCharsets.UTF_8);
	}

}
