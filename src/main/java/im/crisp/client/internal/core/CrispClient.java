package im.crisp.client.internal.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.Company;
import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.network.events.outbound.BucketUrlUploadGenerateEvent;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.WebsiteSettings.ContactMethod;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.MessageReceivedEvent;
import im.crisp.client.internal.event.MessageSentEvent;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.SessionCreatedEvent;
import im.crisp.client.internal.event.SessionErrorEvent;
import im.crisp.client.internal.event.SessionRequestPurgeEvent;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.exception.InitializationError;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.payload.ArticleSearch;
import im.crisp.client.internal.payload.ArticleSuggest;
import im.crisp.client.internal.payload.ChatMessageEvent;
import im.crisp.client.internal.payload.ComposeMessageEvent;
import im.crisp.client.internal.payload.FeedbackRate;
import im.crisp.client.internal.payload.MediaAnimationList;
import im.crisp.client.internal.payload.MessageReadAck;
import im.crisp.client.internal.payload.MessageUpdate;
import im.crisp.client.internal.payload.PluginAction;
import im.crisp.client.internal.payload.ProviderRegister;
import im.crisp.client.internal.payload.SessionCreate;
import im.crisp.client.internal.payload.SessionEvents;
import im.crisp.client.internal.payload.SessionJoin;
import im.crisp.client.internal.payload.SetAvatar;
import im.crisp.client.internal.payload.SetCompany;
import im.crisp.client.internal.payload.SetData;
import im.crisp.client.internal.payload.SetEmail;
import im.crisp.client.internal.payload.SetNickname;
import im.crisp.client.internal.payload.SetPhonePayload;
import im.crisp.client.internal.payload.SetSegmentsPayload;
import im.crisp.client.internal.payload.StorageSyncUpdate;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.settings.SettingsRestClient;
import im.crisp.client.internal.ui.ThreadPools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat client: one instance, reached as getInstance(), ChatManager() or getChatManager().
 * It sends the visitor's payloads to the chat server over the session's socket and tells the
 * registered ChatEventListeners what happened.
 */
public final class CrispClient {

    private static final String TAG = "CrispClient";

    private static CrispClient instance;

    private final CopyOnWriteArrayList<ChatEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The session's socket while it is open, null otherwise.
     */
    private volatile WebSocket socket;

    /**
     * The connection's state, changed on the main thread only: the socket being opened (from the
     * settings' load until socket.io's connect), whether a connection is under way, and how many
     * were asked (a settings load that a newer connection replaced opens nothing).
     */
    private WebSocket opening;
    private boolean connecting;
    private int attempt;

    private CrispClient() {
    }

    @NonNull
    public static synchronized CrispClient getInstance() {
        if (instance == null) {
            instance = new CrispClient();
        }
        return instance;
    }

    @NonNull
    public static CrispClient ChatManager() {
        return getInstance();
    }

    @NonNull
    public static CrispClient getChatManager() {
        return getInstance();
    }

    /**
     * Receives the client's events; every method does nothing unless overridden. Each screen of the
     * chat (container, header, main chat, compose, messages, web view, helpdesk search, GIF search)
     * registers one while it is shown. The no-argument events each ask one screen for one thing.
     */
    public interface ChatEventListener {

        /** Back to the chat (from the gallery or the web view). */
        default void onChatRequested() {
        }

        /** Close the chat box (the container finishes ChatActivity). */
        default void onCloseRequested() {
        }

        /** Show the helpdesk. */
        default void onHelpdeskRequested() {
        }

        /** Show or hide the feedback card. */
        default void onFeedbackRequested() {
        }

        /** Show or hide the media card (smileys and GIFs). */
        default void onMediaRequested() {
        }

        /** Hide the channel list (a channel was picked). */
        default void onChannelsClosed() {
        }

        /** Open the game. */
        default void onGameRequested() {
        }

        /** Ask for the notification permission. */
        default void onNotificationPermissionRequested() {
        }

        /** Focus the compose field. */
        default void onInputFocusRequested() {
        }

