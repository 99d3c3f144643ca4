/*
 * Message event for an incoming message. It sets its own event name and offers a factory that
 * copies a ChatMessage's fields into a new event.
 */
package im.crisp.client.internal.event;

import androidx.annotation.NonNull;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.PreviewItem;

import java.util.Date;
import java.util.List;

/**
 * Used to dispatch an upcoming message to the user
 */
public final class MessageReceivedEvent extends MessageEvent {
    public static final String EVENT_NAME = "message:received";

    public MessageReceivedEvent(@NonNull final MessageContent content,
                                final long fingerprint,
                                @NonNull final ChatMessage.Sender from,
                                final boolean isMe,
                                @NonNull final ChatMessage.Origin origin,
                                final List<PreviewItem> preview,
                                @NonNull final Date timestamp,
                                @NonNull final ChatMessage.MessageType type,
                                boolean read,
                                final Sender user,
                                boolean isAutomated) {
        // Uses the eleven-argument MessageEvent constructor, so isAutomated lands in the flagged
        // field that toChatMessage later passes last.
        super(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user, isAutomated);
        // Set after super because neither MessageEvent constructor assigns eventName.
        eventName = EVENT_NAME;
    }

    /**
     * Reads each message getter in constructor order. message.isAutomated() becomes the event's
     * flagged value, while toChatMessage puts a fixed false in the argument after user.
     */
    public static MessageReceivedEvent fromMessage(@NonNull ChatMessage message) {
        return new MessageReceivedEvent(message.getContent(),
                message.getFingerprint(),
                message.getFrom(),
                message.isMe(),
                message.getOrigin(),
                message.getPreview(),
                message.getTimestamp(),
                message.getType(),
                message.isRead(),
                message.getUser(),
                message.isAutomated());
    }
}
