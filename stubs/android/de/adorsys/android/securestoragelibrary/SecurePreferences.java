// Stand-in for de.adorsys.android.securestoragelibrary.SecurePreferences (adorsys secure-storage
// library, not served by Maven Central). Only the calls the app makes, with the same signatures:
// setValue (String or boolean), getStringValue, getBooleanValue, removeValue. A working store over
// the app's private SharedPreferences file "secure_preferences"; unlike the library the values are
// kept as plain text, not encrypted with a key-store key.
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {

    static final String FILE_NAME = "secure_preferences";

    private SecurePreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static void setValue(Context context, String key, boolean value) {
        setValue(context, key, String.valueOf(value));
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        String value = prefs(context).getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public static void removeValue(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }
}
