/*
 * Builds the read-acknowledgement event. Unlike the pending and delivered acknowledgements, it
 * accepts a whole list of fingerprints, so several messages can be marked read in one event. The
 * origin is fixed to the chat value.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.data.ChatMessage;

import java.util.List;

public final class MessageReadAck extends EventPayload {

    public static final String EVENT_NAME = "message:acknowledge:read:received";

    /**
     * The message origin, {@code 'chat'}.
     */
    @SerializedName("origin")
    private final String origin = ChatMessage.Origin.OriginKind.CHAT.getValue();

    /**
     * The list of read message fingerprints to acknowledge.
     */
    @SerializedName("fingerprints")
    private final List<Long> fingerprints;

    public MessageReadAck(@NonNull List<Long> fingerprints) {
        this.eventName = EVENT_NAME;
        // Keeps the caller's list reference. Changes made to that list before serialization show
        // up in the payload.
        this.fingerprints = fingerprints;
    }

}
