package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

/**
 * Wraps the system {@link NotificationManager}.
 */
public final class NotificationHelper {
    /**
     * This may be null if the service is not available from the context.
     */
    public final NotificationManager notificationManager;

    /**
     * Static shared state; CACHE_LOCK and FETCH_CHANNEL_LOCK exist to guard it.
     */
    public static NotificationChannelCache notificationChannelCache;

    public static String cachedChannelId;

    public static HashSet pendingChannelIds = new HashSet();

    public static final Object CACHE_LOCK = new Object();

    public static final Object FETCH_CHANNEL_LOCK = new Object();

    /**
     * Creates a new notification helper object and gets a reference to the notification manager.
     *
     * @param context the application context
     */
    public NotificationHelper(Context context) {
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creates a new instance of this class.
     *
     * @param context The context for the helper.
     */
    public static NotificationHelper from(Context context) {
        return new NotificationHelper(context);
    }

    /**
     * Returns whether notifications are enabled, as reported by the {@link NotificationManager}.
     *
     * @return {@code true} if notifications are enabled, {@code false} otherwise.
     */
    public final boolean areNotificationsEnabled() {
        // This throws if the manager lookup returned null.
        return notificationManager.areNotificationsEnabled();
    }
}
