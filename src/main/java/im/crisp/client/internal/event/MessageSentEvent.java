/*
 * Message event for a sent-message confirmation. Like MessageReceivedEvent it copies a ChatMessage
 * into an event, but it goes through the ten-argument constructor, so flagged starts as false.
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
 * Used to dispatch a message sending confirmation to the user
 */
public final class MessageSentEvent extends MessageEvent {
    public static final String EVENT_NAME = "message:sent";

    public MessageSentEvent(@NonNull final MessageContent content,
                            final long fingerprint,
                            @NonNull final ChatMessage.Sender from,
                            final boolean isMe,
                            @NonNull final ChatMessage.Origin origin,
                            final List<PreviewItem> preview,
                            @NonNull final Date timestamp,
                            @NonNull final ChatMessage.MessageType type,
                            boolean read,
                            final Sender user) {
        // The shorter super constructor fixes flagged to false, so there is no isAutomated
        // parameter here.
        super(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user);
        // Set here because the MessageEvent constructors leave eventName unset.
        eventName = EVENT_NAME;
    }

    /**
     * Copies the message getters in constructor order. Unlike MessageReceivedEvent.fromMessage, it
     * does not read isAutomated.
     */
    public static MessageSentEvent fromMessage(@NonNull ChatMessage message) {
        return new MessageSentEvent(message.getContent(),
                message.getFingerprint(),
                message.getFrom(),
                message.isMe(),
                message.getOrigin(),
                message.getPreview(),
                message.getTimestamp(),
                message.getType(),
                message.isRead(),
                message.getUser());
    }
}
