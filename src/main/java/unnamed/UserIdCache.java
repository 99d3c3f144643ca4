/*
 * Reads the user id string from the default shared preferences once and keeps it in a static
 * field, using double-checked locking. The volatile loaded flag lets later calls return without
 * locking. The write lock makes sure concurrent first calls load only once.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Loads the analytics user id from the default shared preferences once and keeps it.
 */
public abstract class UserIdCache {
    public static String userId;
    public static volatile boolean loaded;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static void loadUserId() {
        if (loaded) {
            return;
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

        writeLock.lock();
        try {
            // Checked again under the lock, because another thread may have finished loading while
            // this one waited.
            if (!loaded) {
                userId = PreferenceManager
                        .getDefaultSharedPreferences(AppContextProvider.getContext())
                        .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                // loaded is set after userId, so a thread that reads true through the volatile
                // flag also sees the id. The id may be null when no value is stored.
                loaded = true;
            }

        } finally {
            writeLock.unlock();
        }
    }
}
