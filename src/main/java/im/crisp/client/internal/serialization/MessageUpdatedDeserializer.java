/*
 * Parses an update to an existing message into an event that holds its fingerprint and new
 * content. The payload carries no type. The stored message is found in the current session by
 * fingerprint, and its type decides how "content" is parsed, using the same rules as
 * MessageDeserializer. An unknown message, an unmapped type, unusable content or a caught parse
 * error all yield null. Every one of these except unusable content is logged.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.event.MessageUpdatedEvent;

import java.lang.reflect.Type;


public final class MessageUpdatedDeserializer implements JsonDeserializer<MessageUpdatedEvent> {

    public MessageUpdatedDeserializer() {
    }

    @Override
    public MessageUpdatedEvent deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

        try {
            // Essential extraction and validation of properties
            JsonObject obj = json.getAsJsonObject();
            // Unlike MessageDeserializer, only fingerprint and content are read. All other fields
            // stay on the stored message.
            long fingerprint = obj.getAsJsonPrimitive("fingerprint").getAsLong();

            // Looking up original message
            ChatMessage message = SessionManager.peekInstance().getMessage(fingerprint);
            // An update only applies if the original message is already in the session. An update
            // arriving first is dropped.
            if (message == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "message:updated: message with fingerprint " + fingerprint  + " not found, ignoring...");
                return null;
            }

            // Determining content from the message type
            ChatMessage.MessageType messageType = message.getType();
            Class<? extends MessageContent> contentClass = ChatMessage.MessageType.TYPE_TO_CLASS.get(messageType);
            if (contentClass == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "message:updated: type field - expected one of [text, file, animation, audio, picker, field, carousel] found " + messageType + ", ignoring...");
                return null;
            }

            JsonElement contentElem = obj.get("content");
            MessageContent content = null;
            // A TEXT update must be a JSON string. Any other type must be an object matching the
            // stored message's content class.
            if (messageType == ChatMessage.MessageType.TEXT) {
                if (contentElem.isJsonPrimitive() && contentElem.getAsJsonPrimitive().isString()) {
                    content = new TextContent(contentElem.getAsString());
                }
            } else {
                content = context.deserialize(contentElem.getAsJsonObject(), contentClass);
            }

            // Content that is not a string for a TEXT message ends up here and is returned as null
            // with no log line.
            if (content == null) {
                return null;
            }

            return new MessageUpdatedEvent(fingerprint, content);

        } catch (ClassCastException | IllegalArgumentException | IllegalStateException | JsonParseException e) {
            String cause = e.getLocalizedMessage();
            if (cause == null) cause = "Error while parsing message";

            Crisp.log(Logger.Level.ERROR, "Crisp", new StringBuilder("message:updated: ").append(json).append("\n").append(cause).append(" ignoring...").toString());
        }

        return null;
    }
}
