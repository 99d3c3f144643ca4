/*
 * Captures the id of the Android main looper's thread once, when the class initializes, and stores
 * -1 instead if the lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) { }
        mainThreadId = id;
    }
}
