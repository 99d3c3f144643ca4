/*
 * Builds MessageSentEvent objects from the fields that the shared MessageDeserializer parent
 * parses.
 */
package im.crisp.client.internal.serialization;

import androidx.annotation.NonNull;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.event.MessageSentEvent;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.PreviewItem;

import java.util.Date;
import java.util.List;

public final class MessageSentAdapter extends MessageDeserializer<MessageSentEvent> {

    public MessageSentAdapter() {
        // Keeps the event name in the inherited tag field.
        super.tag = "message:sent";
    }

    @Override
    public MessageSentEvent createMessage(
            @NonNull MessageContent content, long timestamp, @NonNull ChatMessage.Sender from, boolean binary,
            @NonNull ChatMessage.Origin origin, List<PreviewItem> previewItems, @NonNull Date datetime,
            @NonNull ChatMessage.MessageType type, boolean read, Sender user, boolean encrypted, boolean mute
    ) {
        // Both encrypted and mute are dropped, because this constructor takes neither, so whatever
        // the JSON held for them is lost in the event.
        return new MessageSentEvent(content, timestamp, from, binary, origin, previewItems, datetime, type, read, user);
    }

}
