// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served by Maven Central). Only what the app calls: getInstance, setConfigSettingsAsync,
// fetchAndActivate and getBoolean.
//
// The "server template" is the file remote_config_defaults.properties, read as a class-path
// resource or else from stubs/android/ under the working directory. Values set with
// setRemoteValue(key, value) (tests) or the system property firebase.remoteconfig.<key> (runs)
// take precedence. A fetch that finds no template at all fails, as an offline fetch would; the
// activated values then stay as they were. The minimum fetch interval is kept but not enforced:
// every fetch reads the template. getBoolean reads only activated values and is false
// for an unknown key.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    static final String TEMPLATE = "remote_config_defaults.properties";
    static final String PROPERTY_PREFIX = "firebase.remoteconfig.";

    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> remoteValues = new HashMap<>();

    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Publishes a value on the stand-in server (null removes it); the next fetch picks it up. */
    public static synchronized void setRemoteValue(String key, String value) {
        if (value == null) {
            remoteValues.remove(key);
        } else {
            remoteValues.put(key, value);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the template and activates it; the result is true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = fetchTemplate();
        } catch (IOException e) {
            Log.w(TAG, "fetch failed", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    private static Map<String, String> fetchTemplate() throws IOException {
        Properties template = new Properties();
        boolean found = false;
        try (InputStream in = openTemplate()) {
            if (in != null) {
                template.load(in);
                found = true;
            }
        }
        Map<String, String> values = new HashMap<>();
        for (String key : template.stringPropertyNames()) {
            values.put(key, template.getProperty(key));
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                values.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
                found = true;
            }
        }
        synchronized (FirebaseRemoteConfig.class) {
            found |= !remoteValues.isEmpty();
            values.putAll(remoteValues);
        }
        if (!found) {
            throw new IOException("No Remote Config template (" + TEMPLATE + ") could be reached");
        }
        return values;
    }

    private static InputStream openTemplate() throws IOException {
        InputStream in = FirebaseRemoteConfig.class.getClassLoader() == null ? null
                : FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(TEMPLATE);
        if (in != null) {
            return in;
        }
        File file = new File(System.getProperty("user.dir"), "stubs/android/" + TEMPLATE);
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
