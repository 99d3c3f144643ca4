/*
 * Keeps one process-wide wrapper around a private SharedPreferences file and stores an integer
 * version for each notification channel type in it. getInstance builds the wrapper on its first
 * call and returns that same object afterwards, so a context passed to a later call is not used.
 * The key for each channel type is a fixed prefix with the type string appended.
 */
package im.crisp.client.internal.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class Preferences {
    private static Preferences instance;
    private static final String PREFERENCES_NAME = "im.crisp.client.internal.cache.Preferences";
    private static final String NOTIFICATION_CHANNEL_VERSION_PREFIX = "im.crisp.client.internal.cache.Preferences.NOTIFICATION_CHANNEL_VERSION_PREFERENCE_";

    private final SharedPreferences prefs;

    @NonNull
    public static Preferences getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    private Preferences(@NonNull Context context) {
        prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int getNotificationChannelVersion(@NonNull String channelType) {
            // A channel type whose version was never set reads as 0.
            return prefs.getInt(NOTIFICATION_CHANNEL_VERSION_PREFIX + channelType, 0);
    }

    public void setNotificationChannelVersion(@NonNull String channelType, int version) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        prefs.edit().putInt(NOTIFICATION_CHANNEL_VERSION_PREFIX + channelType, version).apply();
    }
}