        /** Toggle the compose area's feedback button. */
        default void onFeedbackButtonToggled() {
        }

        /** Scroll the message list to its bottom. */
        default void onBottomRequested() {
        }

        /** The session's socket connected. */
        default void onConnected() {
        }

        /** The session's socket went down. */
        default void onDisconnected() {
        }

        /** A new message from the website or an operator. */
        default void onMessageReceived(@NonNull ChatMessage message) {
        }

        /** The visitor's message was added and is on its way. */
        default void onMessageSent(@NonNull ChatMessage message) {
        }

        /** A message changed in place (content, delivery failed...). */
        default void onMessageUpdated(@NonNull ChatMessage message) {
        }

        default void onMessageRemoved(@NonNull ChatMessage message) {
        }

        /** The server acknowledged the visitor's message. */
        default void onMessageAcknowledged(@NonNull ChatMessage message) {
        }

        default void onMessageRead(@NonNull ChatMessage message) {
        }

        default void onMessageDelivered(@NonNull ChatMessage message) {
        }

        default void onConnectionStateChanged(boolean connected) {
        }

        /** False when the session was reset and the screens rebuild their state. */
        default void onSessionStateChanged(boolean loaded) {
        }

        default void onContactMethodChanged(@NonNull ContactMethod method) {
        }

        /** A smiley was picked in the media card. */
        default void onSmileySelected(@NonNull im.crisp.client.internal.smiley.Smiley smiley) {
        }

        default void onFrameRequested(@NonNull String title, @NonNull String url) {
        }

        /** The upload URLs generated for a pending upload. */
        default void onUploadUrlsGenerated(@NonNull AuthInfo info) {
        }

        /** A helpdesk article to open. */
        default void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {
        }

        /** Helpdesk search results. */
        default void onHelpdeskArticlesSearched(@NonNull VisitorInfo results) {
        }

        /** Helpdesk search suggestions. */
        default void onHelpdeskArticlesSuggested(@NonNull PluginInfo suggestions) {
        }

        default void onSessionJoined(@NonNull SessionJoinedEvent session) {
        }

        default void onSettingsUpdated(@NonNull SettingsEvent settings) {
        }

        default void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
        }

        default void onIdsReceived(@NonNull List<Long> fingerprints) {
        }

        /** An attachment to show in the gallery. */
        default void onAttachmentReceived(@NonNull Attachment attachment) {
        }

        /** GIF search results. */
        default void onAnimationsListed(@NonNull PluginState results) {
        }

        /** A GIF picked in the GIF search made no message (the compose box shows it unsupported). */
        default void onGifRejected(ErrorInfo gif) {
        }

