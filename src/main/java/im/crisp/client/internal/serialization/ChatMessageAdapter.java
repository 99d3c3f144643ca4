/*
 * Deserializes a ChatMessage in two passes. First the shared MessageDeserializer parent reads the
 * common fields and calls createMessage to build the object. Then this class reads the local
 * delivery and display flags from the same JSON and sets them on it. JSON without those keys gives
 * false flags and a send timestamp equal to the message timestamp. A malformed value is logged as
 * a warning, and the message is still returned.
 */
package im.crisp.client.internal.serialization;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.model2.PreviewItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;


public final class ChatMessageAdapter extends MessageDeserializer<ChatMessage> {

    public ChatMessageAdapter() {
        // Label placed in front of the warning that deserialize logs.
        super.tag = "ChatMessage";
    }

    @Override
    public ChatMessage createMessage(
            @NonNull MessageContent content, long timestamp, @NonNull ChatMessage.Sender from, boolean binary,
            @NonNull ChatMessage.Origin origin, List<PreviewItem> previewItems, @NonNull Date datetime,
            @NonNull ChatMessage.MessageType type, boolean read, Sender user, boolean encrypted, boolean mute
    ) {
        // Passes every argument through, including encrypted and mute, which the event adapters do
        // not both keep.
        return new ChatMessage(content, timestamp, from, binary, origin, previewItems, datetime, type, read, user, encrypted, mute);
    }

    @Override
    public ChatMessage deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context
    ) throws JsonParseException {
        // A null result from the parent is returned as is, and the transient pass is skipped.
        ChatMessage chatMessage = super.deserialize(json, typeOfT, context);
        // Parse transient fields
        if (chatMessage != null) {
            try {
                // Every value is read before any setter runs, so a failure while reading leaves
                // all transient fields as the constructor set them rather than half updated.
                JsonObject object = json.getAsJsonObject();
                JsonElement sendTimestampJson = object.has("sendTimestamp") ? object.get("sendTimestamp") : null;
                // An absent or JSON-null sendTimestamp becomes null here and later falls back to
                // getTimestamp(); any other value goes through the Date adapter of the Gson
                // running this deserializer.
                Date sendTimestamp = sendTimestampJson == null || sendTimestampJson.isJsonNull()
                        ? null
                        : context.<Date>deserialize(sendTimestampJson.getAsJsonPrimitive(), Date.class);
                // Each flag is false when its key is absent; for example {"delivering": true} sets
                // only delivering and leaves the other four false.
                boolean delivering = object.has("delivering") && object.getAsJsonPrimitive("delivering").getAsBoolean();
                boolean deliveryFailed = object.has("deliveryFailed") && object.getAsJsonPrimitive("deliveryFailed").getAsBoolean();
                boolean isFirstMessageStreak = object.has("isFirstMessageStreak") && object.getAsJsonPrimitive("isFirstMessageStreak").getAsBoolean();
                boolean isLastMessageStreak = object.has("isLastMessageStreak") && object.getAsJsonPrimitive("isLastMessageStreak").getAsBoolean();
                boolean displayReadMark = object.has("displayReadMark") && object.getAsJsonPrimitive("displayReadMark").getAsBoolean();
                chatMessage.setSendTimestamp(sendTimestamp == null ? chatMessage.getTimestamp() : sendTimestamp);
                chatMessage.setDelivering(delivering);
                chatMessage.setDeliveryFailed(deliveryFailed);
                chatMessage.setFirstMessageStreak(isFirstMessageStreak);
                chatMessage.setLastMessageStreak(isLastMessageStreak);
                chatMessage.setDisplayReadMark(displayReadMark);
            } catch (IllegalStateException | JsonParseException e) {
                String errorMessage = e.getLocalizedMessage();
                if (errorMessage == null) {
                    errorMessage = "Error while parsing transient fields of message";
                }
                // The whole input JSON is logged after the tag, for example "ChatMessage: {...}",
                // followed by the error text on the next line.
                Crisp.log(Logger.Level.WARN, "Crisp", new StringBuilder().append(tag).append(": ").append(json).append("\n").append(errorMessage).append(" ignoring...").toString());
            }
        }
        return chatMessage;
    }

}
