// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
// serves: only the members that the app calls. No config server answers, so nothing is ever
// fetched: each value is the in-app default that the app set for its key, or Firebase's static
// default (false, 0, "") for a key with none.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // Replaces the in-app defaults with the given ones, as their strings.
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return value == null ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC) : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT);
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }
}