        default void onError(@NonNull Throwable throwable) {
        }
    }

    /**
     * Whether the session's socket is open.
     */
    public boolean isConnected() {
        return socket != null;
    }

    /**
     * The first listener (a screen of the chat shown) opens the connection.
     */
    public void addEventListener(@NonNull ChatEventListener listener) {
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            connect();
        }
    }

    /**
     * The last listener leaving (the chat gone from the screen) closes it.
     */
    public void removeEventListener(@NonNull ChatEventListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            disconnect();
        }
    }

    /**
     * Sends the payload as a socket.io event frame, {@code 42["name",{...}]}.
     *
     * @return false when no socket is open.
     */
    private boolean send(@NonNull EventPayload payload) {
        WebSocket current = socket;
        if (current == null) {
            Crisp.log(Logger.Level.WARN, TAG, "Socket is not connected, " + payload.getEventName() + " not sent");
            return false;
        }
        JsonArray frame = new JsonArray();
        frame.add(payload.getEventName());
        frame.add(JsonParser.parseString(GsonProvider.getGson().toJson(payload)));
        return current.send("42" + frame);
    }

    //
    // Visitor details
    //

    public boolean setUserAvatar(@NonNull URL avatar) {
        return send(new SetAvatar(avatar));
    }

    public boolean setUserCompany(@NonNull Company company) {
        return send(new SetCompany(company));
    }

    public boolean setUserEmail(@NonNull String email, String signature) {
        return send(new SetEmail(email, signature));
    }

    public boolean setUserNickname(@NonNull String nickname) {
        return send(new SetNickname(nickname));
    }

    public boolean setUserPhone(@NonNull String phone) {
        return send(new SetPhonePayload(phone));
    }

    //
    // Session data
    //

    public boolean setSessionString(@NonNull String field, @NonNull String value) {
        JsonObject data = new JsonObject();
        data.addProperty(field, value);
        return setSessionData(data);
    }

    public boolean setSessionBool(@NonNull String field, boolean value) {
        JsonObject data = new JsonObject();
        data.addProperty(field, value);
        return setSessionData(data);
    }

    public boolean setSessionInt(@NonNull String field, int value) {
        JsonObject data = new JsonObject();
        data.addProperty(field, value);
        return setSessionData(data);
    }

    /**
     * Sends a copy, so the caller may empty its object once this returns true.
     */
    public boolean setSessionData(@NonNull JsonObject data) {
        return send(new SetData(data.deepCopy()));
    }

    public boolean setSessionSegments(@NonNull List<String> segments, boolean overwrite) {
        return send(new SetSegmentsPayload(new ArrayList<>(segments), overwrite));
    }

    /**
     * Sends a copy, so the caller may clear its list.
     */
    public boolean pushSessionEvents(@NonNull List<SessionEvent> events) {
        return send(new SessionEvents(new ArrayList<>(events)));
    }

    public boolean runBotScenario(@NonNull String scenario) {
        return send(new PluginAction(scenario));
    }

    /**
     * Asks the server for the upload URLs of a picked file; the request stays pending (in the
     * session) until they come back (onUploadUrlsGenerated).
     */
    public boolean sendUploadRequest(@NonNull BucketUrlUploadGenerateEvent upload) {
        SessionManager sessionManager = SessionManager.peekInstance();
        return sessionManager != null && sessionManager.savePendingUpload(upload) && send(upload);
    }

    public boolean registerPushToken(@NonNull Context context, @NonNull String token) {
        SessionManager.getInstance(context.getApplicationContext()).setNotificationToken(token);
        return send(new ProviderRegister(token));
    }

    //
    // Local chat
    //

    /**
     * Adds each content to the chat as a local message from the website.
     */
    public void showMessages(@NonNull List<Content> contents) {
        SessionManager sessionManager = SessionManager.peekInstance();
        for (Content content : new ArrayList<>(contents)) {
            ChatMessage message = ChatMessage.createFromExternal(content, Sender.forWebsite());
            if (message != null && sessionManager != null && sessionManager.addMessage(message)) {
                for (ChatEventListener listener : listeners) {
                    listener.onMessageReceived(message);
                }
            }
        }
    }

    /**
     * Adds the visitor's message to the chat, keeps it pending until the server acknowledges it
     * and sends it; a message that could not be sent is marked as failed.
     *
     * @return whether the message went out.
     */
    public boolean sendMessage(@NonNull ChatMessage message) {
        SessionManager sessionManager = SessionManager.peekInstance();
        if (sessionManager == null || !sessionManager.addMessage(message)) {
            return false;
        }
        message.setDelivering(true);
        sessionManager.storeMessage(message, true, true);
        for (ChatEventListener listener : listeners) {
            listener.onMessageSent(message);
        }
        boolean sent = send(ChatMessageEvent.create(message, sessionManager.getToken()));
        if (sent) {
            Message external = message.toMessage();
            if (external != null) {
                Crisp.dispatchMessageSent(external);
            }
        } else {
            ChatMessage failed = sessionManager.resolveMessage(message, false);
            if (failed != null) {
                notifyMessageUpdated(failed);
            }
        }
        return sent;
    }

    /**
     * Sends the GIF picked in the GIF search as the visitor's message; a GIF whose content makes no
     * message is rejected, as the compose box rejects such text or files.
     */
    public void selectGif(@NonNull ErrorInfo gif) {
        ChatMessage message = ChatMessage.ofContent(gif);
        if (message != null) {
            sendMessage(message);
        } else {
            for (ChatEventListener listener : listeners) {
                listener.onGifRejected(gif);
            }
        }
        setMediaPickerVisible(false);
    }

    /**
     * Sends a failed message again, with its own fingerprint and timestamp.
     */
    public boolean resendMessage(@NonNull ChatMessage message) {
        SessionManager sessionManager = SessionManager.peekInstance();
        if (sessionManager == null) {
            return false;
        }
        message.setDeliveryFailed(false);
        message.setDelivering(true);
        sessionManager.storeMessage(message, true, true);
        notifyMessageUpdated(message);
        boolean sent = send(ChatMessageEvent.create(message, sessionManager.getToken()));
        if (!sent) {
            ChatMessage failed = sessionManager.resolveMessage(message, false);
            if (failed != null) {
                notifyMessageUpdated(failed);
            }
        }
        return sent;
    }

    /**
     * Sends the new content of an existing message (a picker choice, a field value...).
     */
    public boolean resendMessageContent(long fingerprint, @NonNull MessageContent content) {
        return send(new MessageUpdate(fingerprint, content));
    }

    /**
     * Tells operators whether the visitor is composing; empty text stops it.
     */
    public boolean sendTyping(@NonNull String text) {
        return send(new ComposeMessageEvent(text, text.isEmpty()
                ? ComposeMessageEvent.ComposeState.STOP
                : ComposeMessageEvent.ComposeState.START));
    }

    /**
     * Keeps the compose field's text (null when emptied) in the session's chat state; with sendNow
     * the state is also synced to the server.
     *
     * @return false when there is no session, or the sync could not be sent.
     */
    public boolean updateDraft(String text, boolean sendNow) {
        return updateState(state -> state.setTextarea(text), sendNow);
    }

    /**
     * Changes the session's chat state, stores the session and, with sync, sends the state.
     */
    private boolean updateState(@NonNull Consumer<ChatState> change, boolean sync) {
        SessionManager sessionManager = SessionManager.peekInstance();
        SessionJoinedEvent session = sessionManager != null ? sessionManager.getSession() : null;
        if (session == null) {
            return false;
        }
        ChatState state = session.getStorageData();
        change.accept(state);
        sessionManager.saveSession(session);
        return !sync || send(StorageSyncUpdate.fromState(state));
    }

    public boolean markRead(@NonNull List<Long> fingerprints) {
        return send(new MessageReadAck(new ArrayList<>(fingerprints)));
    }

    public boolean sendFeedback(int stars, @NonNull String details) {
        return send(new FeedbackRate(stars, details));
    }

    /**
     * Searches the helpdesk; a query longer than one character also asks for suggestions.
     */
    public boolean searchHelpdesk(@NonNull String query) {
        boolean sent = send(new ArticleSearch(query));
        if (sent && query.length() > 1) {
            send(new ArticleSuggest(query));
        }
        return sent;
    }

    public boolean searchGifs(@NonNull String query) {
        return send(new MediaAnimationList(query));
    }

    /**
     * A purge asked by the app: the stored session is reset and the listeners told.
     */
    public void requestSessionPurge(@NonNull SessionRequestPurgeEvent event) {
        Crisp.log(Logger.Level.INFO, TAG, "Handling " + event.getEventName() + "...");
        SessionManager sessionManager = SessionManager.peekInstance();
        if (sessionManager != null) {
            sessionManager.resetSession();
        }
        for (ChatEventListener listener : listeners) {
            listener.onSessionStateChanged(false);
        }
    }

    public void notifyMessageUpdated(@NonNull ChatMessage message) {
        for (ChatEventListener listener : listeners) {
            listener.onMessageUpdated(message);
        }
    }

    //
    // Channels
    //

    /**
     * Shows the website's other channels (the header's channels button).
     */
    public void setChannels(@NonNull List<ChannelsConfig.Channel> channels) {
        List<ChannelsConfig.Channel> copy = new ArrayList<>(channels);
        for (ChatEventListener listener : listeners) {
            listener.onChannelsRequested(copy);
        }
    }

    /**
     * A channel of the list was opened: the list closes.
     */
    public void onChannelSelected() {
        for (ChatEventListener listener : listeners) {
            listener.onChannelsClosed();
        }
    }

    //
    // Message list
    //

    /**
     * Keeps where the visitor left the message list (in dp from its bottom) in the chat state.
     */
    public boolean setScrollOffset(int offset) {
        return updateState(state -> state.setScrollPercent(offset), true);
    }

    /**
     * Whether messages below the visible ones wait to be read (the new-messages alert).
     */
    public boolean setPendingRead(boolean pending) {
        return updateState(state -> state.updateNewMessages(pending), true);
    }

    //
    // Feedback and media cards
    //

    /**
     * Whether the feedback card, and the media card, are shown over the chat.
     */
    private boolean feedbackShown;
    private boolean mediaShown;

    /**
     * The compose area's feedback button: the card opens or closes.
     */
    public void toggleFeedback(boolean fromButton) {
        feedbackShown = !feedbackShown;
        for (ChatEventListener listener : listeners) {
            listener.onFeedbackRequested();
        }
    }

    /**
     * The card says whether it is shown (false when dismissed by a back press or a tap outside).
     */
    public void setFeedbackShown(boolean shown) {
        if (shown != feedbackShown) {
            toggleFeedback(false);
        }
    }

    /**
     * The compose area's smiley button: the media card opens or closes.
     */
    public void toggleSmileys(boolean fromButton) {
        mediaShown = !mediaShown;
        for (ChatEventListener listener : listeners) {
            listener.onMediaRequested();
        }
    }

    public void setMediaPickerVisible(boolean visible) {
        if (visible != mediaShown) {
            toggleSmileys(false);
        }
    }

    //
    // Answers in the chat's pickers, fields and offers
    //

    /**
     * Stores the new content of a message (a field's value or draft, a picker's choice); with send,
     * the server gets it too.
     */
    public boolean updateField(long fingerprint, @NonNull MessageContent content, boolean send) {
        SessionManager sessionManager = SessionManager.peekInstance();
        ChatMessage message = sessionManager != null ? sessionManager.getMessage(fingerprint) : null;
        if (message == null) {
            return false;
        }
        if (message.getContent() != content) {
            message.replaceContent(content);
        }
        if (!sessionManager.updateMessage(message, true)) {
            return false;
        }
        return !send || resendMessageContent(fingerprint, content);
    }

    public boolean sendField(long fingerprint, @NonNull MessageContent field) {
        return updateField(fingerprint, field, true);
    }

    /**
     * A choice was picked in a message's picker.
     */
    public boolean updateMessage(long fingerprint, @NonNull MessageContent picker) {
        return updateField(fingerprint, picker, true);
    }

    /**
     * A field of the chat was answered: the visitor goes on in the compose field.
     */
    public void onFieldSubmitted() {
        for (ChatEventListener listener : listeners) {
            listener.onInputFocusRequested();
        }
    }

    /**
     * An alert of the chat asked for the visitor's email or phone.
     */
    public void requestContact(@NonNull ContactMethod method) {
        for (ChatEventListener listener : listeners) {
            listener.onContactMethodChanged(method);
        }
    }

    /**
     * The invalid email alert was tapped: the visitor types again in the compose field.
     */
    public void startChat() {
        onFieldSubmitted();
    }

    /**
     * The new messages alert was tapped: the list goes to its bottom, where they are.
     */
    public void retry() {
        for (ChatEventListener listener : listeners) {
            listener.onBottomRequested();
        }
    }

    /**
     * The pending form alert was tapped: the list goes to its bottom, where the form waits.
     */
    public void openPrompt(@NonNull ChatMessage prompt) {
        retry();
    }

    /**
     * The identity picker gave way to the compose field.
     */
    public void resetComposer() {
        onFieldSubmitted();
    }

    public boolean updateIdentityStatus(@NonNull ChatState.Intent.IdentityStatus status) {
        return updateState(state -> state.setIdentityStatus(status), true);
    }

    /**
     * A picker's frame action: the page opens in the chat's web view under the given title.
     */
    public void openFrame(@NonNull String title, @NonNull String url) {
        for (ChatEventListener listener : listeners) {
            listener.onFrameRequested(title, url);
        }
    }

    public void onGamePossiblePicked() {
        for (ChatEventListener listener : listeners) {
            listener.onGameRequested();
        }
    }

    public boolean onGameDeclinedPicked() {
        return updateState(state -> state.setGameStatus(ChatState.Intent.GameStatus.ALREADY_PLAYED_OR_DECLINED), true);
    }

    public boolean onFeedbackRatePicked() {
        boolean stored = updateState(state -> state.setFeedbackStatus(ChatState.Intent.FeedbackStatus.RATE), true);
        for (ChatEventListener listener : listeners) {
            listener.onFeedbackRequested();
        }
        return stored;
    }

    public boolean onFeedbackIgnorePicked() {
        return updateState(state -> state.setFeedbackStatus(ChatState.Intent.FeedbackStatus.IGNORE), true);
    }

    /**
     * The visitor agreed, in the chat, to be notified: the system permission is asked.
     */
    public void acceptNotifications() {
        for (ChatEventListener listener : listeners) {
            listener.onNotificationPermissionRequested();
        }
    }

    /**
     * The visitor declined, in the chat, to be notified: the question counts as answered.
     */
    public boolean declineNotifications() {
        SessionManager sessionManager = SessionManager.peekInstance();
        return sessionManager != null
                && sessionManager.setNotificationStatus(CrispNotificationClient.PermissionStatus.REPLIED);
    }

    /**
     * The visitor answered the system's notification permission request: the question counts as
     * answered, granted or not.
     */
    public void refreshNotificationPermission() {
        declineNotifications();
    }

    //
    // Web view
    //

    /**
     * Back from the chat's web view: back to the chat.
     */
    public void navigateBack() {
        for (ChatEventListener listener : listeners) {
            listener.onChatRequested();
        }
    }

    //
    // Gallery
    //

    /**
     * A smiley was picked in the media card: the compose field gets it.
     */
    public void selectSmiley(@NonNull im.crisp.client.internal.smiley.Smiley smiley) {
        for (ChatEventListener listener : listeners) {
            listener.onSmileySelected(smiley);
        }
        setMediaPickerVisible(false);
    }

    /**
     * An image or file of the chat was tapped: the gallery opens on it.
     */
    public void openAttachment(@NonNull Attachment attachment) {
        for (ChatEventListener listener : listeners) {
            listener.onAttachmentReceived(attachment);
        }
    }

    /**
     * The gallery's close button: back to the chat.
     */
    public void closeGallery() {
        for (ChatEventListener listener : listeners) {
            listener.onChatRequested();
        }
    }

    //
    // Helpdesk
    //

    public void openHelpdeskArticle(@NonNull VisitorInfo.VisitorField article) {
        for (ChatEventListener listener : listeners) {
            listener.onHelpdeskArticleRequested(article);
        }
    }

    public void openHelpdeskSearch() {
        for (ChatEventListener listener : listeners) {
            listener.onHelpdeskRequested();
        }
    }

    //
    // Connection
    //

    /**
     * Path and query of the socket, an engine.io (v4) socket over WebSocket at the prelude's URL.
     */
    private static final String SOCKET_PATH = "/socket.io/?EIO=4&transport=websocket";

    /**
     * Loads the prelude and the website's settings, then opens the socket at the prelude's URL; a
     * failure is told to the listeners as an initialization error whose retry connects again.
     */
    private void connect() {
        if (socket != null || connecting) {
            return;
        }
        connecting = true;
        int current = ++attempt;
        SettingsRestClient.loadSettings(new SettingsRestClient.SettingsCallback() {
            @Override
            public void onSettings(SettingsEvent settings) {
                ThreadPools.post(() -> onSettingsLoaded(settings, current));
            }

            @Override
            public void onError(Throwable error) {
                ThreadPools.post(() -> {
                    if (isAttempt(current)) {
                        onConnectionFailed(error);
                    }
                });
            }
        });
    }

    /**
     * The website's settings are stored and told, then the socket opens at the prelude's URL.
     */
    private void onSettingsLoaded(@NonNull SettingsEvent settings, int current) {
        if (!isAttempt(current)) {
            return;
        }
        SessionManager sessionManager = SessionManager.peekInstance();
        if (sessionManager != null) {
            sessionManager.saveSettings(settings);
        }
        Crisp.onSettingsLoaded(settings);
        for (ChatEventListener listener : listeners) {
            listener.onSettingsUpdated(settings);
        }
        openSocket(settings.getSocketUrl(), current);
    }

    private boolean isAttempt(int current) {
        return connecting && current == attempt;
    }

    private void openSocket(@NonNull URL url, int current) {
        if (!isAttempt(current)) {
            return;
        }
        HttpUrl base = HttpUrl.get(url.toString());
        Request request = new Request.Builder().url(base.resolve(SOCKET_PATH)).build();
        opening = NetworkUtils.createHttpClient().newWebSocket(request, new SocketListener());
    }

    /**
     * Closes the socket, or the one being opened; the listeners hear that it went down.
     */
    private void disconnect() {
        WebSocket current = socket != null ? socket : opening;
        socket = null;
        opening = null;
        connecting = false;
        if (current != null) {
            current.close(1000, null);
            onSocketClosed();
        }
    }

    private void onConnectionFailed(@NonNull Throwable error) {
        socket = null;
        opening = null;
        connecting = false;
        Crisp.log(Logger.Level.WARN, TAG, "Connection failed: " + error);
        onSocketClosed();
        InitializationError initializationError = new InitializationError(error, this::connect);
        for (ChatEventListener listener : listeners) {
            listener.onError(initializationError);
        }
    }

    private void onSocketClosed() {
        Crisp.markSocketDisconnected();
        for (ChatEventListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    /**
     * socket.io connected: the stored session is joined, or a session is created for the visitor.
     */
    private void onSocketConnected(@NonNull WebSocket webSocket) {
        if (webSocket != opening) {
            return;
        }
        socket = webSocket;
        opening = null;
        connecting = false;
        Crisp.markSocketConnected();
        for (ChatEventListener listener : listeners) {
            listener.onConnected();
        }
        SessionManager sessionManager = SessionManager.peekInstance();
        SessionJoinedEvent session = sessionManager != null ? sessionManager.getSession() : null;
        if (session != null) {
            send(new SessionJoin(session.getSessionId()));
        } else if (sessionManager != null) {
            send(new SessionCreate(sessionManager.getToken()));
        }
    }

    /**
     * One event frame of the server, {@code 42["name",{...}]}: the events that the chat's screens
     * follow (the session's, the messages', and the answers to upload, GIF and helpdesk requests)
     * are handed to them; others are left.
     */
    private void onEvent(@NonNull String name, @NonNull JsonElement data) {
        SessionManager sessionManager = SessionManager.peekInstance();
        if (sessionManager == null) {
            return;
        }
        Gson gson = GsonProvider.getGson();
        switch (name) {
            case SessionCreatedEvent.EVENT_NAME -> send(new SessionJoin(gson.fromJson(data, SessionCreatedEvent.class).getSessionId()));
            case SessionErrorEvent.EVENT_NAME -> {
                // The stored session is unknown to the server: a new one is created.
                Crisp.log(Logger.Level.WARN, TAG, "Session error: " + gson.fromJson(data, SessionErrorEvent.class).getError());
                sessionManager.resetSession();
                send(new SessionCreate(sessionManager.getToken()));
            }
            case SessionJoinedEvent.SESSION_JOINED_EVENT -> onSessionJoined(sessionManager, gson.fromJson(data, SessionJoinedEvent.class));
            case MessageSentEvent.EVENT_NAME -> {
                MessageSentEvent event = gson.fromJson(data, MessageSentEvent.class);
                ChatMessage acknowledged = event != null ? sessionManager.resolveMessage(event.toChatMessage(), true) : null;
                if (acknowledged != null) {
                    for (ChatEventListener listener : listeners) {
                        listener.onMessageAcknowledged(acknowledged);
                    }
                }
            }
            case MessageReceivedEvent.EVENT_NAME -> {
                MessageReceivedEvent event = gson.fromJson(data, MessageReceivedEvent.class);
                if (event != null) {
                    receiveMessage(sessionManager, event.toChatMessage(), true);
                }
            }
            case AuthInfo.EVENT_NAME -> handOn(gson.fromJson(data, AuthInfo.class), ChatEventListener::onUploadUrlsGenerated);
            case PluginState.EVENT_NAME -> handOn(gson.fromJson(data, PluginState.class), ChatEventListener::onAnimationsListed);
            case VisitorInfo.EVENT_NAME -> handOn(gson.fromJson(data, VisitorInfo.class), ChatEventListener::onHelpdeskArticlesSearched);
            case PluginInfo.EVENT_NAME -> handOn(gson.fromJson(data, PluginInfo.class), ChatEventListener::onHelpdeskArticlesSuggested);
            default -> Crisp.log(Logger.Level.DEBUG, TAG, "Event " + name + " not handled");
        }
    }

    /**
     * An answer to one of the visitor's requests (upload, GIF or helpdesk) goes to every listener.
     */
    private <T> void handOn(T answer, @NonNull BiConsumer<ChatEventListener, T> listenerCall) {
        if (answer != null) {
            for (ChatEventListener listener : listeners) {
                listenerCall.accept(listener, answer);
            }
        }
    }

    /**
     * The joined session is stored, its messages that the chat lacks are added, then the session
     * counts as loaded and the screens show it.
     */
    private void onSessionJoined(@NonNull SessionManager sessionManager, @NonNull SessionJoinedEvent session) {
        sessionManager.saveSession(session);
        for (ChatMessage message : session.getSyncMessages()) {
            if (!sessionManager.hasMessage(message.getFingerprint())) {
                receiveMessage(sessionManager, message, false);
            }
        }
        Crisp.onSessionLoaded(session.getSessionId());
        for (ChatEventListener listener : listeners) {
            listener.onSessionJoined(session);
        }
    }

    private void receiveMessage(@NonNull SessionManager sessionManager, @NonNull ChatMessage message, boolean isNew) {
        if (!sessionManager.addMessage(message)) {
            return;
        }
        for (ChatEventListener listener : listeners) {
            listener.onMessageReceived(message);
        }
        Message external = isNew ? message.toMessage() : null;
        if (external != null) {
            Crisp.dispatchMessageReceived(external);
        }
    }

    /**
     * The engine.io frames of the socket, handled on the main thread as the screens' listeners
     * expect: "0" opens (socket.io's connect "40" is asked), "40" connects, "2" is a ping answered by
     * "3", "42" carries an event.
     */
    private final class SocketListener extends WebSocketListener {

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            ThreadPools.post(() -> onFrame(webSocket, text));
        }

        private void onFrame(@NonNull WebSocket webSocket, @NonNull String text) {
            if (!isCurrent(webSocket)) {
                return;
            }
            if (text.startsWith("42")) {
                JsonArray frame = JsonParser.parseString(text.substring(2)).getAsJsonArray();
                onEvent(frame.get(0).getAsString(), frame.size() > 1 ? frame.get(1) : JsonNull.INSTANCE);
            } else if (text.startsWith("40")) {
                onSocketConnected(webSocket);
            } else if (text.startsWith("0")) {
                webSocket.send("40");
            } else if (text.equals("2")) {
                webSocket.send("3");
            } else if (text.startsWith("41")) {
                webSocket.close(1000, null);
            }
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            ThreadPools.post(() -> {
                if (isCurrent(webSocket)) {
                    disconnect();
                }
            });
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            ThreadPools.post(() -> {
                if (isCurrent(webSocket)) {
                    onConnectionFailed(t);
                }
            });
        }

        private boolean isCurrent(@NonNull WebSocket webSocket) {
            return webSocket == socket || webSocket == opening;
        }
    }
}
