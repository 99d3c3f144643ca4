/*
 * Builds MessageReceivedEvent objects from the fields that the shared MessageDeserializer parent
 * reads, giving the parent's common parsing a concrete result type.
 */
package im.crisp.client.internal.serialization;

import androidx.annotation.NonNull;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.event.MessageReceivedEvent;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.PreviewItem;

import java.util.Date;
import java.util.List;

public final class MessageReceivedAdapter extends MessageDeserializer<MessageReceivedEvent> {

    public MessageReceivedAdapter() {
        // Stores the event name in the tag field inherited from the parent.
        super.tag = "message:received";
    }

    @Override
    public MessageReceivedEvent createMessage(
            @NonNull MessageContent content, long timestamp, @NonNull ChatMessage.Sender from, boolean binary,
            @NonNull ChatMessage.Origin origin, List<PreviewItem> previewItems, @NonNull Date datetime,
            @NonNull ChatMessage.MessageType type, boolean read, Sender user, boolean encrypted, boolean mute
    ) {
        // encrypted is dropped, because this event constructor takes mute but no encryption flag.
        return new MessageReceivedEvent(content, timestamp, from, binary, origin, previewItems, datetime, type, read, user, mute);
    }

}
