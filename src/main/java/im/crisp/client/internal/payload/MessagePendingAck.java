/*
 * Builds the pending-acknowledgement event for a single message. It has the same shape as the
 * delivered acknowledgement: a fixed chat origin value plus a one-element list that holds the
 * message's fingerprint. Only the event name marks the pending state.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.data.ChatMessage;

import java.util.Collections;
import java.util.List;

public final class MessagePendingAck extends EventPayload {

    public static final String EVENT_NAME = "message:acknowledge:pending";

    /**
     * The message origin, {@code 'chat'}.
     */
    @SerializedName("origin")
    private final String origin = ChatMessage.Origin.OriginKind.CHAT.getValue();

    /**
     * The list of pending message fingerprints to acknowledge.
     */
    @SerializedName("fingerprints")
    private final List<Long> fingerprints;

    public MessagePendingAck(@NonNull ChatMessage message) {
        eventName = EVENT_NAME;
        // Wraps the single fingerprint in an immutable one-item list, because the payload key
        // expects a list.
        fingerprints = Collections.singletonList(message.getFingerprint());
    }

}
