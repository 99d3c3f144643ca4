/*
 * Update event carrying a message fingerprint and its new content. It is either built from a
 * ChatMessage or filled in through the no-argument constructor by deserialization.
 */
package im.crisp.client.internal.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.MessageContent;

/**
 * Carries the updated content of a message
 */
public final class MessageUpdatedEvent extends InboundEvent {

    public static final String EVENT_NAME = "message:updated";

    public static final String KEY_CONTENT = "content";
    public static final String KEY_FINGERPRINT = "fingerprint";

    @SerializedName(KEY_CONTENT)
    @NonNull
    private MessageContent content;

    @SerializedName(KEY_FINGERPRINT)
    private long fingerprint;

    /**
     * Sets the event name; the two-argument constructor calls it first, so both construction paths
     * share it.
     */
    public MessageUpdatedEvent() {
        eventName = EVENT_NAME;
    }

    /**
     * Keeps only fingerprint and content from the message; every other ChatMessage field is
     * dropped.
     */
    public static MessageUpdatedEvent fromMessage(@NonNull ChatMessage message) {
        return new MessageUpdatedEvent(message.getFingerprint(), message.getContent());
    }

    @NonNull
    public MessageContent getContent() {
        return content;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    /**
     * Chains to this() so eventName is set before the two fields are assigned.
     */
    public MessageUpdatedEvent(long fingerprint, @NonNull MessageContent content) {
        this();
        this.content = content;
        this.fingerprint = fingerprint;
    }
}
