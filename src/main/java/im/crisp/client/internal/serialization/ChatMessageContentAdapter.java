/*
 * Changes how Gson writes a ChatMessage: for a text message, the serialized content is replaced by
 * the bare text string. Reading is left to the default adapter.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.TextContent;

public final class ChatMessageContentAdapter extends EventAdapter<ChatMessage> {

    public ChatMessageContentAdapter() {
        super(ChatMessage.class);
    }

    @Override
    public void readFields(JsonElement json, ChatMessage messageEvent) {
        // Nothing to do on the message level
    }

    @Override
    public void writeFields(ChatMessage messageEvent, JsonElement json) {
        if (messageEvent.getType() == ChatMessage.MessageType.TEXT) {
            // Relies on TEXT messages carrying TextContent; add replaces whatever content member
            // the delegate wrote.
            TextContent textContent = (TextContent) messageEvent.getContent();
            json.getAsJsonObject().add("content", new JsonPrimitive(textContent.getText()));
        }
    }

}
