/*
 * Turns a chat message into the mirrored received message event. The message's own origin is
 * ignored and replaced by a fixed triggers URN. The other message-event fields are copied from the
 * message.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.MessageContent;

import java.util.Date;

public final class ReceivedMirrorMessage extends MessageEvent {

    public static final String EVENT_NAME = "message:received:mirror";

    /**
     * The origin is always the triggers URN, whatever origin the source message had.
     */
    private ReceivedMirrorMessage(@NonNull MessageContent content, long fingerprint, @NonNull ChatMessage.Sender from, @NonNull Date timestamp, @NonNull ChatMessage.MessageType type) {
        super(content, fingerprint, from, "urn:crisp.im:triggers:0", timestamp, type);
        this.eventName = EVENT_NAME;
    }

    /**
     * The message's origin and user are not read here, unlike in the local variant.
     */
    public static ReceivedMirrorMessage fromMessage(@NonNull ChatMessage message) {
        return new ReceivedMirrorMessage(
                message.getContent(),
                message.getFingerprint(),
                message.getFrom(),
                message.getTimestamp(),
                message.getType()
        );
    }

}
