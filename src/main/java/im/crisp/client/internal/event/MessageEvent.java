/*
 * Shared base for message events whose fields mirror a ChatMessage. The JSON keys are public
 * constants and the fields are final, set only through the two constructors. toChatMessage
 * rebuilds a ChatMessage from those fields. Subclasses pass their constructor arguments straight
 * through and set their own event name afterward.
 */
package im.crisp.client.internal.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.PreviewItem;

import java.util.Date;
import java.util.List;

/**
 * Used to define a generic message informations
 */
public abstract class MessageEvent extends InboundEvent {

    /**
     * Public key names, reused by the SerializedName annotations below so each JSON field name is
     * written once.
     */
    public static final String KEY_CONTENT = "content";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_FROM = "from";
    public static final String KEY_IS_ME = "is_me";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_PREVIEW = "preview";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TYPE = "type";
    public static final String KEY_READ = "read";
    public static final String KEY_USER = "user";

    @SerializedName(KEY_CONTENT)
    @NonNull
    private final MessageContent content;

    /**
     * Long id of the message; MessageRemovedEvent and MessageUpdatedEvent also identify messages
     * by a long fingerprint.
     */
    @SerializedName(KEY_FINGERPRINT)
    private final long fingerprint;

    @SerializedName(KEY_FROM)
    @NonNull
    private final ChatMessage.Sender from;

    @SerializedName(KEY_IS_ME)
    private final boolean isMe;

    @SerializedName(KEY_ORIGIN)
    @NonNull
    private final ChatMessage.Origin origin;

    @SerializedName(KEY_PREVIEW)
    private final List<PreviewItem> preview;

    @SerializedName(KEY_TIMESTAMP)
    @NonNull
    private final Date timestamp;

    @SerializedName(KEY_TYPE)
    @NonNull
    private final ChatMessage.MessageType type;

    @SerializedName(KEY_READ)
    private final boolean read;

    @SerializedName(KEY_USER)
    private final Sender user;

    /**
     * Has no SerializedName annotation, unlike the other fields; the shorter constructor sets it
     * to false.
     */
    private final boolean flagged;

    /**
     * Shorter constructor; it delegates to the full one with flagged set to false.
     */
    public MessageEvent(@NonNull final MessageContent content,
                        final long fingerprint,
                        @NonNull final ChatMessage.Sender from,
                        final boolean isMe,
                        @NonNull final ChatMessage.Origin origin,
                        final List<PreviewItem> preview,
                        @NonNull final Date timestamp,
                        @NonNull final ChatMessage.MessageType type,
                        boolean read,
                        final Sender user) {
        this(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user,false);
    }

    /**
     * Builds a new ChatMessage from the fields in constructor order. It passes false for the
     * argument after user and the flagged value last, and leaves the event unchanged.
     */
    public final ChatMessage toChatMessage() {
        return new ChatMessage(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user, false, flagged);
    }

    /**
     * Stores each argument as given, with no checks. The preview list reference is kept, not
     * copied, and preview and user may be null.
     */
    public MessageEvent(@NonNull final MessageContent content,
                        final long fingerprint,
                        @NonNull final ChatMessage.Sender from,
                        final boolean isMe,
                        @NonNull final ChatMessage.Origin origin,
                        final List<PreviewItem> preview,
                        @NonNull final Date timestamp,
                        @NonNull final ChatMessage.MessageType type,
                        boolean read,
                        final Sender user,
                        final boolean flagged) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
        this.flagged = flagged;
    }

}
