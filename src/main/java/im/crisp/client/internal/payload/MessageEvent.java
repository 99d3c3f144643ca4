/*
 * Holds the fields that received-message events share: content, fingerprint, sender, origin
 * string, timestamp and type. Subclasses pass these to the constructor and set their own event
 * name. The public KEY_ constants repeat the JSON keys used in the serialized names. That lets
 * other code refer to those keys without string literals.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.MessageContent;

import java.util.Date;

public abstract class MessageEvent extends EventPayload {

    /**
     * Each constant is also the serialized name of the matching field below, so changing one
     * renames that JSON key.
     */
    public static final String KEY_CONTENT = "content";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_FROM = "from";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TYPE = "type";

    /**
     * The content of the message
     */
    @NonNull
    @SerializedName(KEY_CONTENT)
    private final MessageContent content;

    /**
     * A unique message number identifier (used for acknowledgements)
     */
    @SerializedName(KEY_FINGERPRINT)
    private final long fingerprint;

    /**
     * Message sender
     */
    @NonNull
    @SerializedName(KEY_FROM)
    private final ChatMessage.Sender from;

    /**
     * Origin the message is coming from
     */
    @NonNull
    @SerializedName(KEY_ORIGIN)
    private final String origin;

    /**
     * Date of the message
     */
    @NonNull
    @SerializedName(KEY_TIMESTAMP)
    private final Date timestamp;

    /**
     * Type of message
     */
    @NonNull
    @SerializedName(KEY_TYPE)
    private final ChatMessage.MessageType type;

    /**
     * Stores every argument as given, without checks. It does not set eventName, so each subclass
     * must assign it after calling super.
     */
    public MessageEvent(@NonNull MessageContent content, long fingerprint, @NonNull ChatMessage.Sender from, @NonNull String origin, @NonNull Date timestamp, @NonNull ChatMessage.MessageType type) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.origin = origin;
        this.timestamp = timestamp;
        this.type = type;
    }
}
