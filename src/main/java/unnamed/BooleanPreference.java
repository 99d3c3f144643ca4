/*
 * Caches one boolean setting kept in the shared preferences that prefs returns; it reads the value
 * on first access and writes every change straight through.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final String key;
    public final QueueProcessingType prefs;
    public boolean cachedValue;
    public final boolean defaultValue;
    public boolean loaded;

    public BooleanPreference(QueueProcessingType helper, String key, boolean defaultValue) {
        this.prefs = helper;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            boolean fallback = this.defaultValue;
            // After this first read the cached copy is returned, so later changes made to the same
            // key through another object are not seen here.
            cachedValue = this.prefs.getPreferences().getBoolean(this.key, fallback);
        }

        return cachedValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editorEdit = this.prefs.getPreferences().edit();
        editorEdit.putBoolean(this.key, value);
        // apply writes to disk in the background but updates the in-memory preferences at once.
        editorEdit.apply();
        cachedValue = value;
    }
}
