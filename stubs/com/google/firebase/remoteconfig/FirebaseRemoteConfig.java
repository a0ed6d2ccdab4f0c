// Stand-in for firebase-config (not served): remote config answered from the app's defaults and a local settings file.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Remote config of this machine. Values are the defaults the app sets, overlaid, once fetched and
 * activated, by a local settings file: a {@code .properties} file named by the system property
 * {@value #SETTINGS_FILE_PROPERTY} (or the environment variable {@value #SETTINGS_FILE_ENV}).
 * Without that setting, or when the file can't be read, a fetch fails and the defaults stay.
 */
public class FirebaseRemoteConfig {
    public static final String SETTINGS_FILE_PROPERTY = "security.remoteconfig.file";
    public static final String SETTINGS_FILE_ENV = "SECURITY_REMOTECONFIG_FILE";

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private long lastFetchMillis;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The values used for keys that the settings file does not set. */
    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the settings file and makes its values the active ones. The task's value tells whether
     * the active values changed; a fetch within the minimum interval reuses the last one.
     */
    @NonNull
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        boolean throttled = fetched != null
                && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000;
        if (!throttled) {
            try {
                fetched = readSettingsFile();
                lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                lastFetchMillis = now;
            } catch (IOException e) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                return Tasks.forException(e);
            }
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized boolean getBoolean(@NonNull String key) {
        String value = value(key);
        return value != null ? TRUE.matcher(value.trim()).matches() : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    @NonNull
    public synchronized FirebaseRemoteConfigInfo getInfo() {
        int status = lastFetchStatus;
        return () -> status;
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    private static Map<String, String> readSettingsFile() throws IOException {
        String path = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(SETTINGS_FILE_ENV);
        }
        if (path == null || path.isEmpty()) {
            throw new IOException("no remote config settings file: set " + SETTINGS_FILE_PROPERTY);
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(path))) {
            properties.load(in);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
