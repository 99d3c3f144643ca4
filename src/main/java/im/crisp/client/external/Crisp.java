package im.crisp.client.external;

import android.content.Context;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import im.crisp.client.external.data.Company;
import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.event.SessionRequestPurgeEvent;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.ui.MediaPlayerController;
import im.crisp.client.internal.ui.SessionSegmentParser;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.theme.ConsoleLogger;
import im.crisp.client.internal.theme.JsonUtils;
import im.crisp.client.internal.util.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public final class Crisp {

    public static final String TAG = "Crisp";

    private static Logger.Level logLevel = Logger.Level.WARN;

    private static ConsoleLogger defaultLogger = new ConsoleLogger();
    // Copy-on-write lets log() iterate without locking while loggers are added or removed.
    private static final CopyOnWriteArrayList<Logger> loggers = new CopyOnWriteArrayList<>(
            Collections.singleton(defaultLogger)
    );
    // A plain ArrayList; every access is guarded by synchronized (callbacks).
    private static final ArrayList<EventsCallback> callbacks = new ArrayList<>();

    private static Context appContext;
    private static boolean socketConnected;
    private static boolean sessionLoaded;
    private static boolean pendingSegmentsReplace;
    // Single-value pending fields keep only the latest call. Lists and session data accumulate
    // until replayed.
    private static VisitorInfo.VisitorField pendingArticle;
    private static String pendingAvatarUrl;
    private static String pendingBotScenario;
    private static Company pendingCompany;
    private static String pendingEmail;
    private static String pendingEmailHash;
    private static String pendingNickname;
    private static String pendingPhone;
    // Final, so it is emptied in place with removeAllKeys rather than replaced. Setting the same
    // field twice before load keeps the later value.
    private static final JsonObject pendingSessionData = new JsonObject();
    private static final ArrayList<SessionEvent> pendingSessionEvents = new ArrayList<>();
    // Not final, because an overwriting setSessionSegments swaps in a new list.
    private static ArrayList<String> pendingSegments = new ArrayList<>();
    private static final ArrayList<Content> pendingMessages = new ArrayList<>();

    // 1 to 50 characters of ASCII letters, digits, underscore or hyphen. "plan_tier-2" passes;
    // "plan tier" (space) fails, as do an empty key and a 51-character key.
    private static final Pattern sessionKeyPattern = Pattern.compile("^[A-Za-z0-9_\\-]{1,50}$");

    private static boolean pendingHelpdeskOpen;
    private static boolean chatboxOpened;

    /**
     * ### Add a Crisp events callback to receive SDK events.
     * <p>
     * This method is <b>synchronized</b>
     * <p>
     * @param callback An instance of {@link EventsCallback} for receiving SDK events.
     */
    public static void addCallback(@NonNull EventsCallback callback) {
        // The duplicate check and the add run under one lock, so two threads cannot both add the
        // same callback.
        synchronized (callbacks) {
            if (indexOfCallback(callback) == -1) {
                callbacks.add(callback);
            } else {
                Crisp.log(Logger.Level.WARN, TAG, "Callback is already added, aborting...");
            }
        }
    }

    /**
     * ### Add a logger.
     * <p>
     * All loggers receive the same logs sent by the SDK. `ConsoleLogger` is the default logger.
     * When a logger is added, the `ConsoleLogger` is automatically removed.
     * <p>
     * @param logger The logger instance.
     * @see Logger
     */
    public static void addLogger(@NonNull Logger logger) {
        if (loggers.contains(logger)) {
            log(Logger.Level.WARN, TAG, "Logger already added, ignoring...");
            return;
        }
        // Only the first custom logger evicts the default ConsoleLogger. defaultLogger is then
        // null, so later additions keep every logger and are not logged here.
        if (loggers.add(logger) && defaultLogger != null) {
            loggers.remove(defaultLogger);
            defaultLogger = null;
            log(Logger.Level.INFO, TAG, "Logger " + logger + " added");
        }
    }

    // Drops every queued call so none is replayed into a different website or a reset session.
    // chatboxOpened, socketConnected and sessionLoaded are left as they are.
    private static void clearSessionState() {
        pendingAvatarUrl = null;
        pendingCompany = null;

        pendingEmail = null;
        pendingEmailHash = null;

        pendingNickname = null;
        pendingPhone = null;

        JsonUtils.removeAllKeys(pendingSessionData);
        pendingSessionEvents.clear();

        pendingSegments.clear();
        pendingSegmentsReplace = false;

        pendingMessages.clear();

        pendingHelpdeskOpen = false;
        pendingArticle = null;
        pendingBotScenario = null;
    }

    private static void openArticleOrCache(@NonNull Context context, @NonNull VisitorInfo.VisitorField article) {
        SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        SettingsEvent settings = sessionManager.getSettings();

        if (settings != null) {
            openPendingArticle(settings, article);
        } else {
            String identifier = sessionManager.loadWebsite();
            // A null identifier means no website is configured. Either way the article stays in
            // pendingArticle.
            Crisp.log(Logger.Level.INFO, TAG, (identifier != null ? "Website settings are not loaded yet" : "No website is configured") + ", caching Open Helpdesk Article...");
        }
    }

    // Returns without touching pendingArticle while the chatbox is closed, so the article stays
    // cached for openChatbox. Once acted on, it is cleared even when the plugin is unavailable, so
    // it is not retried.
    private static void openPendingArticle(@NonNull final SettingsEvent event, @NonNull final VisitorInfo.VisitorField article) {
        if (!chatboxOpened) {
            return;
        }
        // Check if plugin Link is available
        if (event.isPluginsAvailable()) {
            CrispClient.ChatManager().openHelpdeskArticle(article);
        } else {
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                    Logger.Level.WARN,
                    TAG,
                    "Helpdesk link is disabled or Helpdesk is not configured for website" + (verbose ? " " + event.getWebsiteIdValue() : "") + ", aborting..."
            );
        }
        // Reset pending article
        pendingArticle = null;
    }

    // Unlike the article path, a closed chatbox re-caches the search here and drops any cached
    // article, since only one Helpdesk request is kept at a time.
    private static void openPendingHelpdesk(@NonNull final SettingsEvent event) {
        if (!chatboxOpened) {
            pendingArticle = null;
            pendingHelpdeskOpen = true;
            Crisp.log(Logger.Level.INFO, TAG, "Chatbox is not opened yet, caching Open Helpdesk...");
            return;
        }
        // Check if plugin Link is available
        if (event.isPluginsAvailable()) {
            // Only reached with the chatbox open and settings loaded.
            CrispClient.ChatManager().openHelpdeskSearch();
        } else {
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                    Logger.Level.WARN,
                    TAG,
                    "Helpdesk link is disabled or Helpdesk is not configured for website" + (verbose ? " " + event.getWebsiteIdValue() : "") + ", aborting..."
            );
        }
        // Reset pending Helpdesk open
        pendingHelpdeskOpen = false;
    }

    /**
     * ### Configure your account identifier.
     * <p>
     * @param context Application context
     * @param websiteId Your website ID, you can get it in your {@code https://app.crisp.chat/settings/website/<your-website-id>/} URL.
     */
    public static void configure(@NonNull Context context, @NonNull String websiteId) {
        configureInternal(context, websiteId, null, false);
    }

    /**
     * ### Configure your account identifier and token ID.
     * <p>
     * @param context Application context
     * @param websiteId Your website ID, you can get it in your {@code https://app.crisp.chat/settings/website/<your-website-id>/} URL.
     * @param updateToken Will override token ID.
     * @see #setTokenID(Context, String)
     */
    public static void configure(@NonNull Context context, @NonNull String websiteId, boolean updateToken) {
        configureInternal(context, websiteId, null, updateToken);
    }

    /**
     * ### Configure your account identifier and token ID.
     * <p>
     * @param context Application context
     * @param websiteId Your website ID, you can get it in your {@code https://app.crisp.chat/settings/website/<your-website-id>/} URL.
     * @param tokenId Chat session visitor ID (can be null).
     * @see #setTokenID(Context, String)
     */
    public static void configure(@NonNull Context context, @NonNull String websiteId, String tokenId) {
        configureInternal(context, websiteId, tokenId, true);
    }

    private static void configureInternal(
        @NonNull Context context,
        @NonNull String websiteId,
        String tokenId,
        boolean updateToken
    ) {
        // Website and token can only change before the socket connects; later calls are ignored
        // entirely.
        if (socketConnected) {
            Crisp.log(Logger.Level.WARN, TAG, "Crisp.configure called while socket is already connected, ignoring...");
            return;
        }
        final SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        final String oldWebsiteId = sessionManager.loadWebsite();
        // A null stored website counts as a change, so the first configure also clears any calls
        // queued before it. Reconfiguring the same website keeps them.
        final boolean didWebsiteIdChange = (oldWebsiteId == null || !oldWebsiteId.equals(websiteId));
        sessionManager.setWebsite(websiteId);
        if (updateToken) {
            // With updateToken the given tokenId is stored as is, including null.
            sessionManager.setToken(tokenId);
        }
        if (didWebsiteIdChange) {
            clearSessionState();
            Crisp.log(Logger.Level.INFO, TAG, "Website has changed, any waiting calls has been cleared...");
        }
    }

    /**
     * ### Store the application context.
     * <p>
     * @param context Any context; its application context is kept.
     */
    public static void setAppContext(@NonNull Context context) {
        // Keeps only the application context, so a short-lived context passed in is not held.
        appContext = context.getApplicationContext();
    }

    /**
     * ### Get the application context.
     * <p>
     * @return Application context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * ### Get the current log level.
     * <p>
     * `Level.WARN` by default. See {@link Logger.Level} for a list of available log types.
     * <p>
     * @return The current log level.
     */
    @NonNull
    public static Logger.Level getLogLevel() {
        return logLevel;
    }

    /**
     * ### Chatbox has been opened.
     * <p>
     * Notifies callbacks and runs any pending Helpdesk article or search.
     * <p>
     * @param context Application context
     */
    public static void openChatbox(@NonNull Context context) {
        // Set before handling pending requests, since openPendingArticle and openPendingHelpdesk
        // do nothing while it is false. If settings are still missing, the request stays cached
        // for onSettingsLoaded.
        chatboxOpened = true;
        notifyChatOpened();

        if (pendingArticle != null) {
            openArticleOrCache(context, pendingArticle);
        } else if (pendingHelpdeskOpen) {
            searchHelpdesk(context);
        }
    }

    /**
     * ### Chatbox has been closed.
     * <p>
     * Notifies callbacks that the chat was closed.
     * <p>
     * @param context Application context
     */
    public static void closeChatbox(@NonNull Context context) {
        chatboxOpened = false;
        // The media player is released before callbacks hear of the close.
        MediaPlayerController.release();
        notifyChatClosed();
    }

    /**
     * ### Enable or disable notifications.
     * <p>
     * A website must be configured and the socket must not be connected yet.
     * <p>
     * @param context Application context
     * @param enable Switch to {@code true} to enable notifications.
     */
    public static void enableNotifications(@NonNull Context context, boolean enable) {
        final SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        // Only takes effect after configure and before the socket connects.
        if (socketConnected || sessionManager.loadWebsite() == null) {
            Crisp.log(Logger.Level.WARN, TAG, "No website has been configured or session is not loaded yet, aborting...");
            return;
        }
        sessionManager.setNotificationsEnabled(enable);
    }

    /**
     * ### Reset your visitor's session.
     * <p>
     * Clears any waiting calls and resets the stored session.
     * <p>
     * @param context Application context
     */
    public static void resetSession(@NonNull Context context) {
        // Queued calls are cleared before the stored session is reset.
        clearSessionState();
        Crisp.log(Logger.Level.INFO, TAG, "Session reset has been requested, any waiting calls has been cleared...");

        final SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        sessionManager.resetSession();
    }

    /**
     * ### Set the user avatar.
     * <p>
     * @param url The user avatar URL
     * @return {@code false} if the URL is not valid, {@code true} otherwise.
     */
    public static boolean setUserAvatar(@NonNull String url) {
        // Validated before caching, so an invalid URL is never cached and returns false.
        final URL avatarUrl = TextUtils.toUrl(url);
        if (avatarUrl == null) {
            return false;
        }
        // Values are added to log lines only when the level is at least DEBUG.
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            pendingAvatarUrl = url;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching user avatar" + (verbose ? " " + url : "") + "...");
        } else if (CrispClient.ChatManager().setUserAvatar(avatarUrl)) {
            pendingAvatarUrl = null;
        } else {
            Crisp.log(Logger.Level.WARN, TAG, "Failed to set user avatar" + (verbose ? " " + url : "") + ". We'll retry automatically on next session loading or try again later");
        }
        return true;
    }

    /**
     * ### Set the user company information.
     * <p>
     * @param company The company
     */
    public static void setUserCompany(@NonNull Company company) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            pendingCompany = company;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching user company" + (verbose ? " " + company : "") + "...");
        } else if (CrispClient.ChatManager().setUserCompany(company)) {
            pendingCompany = null;
        } else {
            Crisp.log(Logger.Level.WARN, TAG, "Failed to set user company" + (verbose ? " " + company : "") + ". We'll retry automatically on next session loading or try again later");
        }
    }

    /**
     * ### Set the user email.
     * <p>
     * @param email The user email
     * @return {@code false} if the email is not valid, {@code true} otherwise.
     */
    public static boolean setUserEmail(@NonNull String email) {
        return setUserEmail(email, null);
    }

    /**
     * ### Set the user email.
     * <p>
     * @param email The user email
     * @param signature Email signature. Not required.
     * @return {@code false} if the email is not valid, {@code true} otherwise.
     */
    public static boolean setUserEmail(@NonNull String email, String signature) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        // Invalid input is rejected before caching, so a cached email is already valid when
        // replayed. The signature is cached and cleared together with the email.
        final boolean emailMatch = TextUtils.isEmail(email);
        if (!emailMatch) {
            Crisp.log(
                    Logger.Level.WARN,
                    TAG,
                    "User email " + (verbose ? email + " " : "") +
                            "does not match platform pattern " + Patterns.EMAIL_ADDRESS +
                            ", aborting..."
            );
            return false;
        }
        if (!sessionLoaded) {
            pendingEmail = email;
            pendingEmailHash = signature;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching user email" + (verbose ? " " + email : "") + "...");
        } else if (CrispClient.ChatManager().setUserEmail(email, signature)) {
            pendingEmail = null;
            pendingEmailHash = null;
        } else {
            Crisp.log(Logger.Level.WARN, TAG, "Failed to set user email" + (verbose ? " " + email : "") + ". We'll retry automatically on next session loading or try again later");
        }
        return true;
    }

    /**
     * ### Set the user nickname.
     * <p>
     * @param nickname The user nickname
     */
    public static void setUserNickname(@NonNull String nickname) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            pendingNickname = nickname;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching user nickname" + (verbose ? " " + nickname : "") + "...");
        } else if (CrispClient.ChatManager().setUserNickname(nickname)) {
            pendingNickname = null;
        } else {
            Crisp.log(Logger.Level.WARN, TAG, "Failed to set user nickname" + (verbose ? " " + nickname : ""  ) + ". We'll retry automatically on next session loading or try again later");
        }
    }

    /**
     * ### Set the user phone
     * <p>
     * @param phone The user phone
     * @return {@code false} if the phone is not valid, {@code true} otherwise.
     */
    public static boolean setUserPhone(@NonNull String phone) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        // Same rule as the email: only a valid phone is ever cached.
        final boolean phoneMatch = TextUtils.isPhone(phone);
        if (!phoneMatch) {
            Crisp.log(
                    Logger.Level.WARN,
                    TAG,
                    "User phone " + (verbose ? phone + " " : "") +
                    "does not match platform pattern " + Patterns.PHONE +
                    ", aborting..."
            );
            return false;
        }
        if (!sessionLoaded) {
            pendingPhone = phone;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching user phone" + (verbose ? " " + phone : "") + "...");
        } else if (CrispClient.ChatManager().setUserPhone(phone)) {
            pendingPhone = null;
        } else {
            Crisp.log(Logger.Level.WARN, TAG, "Failed to set user phone" + (verbose ? " " + phone : ""  ) + ". We'll retry automatically on next session loading or try again later");
        }
        return true;
    }

    /**
     * ### Log an exception.
     * <p>
     * @param docs The log tag.
     * @param throwable The exception to log.
     */
    public static void logException(String docs, @NonNull Throwable throwable) {
        // Only forwarded when the level allows ERROR.
        if (getLogLevel().isAtLeast(Logger.Level.ERROR)) {
            for (Logger logger : loggers) {
                logger.log(docs, throwable);
            }
        }
    }

    /**
     * ### Register a string value in the session data.
     * <p>
     * @param field The data field
     * @param value The data value
     */
    public static void setSessionString(@NonNull String field, @NonNull String value) {
        // An invalid key is logged at ERROR and the value dropped, whether or not the session is
        // loaded.
        if (!isValidSessionKey(field)) {
            return;
        }
        if (!sessionLoaded) {
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                    Logger.Level.INFO,
                    TAG,
                    "Session is not loaded yet, appending session data" +
                            (verbose ? " {\"" + field + "\": \"" + value + "\"}" : "") +
                            "..."
            );
            pendingSessionData.addProperty(field, value);
            return;
        }
        CrispClient.ChatManager().setSessionString(field, value);
    }

    /**
     * ### Register a boolean value in the session data.
     * <p>
     * @param field The data field
     * @param value The data value
     */
    public static void setSessionBool(@NonNull String field, boolean value) {
        if (!isValidSessionKey(field)) {
            return;
        }
        if (!sessionLoaded) {
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                    Logger.Level.INFO,
                    TAG,
                    "Session is not loaded yet, appending session data" +
                            (verbose ? " {\"" + field + "\": " + value + "}" : "") +
                            "..."
            );
            pendingSessionData.addProperty(field, value);
            return;
        }
        CrispClient.ChatManager().setSessionBool(field, value);
    }

    /**
     * ### Register an integer value in the session data.
     * <p>
     * @param field The data field
     * @param value The data value
     */
    public static void setSessionInt(@NonNull String field, int value) {
        if (!isValidSessionKey(field)) {
            return;
        }
        if (!sessionLoaded) {
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(
                    Logger.Level.INFO,
                    TAG,
                    "Session is not loaded yet, appending session data" +
                            (verbose ? " {\"" + field + "\": " + value + "}" : "") +
                            "..."
            );
            pendingSessionData.addProperty(field, value);
            return;
        }
        CrispClient.ChatManager().setSessionInt(field, value);
    }

    /**
     * ### Assign a segment to the displayed conversation.
     * <p>
     * @param segment Segment to assign to conversation
     * @see #setSessionSegment(String, boolean)
     */
    public static void setSessionSegment(@NonNull String segment) {
        setSessionSegment(segment, false);
    }

    /**
     * ### Assign a segment to the displayed conversation.
     * <p>
     * @param segment Segment to assign to conversation
     * @param overwrite If this segment is set to overwrite existing segments
     * @see #setSessionSegments(List, boolean)
     */
    public static void setSessionSegment(@NonNull String segment, boolean overwrite) {
        setSessionSegments(Collections.singletonList(segment), overwrite);
    }

    /**
     * ### Assign multiple segments to the displayed conversation.
     * <p>
     * @param segments List of segments to assign to conversation
     * @see #setSessionSegments(List, boolean)
     */
    public static void setSessionSegments(@NonNull List<String> segments) {
        setSessionSegments(segments, false);
    }

    /**
     * ### Assign multiple segments to the displayed conversation.
     * <p>
     * Invalid segments are logged and dropped.
     * <p>
     * @param segments List of segments to assign to conversation
     * @param overwrite If these segments are set to overwrite existing segments
     * @see #setSessionSegments(List)
     */
    public static void setSessionSegments(@NonNull List<String> segments, boolean overwrite) {
        // Copy first. sanitizeSegments edits the list in place, and the caller's list may be
        // immutable, as with the singletonList from setSessionSegment(String, boolean). The copy
        // also keeps the cached list apart when onSessionLoaded passes pendingSegments in.
        List<String> localSegments = new ArrayList<>(segments);
        sanitizeSegments(localSegments);

        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            if (overwrite) {
                // The cast holds because localSegments is always the ArrayList built above.
                // Overwriting replaces the whole cache, and later non-overwrite calls append to it
                // while the replace flag stays set. So set(["a"], true) then add(["b"]) replays
                // ["a", "b"] with overwrite.
                pendingSegments = (ArrayList<String>)localSegments;
                pendingSegmentsReplace = true;
                Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, setting session segments" + (verbose ? ": " + localSegments : "") + "...");
            } else {
                pendingSegments.addAll(localSegments);
                Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, appending session segments" + (verbose ? ": " + localSegments : "" ) + "...");
            }
            return;
        }
        if (CrispClient.ChatManager().setSessionSegments(localSegments, overwrite)) {
            pendingSegments.clear();
            pendingSegmentsReplace = false;
        }
    }

    /**
     * ### Get the current session identifier.
     * <p>
     * @param context Application context
     * @return The current session identifier if loaded, {@code null} otherwise.
     */
    public static String getSessionIdentifier(@NonNull Context context) {
        // Returns null both before load and when no session is stored.
        if (!sessionLoaded) {
            Crisp.log(Logger.Level.WARN, TAG, "Session is not loaded yet");
            return null;
        }

        final SessionJoinedEvent sessionEvent = SessionManager.getInstance(context.getApplicationContext()).getSession();
        return sessionEvent != null ? sessionEvent.getSessionId() : null;
    }

    /**
     * ### Set the user token ID.
     * <p>
     * Must be called after {@link #configure(Context, String)} and before the socket connects.
     * <p>
     * @param context Application context
     * @param tokenId Chat session visitor ID (can be null).
     */
    public static void setTokenID(@NonNull Context context, String tokenId) {
        final SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        // Same window as configure: a website must be stored and the socket not yet connected.
        if (socketConnected || sessionManager.loadWebsite() == null) {
            Crisp.log(Logger.Level.WARN, TAG, "Crisp.setTokenID called before Crisp.configure or while socket is already connected, ignoring...");
            return;
        }
        sessionManager.setToken(tokenId);
    }

    /**
     * ### Show a local message in the current chat.
     * <p>
     * The message is cached until the session is loaded.
     * <p>
     * @param content A content: text, file, picker, etc. See {@link Content} for details.
     */
    public static void showMessage(@NonNull Content content) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            // Messages accumulate in call order and are shown together on load.
            pendingMessages.add(content);
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching local message" + (verbose ? " " + content : "" ) + "...");
        } else {
            CrispClient.ChatManager().showMessages(Collections.singletonList(content));
        }
    }

    /**
     * ### Trigger a bot scenario.
     * <p>
     * The scenario is cached until the session is loaded.
     * <p>
     * @param scenario The scenario you want to trigger.
     */
    public static void runBotScenario(@NonNull String scenario) {
        final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        if (!sessionLoaded) {
            pendingBotScenario = scenario;
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, caching bot scenario" + (verbose ? " " + scenario : "" ) + "...");
        } else {
            CrispClient.ChatManager().runBotScenario(scenario);
            // Cleared after the call regardless of its outcome. Before load only the latest
            // scenario is kept.
            pendingBotScenario = null;
        }
    }

    /**
     * ### Open our Helpdesk from the chatbox.
     * <p>
     * Opens the Helpdesk search from the chatbox if {@link SettingsEvent#isPluginsAvailable()}.
     * The request is cached until the settings are loaded and the chatbox is opened.
     * @param context Application context
     * @see SessionManager#loadWebsite()
     */
    public static void searchHelpdesk(@NonNull Context context) {
        final SessionManager sessionManager = SessionManager.getInstance(context.getApplicationContext());
        final SettingsEvent settings = sessionManager.getSettings();

        if (settings != null) {
            openPendingHelpdesk(settings);
        } else {
            // The latest Helpdesk request wins, so a cached article is dropped in favour of the
            // search.
            pendingArticle = null;
            pendingHelpdeskOpen = true;
            String identifier = sessionManager.loadWebsite();
            Crisp.log(Logger.Level.INFO, TAG, (identifier != null ? "Website settings are not loaded yet" : "No website is configured") + ", caching Open Helpdesk...");
        }
    }

    /**
     * ### Reset your visitor's chat session.
     * <p>
     * If the session is loaded, a purge is requested from the chat interface; otherwise the session is reset directly.
     * <p>
     * @param context Application context
     * @see #resetSession(Context)
     */
    public static void resetChatSession(@NonNull Context context) {
        // A loaded session is purged through the chat interface and the pending state is kept.
        // Otherwise everything queued is cleared and the stored session reset.
        if (sessionLoaded) {
            log(Logger.Level.INFO, TAG, "Session is already loaded, requesting purge from app...");
            CrispClient.ChatManager().requestSessionPurge(new SessionRequestPurgeEvent());
        } else {
            resetSession(context);
        }
    }

    /**
     * This method is <b>synchronized</b>
     * <p>
     * @param event The event to remove
     * @see #addCallback
     */
    public static void removeCallback(@NonNull EventsCallback event) {
        synchronized (callbacks) {
            int idx = Crisp.indexOfCallback(event);
            if (idx > -1) {
                // Removes by index so exactly the first equals-matching entry goes.
                callbacks.remove(idx);
            } else {
                Crisp.log(Logger.Level.WARN, TAG, "Callback not found, aborting...");
            }
        }
    }

    /**
     * ### Set the current log level.
     * <p>
     * @param level The log level to set.
     */
    public static void setLogLevel(@NonNull Logger.Level level) {
        // Assigned before logging, so the confirmation is filtered by the new level.
        logLevel = level;
        Crisp.log(Logger.Level.INFO, TAG, "Log level set to " + level);
    }

    /**
     * ### Open an article in Helpdesk.
     * <p>
     * For this method to work, the {@link SettingsEvent#isPluginsAvailable()}.
     * <p>
     * The request is cached until the settings are loaded and the chatbox is opened.
     * <p>
     * @param context Application context
     * @param slug Article slug to open
     * @param locale Identifier of the locale the article is in (eg. en for English)
     * @see #openHelpdeskArticle
     */
    public static void openHelpdeskArticle(@NonNull Context context, @NonNull String slug, @NonNull String locale) {
        openHelpdeskArticle(context, slug, locale, null, null);
    }

    /**
     * ### Open an article in Helpdesk.
     * <p>
     * For this method to work, the {@link SettingsEvent#isPluginsAvailable()}.
     * <p>
     * The request is cached until the settings are loaded and the chatbox is opened.
     * <p>
     * @param context Application context
     * @param slug Article slug to open
     * @param locale Identifier of the locale the article is in (eg. en for English)
     * @param query Category query
     * @see #openHelpdeskArticle
     */
    public static void openHelpdeskArticle(@NonNull Context context, @NonNull String slug, @NonNull String locale, String query) {
        openHelpdeskArticle(context, slug, locale, query, null);
    }

    /**
     * ### Open an article in Helpdesk.
     * <p>
     * For this method to work, the {@link SettingsEvent#isPluginsAvailable()}.
     * <p>
     * The request is cached until the settings are loaded and the chatbox is opened.
     * <p>
     * @param context Application context
     * @param slug Article slug to open
     * @param locale Identifier of the locale the article is in (eg. en for English)
     * @param query Category query
     * @param referrer Referrer of the article
     * @see #openHelpdeskArticle
     */
    public static void openHelpdeskArticle(@NonNull Context context, @NonNull String slug, @NonNull String locale, String query, String referrer) {
        // The cache is set before trying to open. If settings are missing or the chatbox is
        // closed, the article stays in pendingArticle and is replayed by openChatbox or
        // onSettingsLoaded. Clearing pendingHelpdeskOpen makes this request replace a cached
        // search.
        pendingHelpdeskOpen = false;
        pendingArticle = new VisitorInfo.VisitorField(slug, locale, query, referrer);
        openArticleOrCache(context, pendingArticle);
    }

    /**
     * ### Send a custom event to Crisp.
     * <p>
     * @param data {@link SessionEvent} object.
     */
    public static void pushSessionEvent(@NonNull SessionEvent data) {
        // Wrapped in a list so a single event follows the same cache-or-send path.
        pushSessionEvents(new ArrayList<>(Collections.singletonList(data)));
    }

    /**
     * ### Send a list of custom events to Crisp.
     * <p>
     * The events are cached until the session is loaded.
     * <p>
     * @param data List of {@link SessionEvent} objects.
     */
    public static void pushSessionEvents(@NonNull List<SessionEvent> data) {
        if (!sessionLoaded) {
            // Events accumulate in call order; duplicates are kept.
            pendingSessionEvents.addAll(data);
            final boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(Logger.Level.INFO, TAG, "Session is not loaded yet, appending session events" + (verbose ? ": " + data : "") + "...");
        } else {
            CrispClient.ChatManager().pushSessionEvents(data);
        }
    }

    /**
     * ### Get the SDK version.
     * <p>
     * @return The SDK version.
     */
    public static String getSDKVersion() {
        return "2.0.23";
    }

    private static boolean isValidSessionKey(@NonNull String key) {
        boolean isValid = Crisp.sessionKeyPattern.matcher(key).matches();

        if (!isValid) {
            Crisp.log(
                    Logger.Level.ERROR,
                    TAG,
                    "Trying to set session data with invalid \"" + key + "\" key, ignoring...\nSession data key must match the " + sessionKeyPattern.pattern() + " pattern"
            );
        }

        return isValid;
    }

    // Each segment is replaced by its parsed form. One the parser rejects with
    // IllegalArgumentException is logged and removed, so the list may shrink to empty. The list
    // must be mutable.
    private static void sanitizeSegments(@NonNull List<String> segments) {
        ListIterator<String> it = segments.listIterator();
        while (it.hasNext()) {
            String segment = it.next();
            try {
                it.set(SessionSegmentParser.parseSegment(segment));
            } catch (IllegalArgumentException e) {
                logException(TAG, e);
                it.remove();
            }
        }
    }

    // Matches by equals, not identity. Callers must hold the callbacks lock, since the list is a
    // plain ArrayList.
    private static int indexOfCallback(@NonNull EventsCallback callback) {
        int eventsIndex = 0;
        for (final EventsCallback event : callbacks) {
            if (callback.equals(event)) {
                return eventsIndex;
            }
            eventsIndex++;
        }
        return -1;
    }

    private static void flushPendingSessionEvents() {
        // Unlike session data, cached events and messages are cleared whatever the push does.
        CrispClient.ChatManager().pushSessionEvents(pendingSessionEvents);
        pendingSessionEvents.clear();
    }

    private static void flushPendingSessionData() {
        // The cache is kept on failure and retried at the next session load.
        if (CrispClient.ChatManager().setSessionData(pendingSessionData)) {
            JsonUtils.removeAllKeys(pendingSessionData);
        }
    }

    private static void flushPendingMessages() {
        CrispClient.ChatManager().showMessages(pendingMessages);
        pendingMessages.clear();
    }

    //
    // Event notifiers
    //

    private static void notifyChatClosed() {
        try {
            invokeCallback(EventsCallback.class.getMethod("onChatClosed"));
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onChatClosed() method not found");
        }
    }

    private static void notifyChatOpened() {
        try {
            invokeCallback(EventsCallback.class.getMethod("onChatOpened"));
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onChatOpened() method not found");
        }
    }

    private static void notifyNotificationReceived(@NonNull Map<String, String> data) {
        try {
            invokeCallbacks(EventsCallback.class.getMethod("onNotificationReceived", Map.class), data);
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onNotificationReceived(Map) method not found");
        }

    }

    private static void notifyMessageSent(@NonNull Message message) {
        try {
            invokeCallbacks(EventsCallback.class.getMethod("onMessageSent", Message.class), message);
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onMessageSent(Message) method not found");
        }

    }

    private static void notifyMessageReceived(@NonNull Message message) {
        try {
            invokeCallbacks(EventsCallback.class.getMethod("onMessageReceived", Message.class), message);
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onMessageReceived(Message) method not found");
        }

    }

    private static void notifySessionLoaded(@NonNull String sessionId) {
        try {
            invokeCallbacks(EventsCallback.class.getMethod("onSessionLoaded", String.class), sessionId);
        } catch (NoSuchMethodException e) {
            Crisp.log(Logger.Level.DEBUG, TAG, "EventsCallback.onSessionLoaded(String) method not found");
        }
    }

    // A null argument selects the zero-argument invocation, so one-parameter methods must never be
    // dispatched with null. The notifiers that take an argument are all @NonNull.
    private static void invokeCallback(@NonNull Method method) {
        invokeCallbacks(method, null);
    }

    private static void invokeCallbacks(@NonNull Method method, Object argument) {

        // Callbacks are invoked while holding the callbacks lock, the same one addCallback and
        // removeCallback take, over a copy, so a callback may remove itself.
        synchronized (callbacks) {
            for (EventsCallback callback : new ArrayList<>(callbacks)) {
                // Reflection exceptions, including those thrown inside a callback, are logged per
                // callback so the remaining callbacks still run.
                try {
                    if (argument != null) {
                        method.invoke(callback, argument);
                    } else {
                        method.invoke(callback);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Crisp.log(Logger.Level.WARN, TAG, "Failed to call EventsCallback." + method.getName() + " on " + (argument != null ? argument.getClass().getSimpleName() : "null"));
                }
            }
        }
    }

    //
    // Crisp messages dispatch
    //

    /**
     * ### Dispatch a received notification to the registered callbacks.
     * <p>
     * @param data Notification data.
     */
    public static void dispatchNotification(@NonNull Map<String, String> data) {
        notifyNotificationReceived(data);
    }

    public static void dispatchMessageSent(@NonNull Message message) {
        notifyMessageSent(message);
    }

    public static void dispatchMessageReceived(@NonNull Message message) {
        notifyMessageReceived(message);
    }

    /**
     * ### Log a message to all loggers.
     * <p>
     * @param level The log level.
     * @param tag The Log tag.
     * @param message The Log message.
     */
    public static void log(@NonNull Logger.Level level, String tag, @NonNull String message) {
        // Iterates a snapshot of the copy-on-write list.
        if (getLogLevel().isAtLeast(level)) {
            for (Logger logger : Crisp.loggers) {
                logger.log(level, tag, message);
            }
        }
    }

    /**
     * ### Send a push token to Crisp.
     * <p>
     * Ignored while the session is not loaded.
     * <p>
     * @param context Application context
     * @param token Push token
     */
    public static void registerPushToken(@NonNull Context context, @NonNull String token) {
        // Not cached: a token registered before the session loads is dropped.
        if (Crisp.sessionLoaded) {
            CrispClient.ChatManager().registerPushToken(context, token);
        }
    }

    //
    // Events
    //

   /**
    * ### Called when the socket connects.
    */
    public static void markSocketConnected() {
        socketConnected = true;
    }

    /**
     * ### Called when the socket disconnects.
     * <p>
     * The session is then considered not loaded.
     */
    public static void markSocketDisconnected() {
        // After a disconnect the setters cache again until the next onSessionLoaded.
        socketConnected = false;
        sessionLoaded = false;
    }

    /**
     * ### Called when the session has been loaded.
     * <p>
     * Notifies callbacks and replays the calls that were cached while the session was loading.
     * <p>
     * @param sessionId the id of the connected session
     */
    public static void onSessionLoaded(@NonNull String sessionId) {
        // The flag is set before replaying, so each setter below takes its live branch and sends
        // to ChatManager instead of caching the value again.
        sessionLoaded = true;
        // Callbacks run before any cached value is replayed. A setter called from a callback goes
        // straight to ChatManager.
        notifySessionLoaded(sessionId);

        if (pendingAvatarUrl != null) {
            Crisp.setUserAvatar(pendingAvatarUrl);
        }

        if (pendingCompany != null) {
            Crisp.setUserCompany(pendingCompany);
        }

        if (pendingEmail != null) {
            Crisp.setUserEmail(pendingEmail, pendingEmailHash);
        }

        if (pendingNickname != null) {
            Crisp.setUserNickname(pendingNickname);
        }

        if (pendingPhone != null) {
            Crisp.setUserPhone(pendingPhone);
        }

        if (!JsonUtils.isEmptyObject(pendingSessionData)) {
            flushPendingSessionData();
        }

        if (!pendingSessionEvents.isEmpty()) {
            flushPendingSessionEvents();
        }

        if (!pendingSegments.isEmpty()) {
            // Passing the cached list is allowed because setSessionSegments copies it before
            // sanitizing. On success it clears the cache and the replace flag; on failure both
            // stay for the next load.
            Crisp.setSessionSegments(pendingSegments, pendingSegmentsReplace);
        }

        if (!pendingMessages.isEmpty()) {
            flushPendingMessages();
        }

        // The bot scenario is replayed last, after profile fields, session data, events, segments
        // and messages have been sent.
        if (pendingBotScenario != null) {
            runBotScenario(pendingBotScenario);
        }
    }

    /**
     * ### Called when the website settings have been loaded.
     * <p>
     * Opens the pending article if such exists.
     * Otherwise opens Helpdesk search if it is pending.
     * <p>
     * @param event the loaded settings
     */
    public static void onSettingsLoaded(@NonNull SettingsEvent event) {
        // The article takes precedence over a search. Both paths keep the request cached if the
        // chatbox is not opened yet.
        if (pendingArticle != null) {
            openPendingArticle(event, pendingArticle);
        } else if (pendingHelpdeskOpen) {
            openPendingHelpdesk(event);
        }
    }
}
