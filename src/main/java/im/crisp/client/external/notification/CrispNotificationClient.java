package im.crisp.client.external.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.cache.Preferences;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.ui.ResourceUtils;
import im.crisp.client.internal.ui.PermissionManager;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Entry point between FCM and the Crisp SDK. It turns a push data map into one status bar
 * notification per website, keyed by tag websiteId and id 0, and it reads and writes the sender,
 * website and session extras on tap intents.
 */
public final class CrispNotificationClient {

    /**
     * Enum representing the possible statuses of a permission to send notifications.
     */
    public enum PermissionStatus {
        /**
         * Permission hasn't been asked yet.
         */
        NONE,
        /**
         * Permission has been asked.
         */
        ASKED,
        /**
         * User has replied to the permission request.
         */
        REPLIED
    }

    /**
     * Interface representing a callback to retrieve the push notification token from FCM.
     */
    public interface TokenCallback {

        /**
         * Called once the client has retrieved a token.
         *
         * @param token The push notification token,
         *              or null if for any reason it hasn't been received or is currently unavailable
         */
        void onToken(String token);
    }

    // Constants

    private static final int DEFAULT_FLAG = 1;

    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";
    private static final String WEBSITE_ID_KEY = "website_id";
    private static final String SESSION_ID_KEY = "session_id";
    private static final String SENDER_KEY = "sender";
    private static final String SENDER_VALUE = "crisp";

    private static final String ICON_META_KEY = "com.google.firebase.messaging.default_notification_icon";
    private static final String COLOR_META_KEY = "com.google.firebase.messaging.default_notification_color";

    // Exposed Action Handlers

    /**
     * Enable Firebase Cloud Messaging auto-initialization and create the notification channel
     * of the website.
     *
     * @param context     Android context.
     * @param websiteId   The website ID.
     * @param websiteName The website name, used for the notification channel name.
     */
    public static void init(
        @NonNull
        Context context,
        @NonNull
        String websiteId,
        @NonNull
        String websiteName
    ) {
        Crisp.log(Logger.Level.INFO, "Crisp", "FCM init");

        // Holding the autoInit lock keeps the handler removal, the persisted flag and the enabled
        // field in step with each other.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // On Android O and later, the channel has to exist before handleNotification posts to it.
        ensureChannel(context, websiteId, websiteName);
    }

