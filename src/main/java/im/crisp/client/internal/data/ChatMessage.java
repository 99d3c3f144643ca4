/*
 * Models one chat message, together with its display state for the conversation view. Messages
 * come from three paths: the public constructors take decoded server data, the private constructor
 * builds a message composed now in the joined session, and the local factories build fixed rows
 * such as typing, welcome, prompts and the network error. Local rows use fixed negative
 * fingerprints and the LOCAL origin. Equality and hashing use only the fingerprint. Java
 * serialization is routed through a single Gson JSON string. toMessage converts to the public
 * Message type using the current session and settings.
 */
package im.crisp.client.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.external.data.message.User;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.message.AudioMessageContent;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.CarouselMessageContent;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.message.FieldMessageContent;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.model2.PreviewItem;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessage implements Serializable {

    @SerializedName("from")
    private ChatMessage.Sender from;

    @SerializedName("origin")
    private ChatMessage.Origin origin;

    /**
     * Identity key used by equals, hashCode and hasFingerprint. Local rows use fixed values from
     * -10001 to -10007; other messages get UserAgentProvider.generateMessageId of their date.
     */
    @SerializedName("fingerprint")
    private long fingerprint;

    @SerializedName("preview")
    private List<PreviewItem> preview;

    @SerializedName("timestamp")
    private Date timestamp;

    @SerializedName("content")
    private MessageContent content;

    /**
     * Starts equal to timestamp in every constructor, can be moved by setSendTimestamp, and is
     * carried across instances by copyStateFrom.
     */
    @SerializedName("sendTimestamp")
    private transient Date sendTimestamp;

    /**
     * Set to true only by the private constructor for messages composed now; the public
     * constructors leave it false.
     */
    @SerializedName("delivering")
    private transient boolean delivering;

    @SerializedName("deliveryFailed")
    private transient boolean deliveryFailed;

    @SerializedName("isFirstMessageStreak")
    private transient boolean isFirstMessageStreak;

    /**
     * Defaults to true, so a message counts as closing its streak until a caller clears the flag.
     */
    @SerializedName("isLastMessageStreak")
    private transient boolean isLastMessageStreak = true;

    @SerializedName("displayReadMark")
    private transient boolean displayReadMark = false;

    /**
     * Derived from the content's exact class through CLASS_TO_TYPE by the private constructor and
     * the local factories; it is null when that class is not a key of the map.
     */
    @SerializedName("type")
    private MessageType type;

    @SerializedName("read")
    private boolean read;

    @SerializedName("removed")
    private boolean removed;

    @SerializedName("automated")
    private boolean automated;

    /**
     * Tells whether the local user wrote the message; isSentByUser, isVisibleInChat and
     * isPendingRead read it together with from.
     */
    @SerializedName("is_me")
    private boolean isMe;

    /**
     * Held non-null because the constructors replace a null sender with Sender.forWebsite().
     */
    @SerializedName("user")
    @NonNull
    private im.crisp.client.internal.data.Sender user;

    public ChatMessage(
            MessageContent content,
            long fingerprint,
            Sender from,
            boolean fromUser,
            Origin origin,
            List<PreviewItem> preview,
            Date timestamp,
            MessageType type,
            boolean read,
            im.crisp.client.internal.data.Sender user
    ) {
        // Delegates to the full constructor with removed and automated both false.
        this(content, fingerprint, from, fromUser, origin, preview, timestamp, type, read, user, false, false);
    }

    public ChatMessage(
            MessageContent content,
            long fingerprint,
            Sender from,
            boolean fromUser,
            Origin origin,
            List<PreviewItem> preview,
            Date timestamp,
            MessageType type,
            boolean read,
            im.crisp.client.internal.data.Sender user,
            boolean removed,
            boolean automated
    ) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = fromUser;
        this.origin = origin;
        this.preview = preview;

        this.timestamp = timestamp;
        // Both timestamps begin the same; delivery flags stay false, so messages built from data
        // are not shown as in flight.
        this.sendTimestamp = this.timestamp;

        this.type = type;
        this.read = read;
        // A null sender becomes the website sender, which keeps getUser and toMessage from
        // dereferencing null.
        this.user = user != null ? user : im.crisp.client.internal.data.Sender.forWebsite();
        this.removed = removed;
        this.automated = automated;
    }

    /**
     * Builds a message composed now in the joined session. fromOperator selects from, isMe and
     * user. For the user side, the sender is built from the session's id, nickname and avatar. For
     * the operator side, it is built from the given Operator, or the website sender when that is
     * null. The message starts unread, delivering and not failed.
     */
    private ChatMessage(
            @NonNull SessionJoinedEvent sessionJoinedEvent,
            @NonNull Origin origin,
            @NonNull MessageContent content,
            boolean fromOperator,
            Operator operator
    ) {
        this.origin = origin;
        this.content = content;
        this.type = MessageType.CLASS_TO_TYPE.get(content.getClass());
        Date date = new Date();
        this.timestamp = date;
        this.sendTimestamp = date;
        // Fingerprint and both timestamps come from the same Date, so all three agree.
        this.fingerprint = UserAgentProvider.generateMessageId(date);
        this.from = fromOperator ? Sender.OPERATOR : Sender.USER;
        this.isMe = !fromOperator;
        this.preview = null;
        this.read = false;
        this.delivering = true;
        this.deliveryFailed = false;
        this.user = fromOperator
                ? operator != null ? im.crisp.client.internal.data.Sender.fromOperator(operator) : im.crisp.client.internal.data.Sender.forWebsite()
                : new im.crisp.client.internal.data.Sender(sessionJoinedEvent.getSessionId(), sessionJoinedEvent.getNickname(), sessionJoinedEvent.getAvatar());
    }

    // Composing
    public static ChatMessage createTyping() {
        // The typing row takes timestamp UserAgentProvider.maxDate and the fixed fingerprint
        // -10003, so every typing row equals every other one.
        return createLocalWithId(
                new TextContent("typing…"),
                UserAgentProvider.maxDate,
                -10003L
        );
    }

    // Welcome message
    public static ChatMessage createWelcome() {
        Context context = Crisp.getAppContext();
        // The welcome text needs resources, so with no app context no row is built and null is
        // returned.
        if (context == null) {
            return null;
        }
        ChatMessage chatMessage = createLocalWithId(
                new TextContent(ThemeHelper.ThemeStrings.getWelcomeText(context)),
                UserAgentProvider.minDate,
                -10001L
        );
        // Both streak flags are set, so the welcome row starts and ends its own streak.
        chatMessage.setFirstMessageStreak(true);
        chatMessage.setLastMessageStreak(true);
        return chatMessage;
    }

    /**
     * Converts public Content into a local message with a fingerprint generated from now. When
     * conversion yields null, an IllegalArgumentException is thrown and caught in the same block.
     * That catch also takes any IllegalArgumentException from the calls inside it, logs it, and
     * returns null.
     */
    public static ChatMessage createFromExternal(@NonNull Content externalContent, im.crisp.client.internal.data.Sender sender) {
        try {
            MessageContent internalContent = MessageContent.fromContent(externalContent);
            if (internalContent == null) {
                throw new IllegalArgumentException("Unable to convert " + externalContent.getClass().getSimpleName() + ". Ignoring...");
            }
            return ChatMessage.createLocal(internalContent, new Date(), sender);
        } catch (IllegalArgumentException e) {
            Crisp.logException("Crisp", e);
            return null;
        }
    }

    /**
     * User-side message with no Operator; it is null when no session is joined, through
     * createFromOperator.
     */
    public static ChatMessage ofContent(@NonNull MessageContent content) {
        return createMessage(content, false);
    }

    /**
     * Online prompt, which createPrompt builds only when the session requires verification;
     * otherwise null.
     */
    public static ChatMessage createEmpty() {
        return createPrompt(false);
    }

    // Notification prompt message
    public static ChatMessage createPermissionPrompt() {
        Context context = Crisp.getAppContext();
        if (context == null) {
            return null;
        }
        // A prompt is offered only when Firebase is configured and posting notifications is not
        // yet allowed.
        if (!CrispNotificationClient.isFirebaseConfigured() || CrispNotificationClient.canPostNotifications(context)) {
            return null;
        }
        SessionManager sessionManager = SessionManager.getInstance(context);
        boolean isNotificationsEnabled = sessionManager.isNotificationsEnabled();
        boolean isNotificationsReplied = CrispNotificationClient.PermissionStatus.REPLIED.equals(sessionManager.getNotificationStatus());
        // It also needs notifications enabled in the session and a stored status other than
        // REPLIED. The row uses fingerprint -10007.
        if (isNotificationsEnabled && !isNotificationsReplied) {
            return createLocalWithId(
                    PickerBlock.createNotificationPrompt(context),
                    new Date(),
                    -10007L
            );
        }
        return null;
    }

    public static ChatMessage createNetworkError() {
        Context context = Crisp.getAppContext();
        if (context == null) {
            return null;
        }
        // Offline text row with fingerprint -10006, dated now.
        return createLocalWithId(
                new TextContent(ThemeHelper.ThemeStrings.getOfflineMainText(context)),
                new Date(),
                -10006L
        );
    }

    public static ChatMessage createPickerMessage() {
        Context context = Crisp.getAppContext();
        if (context == null) {
            return null;
        }
        // Picker row with fingerprint -10004, dated now.
        return createLocalWithId(
                PickerBlock.createPlayPrompt(context),
                new Date(),
                -10004L
        );
    }

    /* DESERIALIZE */
    /* --------------------------------------------------------------------- */

    private void readObject(ObjectInputStream inputStream)
            throws IOException, JsonParseException, ClassNotFoundException {
        // Reads back the one UTF string written by writeObject and parses it into a temporary
        // instance. Each field is then copied into this one, since Java deserialization fills the
        // instance being read. That copy includes the transient delivery, streak and read-mark
        // flags.
        String json = inputStream.readUTF();
        ChatMessage other = GsonProvider.getGsonWithTransient().fromJson(json, ChatMessage.class);
        content = other.content;
        fingerprint = other.fingerprint;
        from = other.from;
        isMe = other.isMe;
        // A stored message without origin gets CHAT, the same fallback used by getOrigin.
        origin = other.origin != null ? other.origin : new Origin(Origin.OriginKind.CHAT);
        preview = other.preview;
        timestamp = other.timestamp;
        type = other.type;
        read = other.read;
        user = other.user;
        removed = other.removed;
        automated = other.automated;
        sendTimestamp = other.sendTimestamp;
        delivering = other.delivering;
        deliveryFailed = other.deliveryFailed;
        isFirstMessageStreak = other.isFirstMessageStreak;
        isLastMessageStreak = other.isLastMessageStreak;
        displayReadMark = other.displayReadMark;
    }

    /* SERIALIZE */
    /* --------------------------------------------------------------------- */

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        // Writes the whole message as one JSON string. ObjectOutputStream.writeUTF accepts at most
        // 65535 encoded bytes and throws UTFDataFormatException above that.
        String json = GsonProvider.getGsonWithTransient().toJson(this);
        outputStream.writeUTF(json);
    }

    /* UTILS */
    /* --------------------------------------------------------------------- */

    public boolean isPendingRead() {
        // True only for a message that is not a reserved row, passes isVisibleInChat, and is not
        // yet read.
        return !UserAgentProvider.isReservedMessage(this) && isVisibleInChat() && !read;
    }

    /**
     * Maps to the public Message, taking the website id and session id from the current
     * SessionManager state. Sender, origin, content, user and preview are converted first. A
     * missing setting, session, sender, content or user yields null. An IllegalArgumentException
     * from the builder is logged and also yields null.
     */
    public Message toMessage() {
        SessionManager sessionManager = SessionManager.peekInstance();
        SettingsEvent settingsEvent = sessionManager.getSettings();
        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSession();
        Message.From messageFrom = Sender.toMessageFrom(this.from);
        // getOrigin is used instead of the field, so a null origin is reported as "chat".
        Message.Origin messageOrigin = Message.Origin.fromString(this.getOrigin().getOriginValue());
        Content messageContent = this.content.toContent();
        User messageUser = this.user.toUser();
        List preview = this.preview != null ? PreviewItem.toPreviews(this.preview) : null;
        if (settingsEvent == null || sessionJoinedEvent == null ||
                messageFrom == null ||
                messageContent == null ||
                messageUser == null) return null;
        try {
            Message chatMessage = new Message.Builder(
                    settingsEvent.getWebsiteIdValue(),
                    sessionJoinedEvent.getSessionId(),
                    this.fingerprint,
                    messageFrom,
                    messageOrigin,
                    messageContent,
                    this.timestamp.getTime(),
                    messageUser
            )
                    .setRead(this.read)
                    .setPreview(preview)
                    .build();
            return chatMessage;
        } catch (IllegalArgumentException e) {
            Crisp.logException("Crisp", e);
            return null;
        }
    }

    /* GETTERS & SETTERS */
    /* --------------------------------------------------------------------- */

    public boolean getDisplayReadMark() {
        return displayReadMark;
    }

    public void setDisplayReadMark(boolean needReadMark) {
        this.displayReadMark = needReadMark;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setDelivering(boolean delivering) {
        this.delivering = delivering;
    }

    public void setFirstMessageStreak(boolean firstMessageStreak) {
        isFirstMessageStreak = firstMessageStreak;
    }

    public void setLastMessageStreak(boolean lastMessageStreak) {
        isLastMessageStreak = lastMessageStreak;
    }

    @Override
    public boolean equals(Object obj) {
        // Two messages are equal when they are the same object or share a fingerprint; content and
        // state are ignored.
        return super.equals(obj) || obj instanceof ChatMessage &&
                ((ChatMessage) obj).getFingerprint() == this.fingerprint;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit fingerprint into an int, which keeps it consistent with equals. For
        // example, fingerprint 0x100000002 gives 1 ^ 0x100000002, which truncates to 3.
        return (int) (fingerprint ^ (fingerprint >>> 32));
    }

    public MessageContent getContent() {
        return content;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    public Sender getFrom() {
        return from;
    }

    public Origin getOrigin() {
        // A missing origin yields a fresh CHAT origin that is not stored in the field.
        if (origin != null) {
            return origin;
        } else {
            return new Origin(Origin.OriginKind.CHAT);
        }
    }

    public PreviewItem getFirstPreview() {
        // Returns null for both a null and an empty preview list.
        if (preview != null && !preview.isEmpty()) {
            return preview.get(0);
        } else {
            return null;
        }
    }

    public List<PreviewItem> getPreview() {
        return preview;
    }

    @NonNull
    public Date getSendTimestamp() {
        return sendTimestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public MessageType getType() {
        return type;
    }

    @NonNull
    public im.crisp.client.internal.data.Sender getUser() {
        return user;
    }

    public boolean isAutomated() {
        return automated;
    }

    public boolean isDelivering() {
        return delivering;
    }

    public boolean isDeliveryFailed() {
        return deliveryFailed;
    }

    public boolean isFirstMessageStreak() {
        return isFirstMessageStreak;
    }

    public boolean isSentByUser() {
        // Either flag alone marks the message as the user's.
        return this.isMe || this.from == Sender.USER;
    }

    public boolean isVisibleInChat() {
        // Excludes messages written by the local user unless they are marked from OPERATOR. The
        // sender must also have a user id or be of WEBSITE type. For example, isMe true with from
        // USER gives false.
        return (!this.isMe || this.from == Sender.OPERATOR) &&
                (user.getUserId() != null || im.crisp.client.internal.data.Sender.SenderType.WEBSITE.equals(user.getType()));
    }

    public boolean isFileReady() {
        // The cast relies on FILE content being an Attachment, which is the class CLASS_TO_TYPE
        // pairs with FILE.
        return this.type == MessageType.FILE && this.content != null && ((Attachment) this.content).isImage();
    }

    public boolean isLastMessageStreak() {
        return isLastMessageStreak;
    }

    public boolean isMe() {
        return isMe;
    }

    public boolean isRead() {
        return read;
    }

    private static ChatMessage createLocal(@NonNull MessageContent content, @NonNull Date timestamp, im.crisp.client.internal.data.Sender user) {
        // Generates the fingerprint from the given timestamp, unlike createLocalWithId, which
        // takes a fixed id.
        return createLocalWithUser(content, timestamp, UserAgentProvider.generateMessageId(timestamp), user);
    }

    private static ChatMessage createLocalWithId(@NonNull MessageContent content, @NonNull Date timestamp, long id) {
        return createLocalWithUser(content, timestamp, id, null);
    }

    private static ChatMessage createLocalWithUser(@NonNull MessageContent content, @NonNull Date timestamp, long id, im.crisp.client.internal.data.Sender user) {
        // Every local row is marked from OPERATOR, with isMe false, LOCAL origin, no preview and
        // read true. A null user becomes the website sender in the constructor.
        return new ChatMessage(
                content,
                id,
                Sender.OPERATOR,
                false,
                new Origin(Origin.OriginKind.LOCAL),
                null,
                timestamp,
                MessageType.CLASS_TO_TYPE.get(content.getClass()),
                true,
                user
        );
    }

    public void setDeliveryFailed(boolean deliveryFailed) {
        this.deliveryFailed = deliveryFailed;
    }

    public static ChatMessage createFromOperator(@NonNull MessageContent messageContent, boolean fromOperator, Operator operator) {
        SessionManager sessionManager = SessionManager.peekInstance();
        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSession();
        // Returns null when no session is joined, because the private constructor reads the
        // session's id, nickname and avatar.
        return sessionJoinedEvent != null ? new ChatMessage(
                sessionJoinedEvent,
                new Origin(Origin.OriginKind.CHAT),
                messageContent,
                fromOperator,
                operator
        ) : null;
    }

    public static ChatMessage createMessage(@NonNull MessageContent messageContent, boolean fromOperator) {
        return createFromOperator(messageContent, fromOperator, null);
    }

    public static ChatMessage createDefaultPromptMessage() {
        Context context = Crisp.getAppContext();
        if (context == null) {
            return null;
        }
        // Rating picker row with fingerprint -10005.
        return createLocalWithId(
                PickerBlock.createRatingPrompt(context),
                new Date(),
                -10005L
        );
    }

    /**
     * Copies into a new list in the same order, dropping null entries; the input list is left as
     * it is.
     */
    public static List<ChatMessage> filterNonNull(@NonNull List<ChatMessage> chatMessages) {
        List<ChatMessage> chatMessageList = new ArrayList<>(chatMessages.size());
        for (ChatMessage chatMessage : chatMessages) {
            if (chatMessage != null) {
                chatMessageList.add(chatMessage);
            }
        }
        return chatMessageList;
    }

    public void replaceContent(@NonNull MessageContent content) {
        // The old content is saved before being overwritten, so the new content can merge from it.
        // The origin then becomes UPDATE.
        MessageContent oldContent = this.content;
        this.content = content;
        this.content.mergeFrom(oldContent);
        this.origin = new Origin(Origin.OriginKind.UPDATE);
    }

    public void setSendTimestamp(@NonNull Date timestamp) {
        this.sendTimestamp = timestamp;
    }

    public boolean hasFingerprint(long fingerprint) {
        return fingerprint == this.fingerprint;
    }

    /**
     * Copies the transient send time, delivery, streak and read-mark state from another instance
     * and merges its content into this one. The fingerprint, timestamp, read flag and origin are
     * kept. A null argument changes nothing.
     */
    public void copyStateFrom(ChatMessage message) {
        if (message != null) {
            this.sendTimestamp = message.sendTimestamp;
            this.delivering = message.delivering;
            this.deliveryFailed = message.deliveryFailed;
            this.isFirstMessageStreak = message.isFirstMessageStreak;
            this.isLastMessageStreak = message.isLastMessageStreak;
            this.displayReadMark = message.displayReadMark;
            this.content.mergeFrom(message.content);
        }
    }

    public static ChatMessage createPrompt(boolean offline) {
        SessionManager sessionManager = SessionManager.peekInstance();
        SettingsEvent settingsEvent = sessionManager.getSettings();
        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSession();
        // A prompt needs settings with a contact channel and a joined session. Without both, the
        // result is null.
        if (settingsEvent != null && settingsEvent.settings.hasContactChannel() && sessionJoinedEvent != null) {
            // Offline always prompts. Online prompts only when the session requires verification.
            if (offline || sessionJoinedEvent.isVerificationRequired()) {
                ChatState.Intent.IdentityStatus status;
                if (offline) {
                    // Offline, EMAIL is chosen when it is an enabled contact method and PHONE
                    // otherwise. The choice is saved in the session's storage data.
                    if (settingsEvent.settings.getEnabledContactMethods().contains(WebsiteSettings.ContactMethod.EMAIL)) {
                        status = ChatState.Intent.IdentityStatus.EMAIL;
                    } else {
                        status = ChatState.Intent.IdentityStatus.PHONE;
                    }
                    sessionJoinedEvent.getStorageData().setIdentityStatus(status);
                } else {
                    // Online, the identity status stored earlier in the session is reused.
                    status = sessionJoinedEvent.getStorageData().getIdentityStatus();
                }
                PickerBlock pickerBlock = PickerBlock.createFromSettings(status);
                if (pickerBlock == null) {
                    return null;
                }
                // Identity picker row with fingerprint -10002; a null picker from the settings
                // gives null instead.
                return createLocalWithId(
                        pickerBlock,
                        new Date(),
                        -10002L
                );
            }
        }
        return null;
    }

    // ENUMS
    public enum Sender {
        @SerializedName("user")
        USER,
        @SerializedName("operator")
        OPERATOR;

        public static Message.From toMessageFrom(Sender from) {
            // Calls toExternal on the argument, so the argument must be non-null.
            return from.toExternal();
        }

        /**
         * Each current constant maps to the Message.From of the same name. The default branch
         * throws and catches its own exception, which logs an error and returns null.
         */
        private Message.From toExternal() {
            try {
                switch (this) {
                    case USER: {
                        return Message.From.USER;
                    }
                    case OPERATOR: {
                        return Message.From.OPERATOR;
                    }
                    default: {
                        throw new EnumConstantNotPresentException(ChatMessage.Sender.class, this.name());
                    }
                }
            } catch (EnumConstantNotPresentException e) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Expected one of user or operator in From. Received " + e.constantName() + " instead.");
                return null;
            }
        }
    }

    /**
     * Pairs an OriginKind with its string value. For URN the full urn: string is kept; for the
     * other kinds the value is the kind's key.
     */
    public static final class Origin {

        @NonNull
        private final String value;

        @NonNull
        private Origin.OriginKind type;

        public Origin(@NonNull String value) {
            // Strings with the "urn:" prefix become URN and keep their text. Other strings are
            // matched against the keys of the non-URN kinds. For example, "email" gives EMAIL. A
            // bare "urn", or an unknown string such as "sms", matches nothing and falls back to
            // CHAT with value "chat" and a warning.
            if (!value.startsWith("urn:")) {
                for (OriginKind originKind : Origin.OriginKind.values()) {
                    if (originKind != Origin.OriginKind.URN && value.equals(Origin.OriginKind.getKeyOf(originKind))) {
                        this.type = originKind;
                        break;
                    }
                }
            } else {
                this.type = Origin.OriginKind.URN;
            }

            if (this.type == null) {
                this.type = Origin.OriginKind.CHAT;
                this.value = Origin.OriginKind.getKeyOf(this.type);
                Crisp.log(Logger.Level.WARN, "Crisp", "Expected one of chat, email or urn:* origin, received " + value + " instead, defaulting to " + this.value);
            } else {
                this.value = value;
            }

        }

        @NonNull
        public ChatMessage.Origin.OriginKind getOriginType() {
            return this.type;
        }

        @NonNull
        public String getOriginValue() {
            return this.value;
        }

        public Origin(@NonNull ChatMessage.Origin.OriginKind type) {
            // URN is refused here because no urn: string is given to keep. It falls back to CHAT
            // with a warning.
            if (type == ChatMessage.Origin.OriginKind.URN) {
                this.type = ChatMessage.Origin.OriginKind.CHAT;
                this.value = Origin.OriginKind.getKeyOf(this.type);
                Crisp.log(Logger.Level.WARN, "Crisp", "Expected one of chat or email origin, received " + type + " instead, defaulting to " + this.type);
            } else {
                this.type = type;
                this.value = Origin.OriginKind.getKeyOf(this.type);
            }

        }

        public enum OriginKind {
            @SerializedName("network")
            NETWORK("network"),
            @SerializedName("chat")
            CHAT("chat"),
            @SerializedName("diff")
            DIFF("diff"),
            @SerializedName("email")
            EMAIL("email"),
            @SerializedName("history")
            HISTORY("history"),
            @SerializedName("local")
            LOCAL("local"),
            @SerializedName("update")
            UPDATE("update"),
            @SerializedName("urn")
            URN("urn");

            @NonNull
            private final String value;

            OriginKind(String value) {
                this.value = value;
            }

            public static String getKeyOf(ChatMessage.Origin.OriginKind type) {
                return type.value;
            }

            @NonNull
            public final String getValue() {
                return this.value;
            }
        }
    }

    /**
     * Gson type token for List<PreviewItem>, which keeps the element type that erasure removes
     * from List.class.
     */
    public static final Type PREVIEW_LIST_TYPE = new TypeToken<List<PreviewItem>>() {
    }.getType();

    public static final String FROM_KEY = "from";

    public static final String FINGERPRINT_KEY = "fingerprint";

    public static final String ORIGIN_KEY = "origin";

    public static final String PREVIEW_KEY = "preview";

    public static final String TIMESTAMP_KEY = "timestamp";

    public static final String CONTENT_KEY = "content";

    public static final String SEND_TIMESTAMP_KEY = "sendTimestamp";

    public static final String DELIVERING_KEY = "delivering";

    public static final String DELIVERY_FAILED_KEY = "deliveryFailed";

    public static final String FIRST_STREAK_KEY = "isFirstMessageStreak";

    public static final String LAST_STREAK_KEY = "isLastMessageStreak";

    public static final String DISPLAY_READ_MARK_KEY = "displayReadMark";

    public static final String TYPE_KEY = "type";

    public static final String READ_KEY = "read";

    public static final String USER_KEY = "user";
    public static final String REMOVED_KEY = "removed";

    public static final String AUTOMATED_KEY = "automated";

    public static final String IS_ME_KEY = "is_me";

    /**
     * Held at 1 with custom readObject and writeObject, so the stream carries one JSON string
     * rather than the fields.
     */
    static final long serialVersionUID = 1L;

    /**
     * Content kind, whose key equals its JSON name.
     */
    public enum MessageType {

        @SerializedName(value = "text")
        TEXT("text"),

        @SerializedName(value = "file")
        FILE("file"),

        @SerializedName(value = "animation")
        ANIMATION("animation"),

        @SerializedName(value = "audio")
        AUDIO("audio"),

        @SerializedName(value = "picker")
        PICKER("picker"),

        @SerializedName(value = "field")
        FIELD("field"),

        @SerializedName(value = "carousel")
        CAROUSEL("carousel");

        /**
         * Looked up with content.getClass(), so only these exact classes match; a subclass gives a
         * null type. The two maps are inverses and must be edited together.
         */
        public static final Map<Class, MessageType> CLASS_TO_TYPE = new HashMap<>();

        public static final Map<MessageType, Class> TYPE_TO_CLASS = new HashMap<>();

        static {
            CLASS_TO_TYPE.put(TextContent.class, TEXT);
            CLASS_TO_TYPE.put(Attachment.class, FILE);
            CLASS_TO_TYPE.put(ErrorInfo.class, ANIMATION);
            CLASS_TO_TYPE.put(AudioMessageContent.class, AUDIO);
            CLASS_TO_TYPE.put(PickerBlock.class, PICKER);
            CLASS_TO_TYPE.put(FieldMessageContent.class, FIELD);
            CLASS_TO_TYPE.put(CarouselMessageContent.class, CAROUSEL);

            TYPE_TO_CLASS.put(TEXT, TextContent.class);
            TYPE_TO_CLASS.put(FILE, Attachment.class);
            TYPE_TO_CLASS.put(ANIMATION, ErrorInfo.class);
            TYPE_TO_CLASS.put(AUDIO, AudioMessageContent.class);
            TYPE_TO_CLASS.put(PICKER, PickerBlock.class);
            TYPE_TO_CLASS.put(FIELD, FieldMessageContent.class);
            TYPE_TO_CLASS.put(CAROUSEL, CarouselMessageContent.class);
        }


        private final String key;

        MessageType(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

}
