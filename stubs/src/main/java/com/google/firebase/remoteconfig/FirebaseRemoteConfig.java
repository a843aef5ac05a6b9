// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config). Values come
// from the defaults the app sets (a map or an XML of <entry><key/><value/></entry>) and, on
// fetch/activate, from a local setting: the SharedPreferences file "firebase_remote_config_local"
// (key -> string value), which a developer or a test fills to switch features on or off.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String LOCAL_SETTINGS = "firebase_remote_config_local";
    static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMs = -1;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(defaultApp().getApplicationContext());
        return instance;
    }

    /**
     * The default FirebaseApp. On a device the manifest's FirebaseInitProvider starts it before
     * Application.onCreate; Robolectric installs no content providers, so where it is missing it is
     * started here the same way (FirebaseApp.initializeApp over the process's application).
     */
    static FirebaseApp defaultApp() {
        try {
            return FirebaseApp.getInstance();
        } catch (IllegalStateException notStarted) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                FirebaseApp started = application == null ? null : FirebaseApp.initializeApp(application);
                if (started != null) return started;
            } catch (ReflectiveOperationException ignored) {
                // no process application to start it over
            }
            throw notStarted;
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> map) {
        defaults.clear();
        // Each value becomes String.valueOf of it, so a byte array gives its identity string here,
        // whereas Firebase decodes the bytes to text.
        for (Map.Entry<String, Object> e : map.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> map = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) tag = xml.getName();
                else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null && value != null) map.put(key, value);
                    if ("entry".equals(xml.getName())) key = value = null;
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (event == XmlPullParser.TEXT && "value".equals(tag)) value = xml.getText();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(map);
    }

    /** Reads the local setting, unless the last read is younger than the minimum fetch interval. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (fetched == null || now - lastFetchMs >= minimumFetchIntervalInSeconds * 1000) {
            SharedPreferences prefs = context.getSharedPreferences(LOCAL_SETTINGS, Context.MODE_PRIVATE);
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
            fetched = values;
            lastFetchMs = now;
        }
        // This fetch always succeeds, whereas a Firebase fetch can fail, for example with a
        // FirebaseRemoteConfigFetchThrottledException.
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** True when the fetched values differ from the active ones and replaced them. */
    public synchronized Task<Boolean> activate() {
        // The check compares content, so a fetch that brings the same values returns false here,
        // whereas Firebase compares fetch times, so a newer fetch with equal values still
        // activates.
        if (fetched == null || fetched.equals(activated)) return Tasks.forResult(false);
        activated = new HashMap<>(fetched);
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (activated.containsKey(key)) return new Value(activated.get(key), VALUE_SOURCE_REMOTE);
        if (defaults.containsKey(key)) return new Value(defaults.get(key), VALUE_SOURCE_DEFAULT);
        return new Value("", VALUE_SOURCE_STATIC);
    }

    /** Like the real SDK: an active value that is no boolean falls back to the default. */
    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : new Map[] {activated, defaults}) {
            String v = source.get(key);
            if (v != null && TRUE.matcher(v).matches()) return true;
            if (v != null && FALSE.matcher(v).matches()) return false;
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (Map<String, String> source : new Map[] {activated, defaults}) {
            String v = source.get(key);
            if (v != null) {
                try {
                    return Long.parseLong(v.trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0L;
    }

    public double getDouble(String key) {
        // An active value that is not a number throws here, whereas Firebase's getDouble falls
        // back to the default and returns 0 when neither value parses.
        return getValue(key).asDouble();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        TreeSet<String> keys = new TreeSet<>(defaults.keySet());
        keys.addAll(activated.keySet());
        for (String key : keys) all.put(key, getValue(key));
        return all;
    }

    static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            if (TRUE.matcher(value).matches()) return true;
            if (FALSE.matcher(value).matches()) return false;
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public long asLong() {
            return source == VALUE_SOURCE_STATIC ? 0L : Long.parseLong(value.trim());
        }

        @Override
        public double asDouble() {
            return source == VALUE_SOURCE_STATIC ? 0d : Double.parseDouble(value.trim());
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
