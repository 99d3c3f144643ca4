/*
 * Serializes a chat message event. Reading adds no fields. Writing adds the message's text as a
 * plain string under "content" for TEXT messages only, and every other type gets no "content" from
 * this adapter.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.payload.ChatMessageEvent;

public final class ChatMessageEventAdapter extends EventAdapter<ChatMessageEvent> {

    public ChatMessageEventAdapter() {
        super(ChatMessageEvent.class);
    }

    @Override
    public void readFields(JsonElement from, ChatMessageEvent to) {
    }

    @Override
    public void writeFields(ChatMessageEvent from, JsonElement to) {
        if (from.getType() == ChatMessage.MessageType.TEXT) {
            JsonObject obj = to.getAsJsonObject();
            // The cast to TextContent depends on the TEXT check above, which implies the content
            // is TextContent.
            obj.add("content", new JsonPrimitive(((TextContent) from.getContent()).getText()));
        }
    }
}