    /**
     * Check whether FCM instance is configured and ready to be used.
     * @return {@code true} if FCM is configured.
     */
    public static boolean isFirebaseConfigured() {
        try {
            // An IllegalStateException here means there is no default Firebase app. Every call
            // then logs a warning and returns false.
            FirebaseApp.getInstance();
            return true;
        } catch (IllegalStateException e) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Firebase is not configured, notifications are disabled.");
            return false;
        }
    }

    /**
     * Retrieve the FCM notification token.
     *
     * @param callback The callback to be notified.
     */
    public static void fetchToken(
        @NonNull
        TokenCallback callback
    ) {
        FirebaseMessaging
            .getInstance()
            .getToken()
            .addOnCompleteListener(
                task -> dispatchToken(callback, task)
            );
    }

    /**
     * Check whether notifications may be posted.
     * <p>
     * Before Android 13, no runtime permission is required.
     *
     * @param context Android context.
     * @return {@code true} if the user can receive notifications.
     */
    public static boolean canPostNotifications(
        @NonNull
        Context context
    ) {
        // Below Android 13 no runtime permission is checked, so the app-level switch is the only
        // gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        PermissionManager permissionManager = PermissionManager.getInstance();
        return permissionManager.isPermissionGranted(context, "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Check whether a Firebase message has been sent by Crisp.
     *
     * @param message The received Firebase message.
     * @return {@code true} if the message comes from Crisp.
     */
    public static boolean isCrispNotification(
        @NonNull
        RemoteMessage message
    ) {
        return isCrispNotification(message.getData());
    }

    /**
     * Show a notification received from Crisp services.
     *
     * @param context   Android context.
     * @param message   The received Firebase message.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        RemoteMessage message
    ) {
        handleNotification(
            context,
            message,
            null,
            true
        );
    }

    /**
     * Show a notification received from Crisp services.
     *
     * @param context Android context.
     * @param message The received Firebase message.
     * @param isReply {@code true} to add the chatbox to the back stack opened on tap,
     *                {@code false} to put the session extras on its last intent instead.
     */
    public static void handleNotification(
            @NonNull
            Context context,
            @NonNull
            RemoteMessage message,
            boolean isReply
    ) {
        handleNotification(
                context,
                message,
                null,
                isReply
        );
    }

    /**
     * Show a notification received from Crisp services.
     * <p>
     * Tapping the notification opens the intents of {@code taskStackBuilder}.
     *
     * @param context          Android context.
     * @param message          The received Firebase message.
     * @param taskStackBuilder Your task stack builder.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        RemoteMessage message,
        TaskStackBuilder taskStackBuilder
    ) {
        handleNotification(context, message, taskStackBuilder, true);
    }

    /**
     * Show a notification received from Crisp services.
     * <p>
     * By default {@code isReply} is set to {@code true}.
     *
     * @param context          Android context.
     * @param message          The received Firebase message.
     * @param taskStackBuilder Your task stack builder.
     * @param isReply          {@code true} to add the chatbox to the back stack opened on tap,
     *                         {@code false} to put the session extras on its last intent instead.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        RemoteMessage message,
        TaskStackBuilder taskStackBuilder,
        boolean isReply
    ) {
        handleNotification(
            context,
            message.getData(),
            taskStackBuilder,
            isReply
        );
    }

    /**
     * Forward a push notification token to Crisp services when the session manager accepts it.
     * <p>
     * This method can be triggered by {@link CrispNotificationService}.
     *
     * @param context Android context.
     * @param token   The push notification token.
     */
    public static void sendTokenToCrisp(
        @NonNull
        Context context,
        @NonNull
        String token
    ) {
        SessionManager sessionManager = SessionManager.getInstance(context);
        // The token is registered only when the session manager accepts it, so a rejected token is
        // never sent.
        if (sessionManager.setNotificationToken(token)) {
            Crisp.registerPushToken(context, token);
        }
    }

    /**
     * Check whether a particular Intent was created from a Crisp notification.
     *
     * @param intent Intent to be checked.
     * @return {@code true} if a particular Intent matches the SDK destination.
     */
    public static boolean isCrispIntent(
        @NonNull
        Intent intent
    ) {
        String sender = intent.getStringExtra(SENDER_KEY);
        return SENDER_VALUE.equals(sender);
    }

    /**
     * Check whether a particular Intent belongs to the current session.
     *
     * @param context Android context.
     * @param intent  Intent to be checked.
     * @return {@code true} if the Intent matches the current website and session.
     */
    public static boolean isCurrentSession(
        @NonNull
        Context context,
        @NonNull
        Intent intent
    ) {
        String websiteId = intent.getStringExtra(WEBSITE_ID_KEY);
        String sessionId = intent.getStringExtra(SESSION_ID_KEY);
        return matchesCurrentSession(context, websiteId, sessionId);
    }

    /**
     * Check whether a particular Intent belongs to a session that already exists.
     *
     * @param context Android context.
     * @param intent  Intent to be checked.
     * @return {@code true} if the session exists.
     */
    public static boolean isSessionExist(
        @NonNull
        Context context,
        @NonNull
        Intent intent
    ) {
        String websiteId = intent.getStringExtra(WEBSITE_ID_KEY);
        String sessionId = intent.getStringExtra(SESSION_ID_KEY);
        return sessionExists(context, websiteId, sessionId);
    }

    /**
     * Opens the chatbox in a particular session.
     *
     * @param context Android context.
     * @param intent  Intent to be checked.
     * @return {@code true} if the session exists and the chatbox has been opened.
     */
    public static boolean openChatbox(
        @NonNull
        Context context,
        @NonNull
        Intent intent
    ) {
        // Intents without the "sender" = "crisp" extra are refused before any session lookup.
        if (!isCrispIntent(intent)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Intent is not a Crisp one, abort chatbox opening...");
            return false;
        }

        String websiteId = intent.getStringExtra(WEBSITE_ID_KEY);
        String sessionId = intent.getStringExtra(SESSION_ID_KEY);

        // Session and website ids appear in logs only at DEBUG level or more detailed.
        boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        String sessionLogger = null;
        if (websiteId != null && sessionId != null) {
            sessionLogger = sessionId + " (website: " + websiteId + ") ";
        }

        // The current session is checked first so the chatbox opens without reconfiguring.
        // Objects.equals makes a missing extra equal to a missing current value.
        if (matchesCurrentSession(context, websiteId, sessionId)) {
            Crisp.log(
                Logger.Level.INFO,
                "Crisp",
                "Session " + (isDebug ? sessionLogger : "") + "is current, opening chatbox..."
            );
            context.startActivity(new Intent(context, ChatActivity.class));
            return true;
        }

        if (sessionExists(context, websiteId, sessionId)) {
            Crisp.log(
                Logger.Level.INFO,
                "Crisp",
                "Session " + (isDebug ? sessionLogger : "") + "exists, switching website" +
                    " and opening chatbox..."
            );
            // The SDK is switched to the intent's website before the activity starts, so the
            // chatbox shows that session.
            Crisp.configure(context, websiteId);
            context.startActivity(new Intent(context, ChatActivity.class));
            return true;
        }

        Crisp.log(
            Logger.Level.WARN,
            "Crisp",
            "Session " + (isDebug ? sessionLogger : "") + "not found, abort chatbox opening..."
        );
        return false;
    }

    // Hidden Action Handlers

    private static void dispatchToken(
        @NonNull
        TokenCallback callback,
        @NonNull
        Task<String> task
    ) {
        String token = null;
        if (task.isSuccessful()) {
            token = task.getResult();
        }
        if (token != null) {
            // The token itself is logged only at DEBUG level or more detailed.
            boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                Logger.Level.INFO,
                "Crisp",
                "FCM registration token fetched" + (isDebug ? " " + token : "")
            );
            callback.onToken(token);
        } else {
            String cause = null;
            Exception exception = task.getException();
            if (exception != null) {
                cause = exception.getLocalizedMessage();
            }
            Crisp.log(
                Logger.Level.WARN,
                "Crisp",
                "FCM registration token fetch failed" + (cause != null ? " (cause: " + cause + ")" : "")
            );
            // An unsuccessful task and a successful task with a null result both end here, so
            // callers must handle null.
            callback.onToken(null);
        }
    }

    /**
     * A payload counts as Crisp's only when "sender" is exactly "crisp". A missing key returns
     * false.
     */
    public static boolean isCrispNotification(
        @NonNull
        Map<String, String> data
    ) {
        String sender = data.get(SENDER_KEY);
        return SENDER_VALUE.equals(sender);
    }

    // Action Helpers

    @SuppressLint("MissingPermission")
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        Map<String, String> data,
        TaskStackBuilder taskStackBuilder,
        boolean shouldBeReplacedByReply
    ) {
        // Core handler for a Crisp push data map. If notifications are off, the permission is
        // missing or the session is not stored, it returns without posting and without calling
        // Crisp.dispatchNotification.
        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);

        // Both checks are needed: the user can disable the app's notifications even when the
        // permission is granted.
        if (!notificationHelper.areNotificationsEnabled() || !canPostNotifications(context)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Notifications are disabled or permission is denied");
            return;
        }

        String title = data.get(TITLE_KEY);
        String body = data.get(BODY_KEY);
        String websiteId = data.get(WEBSITE_ID_KEY);
        String sessionId = data.get(SESSION_ID_KEY);

        // Pushes for a session not stored for that website are dropped. A null websiteId always
        // fails here, so websiteId is non-null from this point on.
        boolean isSessionAlive = sessionExists(context, websiteId, sessionId);
        if (!isSessionAlive) {
            boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            String sessionLogger = "";
            if (isDebug) {
                sessionLogger = sessionId + " (website: " + websiteId + ") ";
            }
            Crisp.log(
                Logger.Level.WARN,
                "Crisp",
                "Notification session " + sessionLogger + "not found, ignoring..."
            );
            return;
        }

        // This must produce the same id as the one in ensureChannel, or the notification targets a
        // channel that was never created.
        String channelId = context.getString(R.string.crisp_sdk_notification_channel_id, websiteId);
        int icon = getNotificationIcon(context);
        int color = getNotificationColor(context, websiteId);

        StringBuilder messageBuilder = new StringBuilder();

        String alreadyNotified = "";
        // Each website keeps a single notification with tag websiteId and id 0. Posting again
        // replaces it, so the prefix marks earlier text as hidden. For example, body "Hello" over
        // a still-shown one becomes "[…]\nHello".
        if (hasActiveNotification(context, websiteId)) {
            // A notification of this website is still displayed
            alreadyNotified = "[\u2026]\n";
        }

        messageBuilder.append(alreadyNotified);
        messageBuilder.append(body);

        String message = messageBuilder.toString();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        // The shown time is the time the push was handled, not when the message was sent.
        builder.setWhen(new Date().getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        // This may be null when no back stack can be built. The notification then has no tap
        // action.
        builder.setContentIntent(buildPendingIntent(
            context,
            taskStackBuilder,
            shouldBeReplacedByReply,
            websiteId,
            sessionId
        ));
        builder.setColor(color);
        builder.setLights(color, 500, 2000);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setSound(getSoundUri(context));
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);

        Notification notification = builder.build();

        // NotificationManagerCompat hands a notification that asks for side channel delivery to its
        // shared dispatcher instead of the manager.
        notificationHelper.notify(websiteId, 0, notification);
        // Listeners are told only after the notification has been posted or queued.
        Crisp.dispatchNotification(data);
    }

    /**
     * Defaults to no task stack builder, so the app's launch intent is used.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        Map<String, String> data,
        boolean shouldBeReplacedByReply
    ) {
        handleNotification(
            context,
            data,
            null,
            shouldBeReplacedByReply
        );
    }

    /**
     * Defaults shouldBeReplacedByReply to true.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        Map<String, String> data,
        TaskStackBuilder taskStackBuilder
    ) {
        handleNotification(
            context,
            data,
            taskStackBuilder,
            true
        );
    }

    /**
     * Defaults to the launch intent back stack with the chatbox on top.
     */
    public static void handleNotification(
        @NonNull
        Context context,
        @NonNull
        Map<String, String> data
    ) {
        handleNotification(
            context,
            data,
            null,
            true
        );
    }

    /**
     * Creates the website's channel once. Android keeps a channel's importance and sound fixed
     * after creation, so changing these settings has no effect on existing installs unless the
     * stored version check is raised as well.
     */
    private static void ensureChannel(
        @NonNull
        Context context,
        @NonNull
        String websiteId,
        @NonNull
        String websiteName
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Preferences preferences = Preferences.getInstance(context);
        // The threshold must equal channelVersion below. Raising one without the other either
        // skips creation or recreates the channel on every init.
        if (preferences.getNotificationChannelVersion(websiteId) >= 1) {
            return;
        }

        int channelVersion = 1;

        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);

        String id = context.getString(R.string.crisp_sdk_notification_channel_id, websiteId);
        String name = context.getString(R.string.crisp_sdk_notification_channel_name, websiteName);

        NotificationChannel channel = new NotificationChannel(
            id,
            name,
            NotificationManager.IMPORTANCE_HIGH
        );
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setShowBadge(false);
        channel.setSound(
            getSoundUri(context),
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        );
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(getNotificationColor(context, websiteId));

        notificationHelper.createNotificationChannel(channel);
        boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        Crisp.log(
            Logger.Level.INFO,
            "Crisp",
            "Notification channel created for website" +
                (isDebug ? " " + websiteId : "")
        );
        // The version is saved only after creation, so an exception before this point means the
        // next init tries again.
        preferences.setNotificationChannelVersion(websiteId, channelVersion);
    }

    /**
     * Tells whether any active notification of this app carries websiteId as its tag.
     */
    private static boolean hasActiveNotification(
        @NonNull
        Context context,
        @NonNull
        String websiteId
    ) {
        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
        StatusBarNotification[] barNotifications = notificationHelper
                .getActiveNotifications().toArray(new StatusBarNotification[0]);
        List<StatusBarNotification> notifications;
        // A null array is treated as no active notifications.
        if (barNotifications == null) {
            notifications = new ArrayList<>();
        } else {
            notifications = Arrays.asList(barNotifications);
        }
        for (StatusBarNotification notification : notifications) {
            if (websiteId.equals(notification.getTag())) {
                return true;
            }
        }
        return false;
    }

    private static Uri getSoundUri(
        @NonNull
        Context context
    ) {
        return Uri.parse(
            "android.resource://" + context.getApplicationContext().getPackageName() + "/"
                + ResourceUtils.getRawResourceId(context, "crisp_chat_message_receive")
        );
    }

    // App Helpers

    private static int getNotificationIcon(
        @NonNull
        Context context
    ) {
        int defaultIconId = R.drawable.crisp_sdk_notification_icon;

        Bundle metaData = getMetaData(context);
        if (metaData != null) {
            // Meta-data can override the default icon, and when the key is absent the SDK drawable
            // is used.
            return metaData.getInt(ICON_META_KEY, defaultIconId);
        }

        return defaultIconId;
    }

    private static int getNotificationColor(
        @NonNull
        Context context,
        @NonNull
        String websiteId
    ) {
        Bundle metaData = getMetaData(context);
        int defaultColorId = 0;
        if (metaData != null) {
            // The meta-data value is a color resource id, not a color. 0 means unset, and the
            // website's theme color is used instead.
            defaultColorId = metaData.getInt(COLOR_META_KEY, 0);
        }
        if (defaultColorId != 0) {
            return context.getResources().getColor(defaultColorId);
        }
        return ThemeHelper.ThemeColor
            .getThemeColor(context, websiteId)
            .getRegular(context, websiteId);
    }

    /**
     * Both ids must equal the stored current values, and null compares equal to null.
     */
    private static boolean matchesCurrentSession(
        @NonNull
        Context context,
        String websiteId,
        String sessionId
    ) {
        SessionManager sessionManager = SessionManager.getInstance(context);
        String currentWebsiteId = sessionManager.loadWebsite();

        SessionJoinedEvent sessionEvent = sessionManager.getSession();
        String currentSessionId = null;
        if (sessionEvent != null) {
            currentSessionId = sessionEvent.getSessionId();
        }

        return Objects.equals(websiteId, currentWebsiteId)
            && Objects.equals(sessionId, currentSessionId);
    }

    /**
     * Tells whether sessionId is the one stored for websiteId. It is false for a null websiteId.
     */
    private static boolean sessionExists(
        @NonNull
        Context context,
        String websiteId,
        String sessionId
    ) {
        if (websiteId == null) {
            return false;
        }

        SessionManager sessionManager = SessionManager.getInstance(context);
        SessionJoinedEvent sessionEvent = sessionManager.getSessionForWebsite(websiteId);
        String currentSessionId = null;
        if (sessionEvent != null) {
            currentSessionId = sessionEvent.getSessionId();
        }

        return Objects.equals(sessionId, currentSessionId);
    }

    private static Bundle getMetaData(
        @NonNull
        Context context
    ) {
        // An unknown package yields null, which callers treat as no meta-data.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            );
            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static void putSessionExtras(
        @NonNull
        Intent intent,
        String websiteId,
        String sessionId
    ) {
        // These three extras are what isCrispIntent, isCurrentSession, isSessionExist, getWebsite
        // and getSessionId read back.
        intent.putExtra(SENDER_KEY, SENDER_VALUE);
        intent.putExtra(WEBSITE_ID_KEY, websiteId);
        intent.putExtra(SESSION_ID_KEY, sessionId);
    }

    @NonNull
    private static Intent createChatIntent(
        @NonNull
        Context context,
        String websiteId,
        String sessionId
    ) {
        Intent intent = new Intent(
            context,
            ChatActivity.class
        );
        // CLEAR_TOP with SINGLE_TOP reuses a ChatActivity already on the stack instead of stacking
        // a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        putSessionExtras(intent, websiteId, sessionId);

        return intent;
    }

    /**
     * Returns null when the package has no launch intent.
     */
    private static TaskStackBuilder createBackStack(
        @NonNull
        Context context
    ) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            builder.addNextIntent(intent);
            return builder;
        }
        return null;
    }

    private static PendingIntent buildPendingIntent(
        @NonNull
        Context context,
        TaskStackBuilder taskStackBuilder,
        boolean shouldBeReplacedByReply,
        String websiteId,
        String sessionId
    ) {
        // A caller-supplied builder is modified in place.
        if (taskStackBuilder == null) {
            taskStackBuilder = createBackStack(context);
        }

        if (taskStackBuilder != null) {

            // With a reply, the chatbox goes on top of the stack. Otherwise, the session extras go
            // on the caller's last intent, so the app can route the tap itself with openChatbox.
            if (shouldBeReplacedByReply) {
                Intent chatIntent = createChatIntent(context, websiteId, sessionId);
                taskStackBuilder.addNextIntent(chatIntent);
            } else {
                int nbIntents = taskStackBuilder.getIntentCount();
                if (nbIntents > 0) {
                    Intent lastIntent = taskStackBuilder.editIntentAt(nbIntents - 1);
                    if (lastIntent != null) {
                        putSessionExtras(lastIntent, websiteId, sessionId);
                    }
                }
            }
        }

        PendingIntent pendingIntent = null;
        if (taskStackBuilder != null) {
            // TaskStackBuilder adds NEW_TASK, CLEAR_TASK and TASK_ON_HOME to the first intent, so
            // tapping the notification replaces any existing task; it throws when no intent was
            // added. The request code is derived from the website, so each website keeps its own
            // PendingIntent and the flags only update that website's extras.
            pendingIntent = taskStackBuilder.getPendingIntent(Objects.hashCode(websiteId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return pendingIntent;
    }

    public static String getWebsite(
            @NonNull
            Intent intent
    ) {
        // Returns null when the intent has no website extra.
        return intent.getStringExtra(WEBSITE_ID_KEY);
    }

    public static String getSessionId(
            @NonNull
            Intent intent
    ) {
        return intent.getStringExtra(SESSION_ID_KEY);
    }
}
