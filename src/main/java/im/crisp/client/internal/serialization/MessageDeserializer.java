/*
 * Turns a JSON message object into a message type T chosen by each subclass. deserialize reads the
 * common fields and applies defaults for optional ones. It then looks up the content class for the
 * message type, builds the content, and passes everything to createMessage. Parse errors of the
 * caught kinds are logged with the tag and the raw JSON, and then null is returned. An unmapped
 * type or unusable content also gives null, so callers must accept null for a message that can't
 * be used.
 */
package im.crisp.client.internal.serialization;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.model2.PreviewItem;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;


abstract class MessageDeserializer<T> implements JsonDeserializer<T> {

    /**
     * Prefixed to every error line that deserialize logs.
     */
    @NonNull
    protected String tag;

    public MessageDeserializer() {
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Essential extraction and validation of properties
            JsonObject obj = json.getAsJsonObject();
            // fingerprint must be readable as a long. A non-numeric string throws
            // NumberFormatException, which the IllegalArgumentException catch below turns into a
            // logged null result.
            long fingerprint = obj.getAsJsonPrimitive("fingerprint").getAsLong();
            ChatMessage.Sender from = context.deserialize(obj.getAsJsonPrimitive("from"), ChatMessage.Sender.class);
            // An absent is_me counts as false. read, removed and automated follow the same rule.
            boolean isMe = obj.has("is_me") && obj.getAsJsonPrimitive("is_me").getAsBoolean();

            // Optional extraction and validation of properties
            ChatMessage.Origin origin;
            // A missing or JSON-null origin falls back to a CHAT origin, so createMessage always
            // receives a non-null Origin.
            if (obj.has("origin") && !obj.get("origin").isJsonNull()) {
                origin = context.deserialize(obj.getAsJsonPrimitive("origin"), ChatMessage.Origin.class);
            } else {
                origin = new ChatMessage.Origin(ChatMessage.Origin.OriginKind.CHAT);
            }

            // previewList stays null when "preview" is absent or null. createMessage must accept
            // null here.
            List<PreviewItem> previewList = obj.has("preview") && !obj.get("preview").isJsonNull() ?
                    context.deserialize(obj.getAsJsonArray("preview"), ChatMessage.PREVIEW_LIST_TYPE) : null;
            boolean read = obj.has("read") && obj.getAsJsonPrimitive("read").getAsBoolean();
            Date timestamp = context.deserialize(obj.getAsJsonPrimitive("timestamp"), Date.class);

            Sender user = context.deserialize(obj.getAsJsonObject("user"), Sender.class);
            boolean removed = obj.has("removed") && obj.getAsJsonPrimitive("removed").getAsBoolean();
            boolean automated = obj.has("automated") && obj.getAsJsonPrimitive("automated").getAsBoolean();

            // Determining the message type
            ChatMessage.MessageType type = context.deserialize(obj.getAsJsonPrimitive("type"), ChatMessage.MessageType.class);

            // Determining the message content as a function of its type
            Class<? extends MessageContent> contentClass = ChatMessage.MessageType.TYPE_TO_CLASS.get(type);
            // An unmapped type is logged and skipped instead of throwing, so one unknown message
            // kind does not fail the whole parse.
            if (contentClass == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", tag + ": type field - expected one of [text, file, animation, audio, picker, field, carousel] found " + type + ", ignoring...");
                return null;
            }

            JsonElement contentElem = obj.get("content");
            MessageContent content = null;
            // TEXT content is a bare JSON string. A number, object or array leaves content null.
            // Other types must have an object, and getAsJsonObject throws IllegalStateException
            // otherwise, which the catch below handles.
            if (type == ChatMessage.MessageType.TEXT) {
                if (contentElem.isJsonPrimitive() && contentElem.getAsJsonPrimitive().isString()) {
                    content = new TextContent(contentElem.getAsString());
                }
            } else {
                content = context.deserialize(contentElem.getAsJsonObject(), contentClass);
            }

            // Unusable TEXT content is dropped here without a log line, unlike the other failure
            // paths.
            if (content == null) {
                return null;
            }

            return createMessage(content, fingerprint, from, isMe, origin, previewList, timestamp, type, read, user, removed, automated);

        } catch (ClassCastException | IllegalArgumentException | IllegalStateException | JsonParseException e) {
            // Some exceptions carry no message, so a generic cause keeps the log line readable.
            String cause = e.getLocalizedMessage();
            if (cause == null) cause = "Error while parsing message";

            Crisp.log(Logger.Level.ERROR, "Crisp", new StringBuilder().append(tag).append(": ").append(json).append("\n").append(cause).append(" ignoring...").toString());
        }

        return null;
    }

    /**
     * Called only after every check has passed. content, from, origin, timestamp and type are
     * non-null as annotated, while previewList and user may be null.
     */
    public abstract T createMessage(
            @NonNull MessageContent content,
            long fingerprint,
            @NonNull ChatMessage.Sender from,
            boolean isMe, @NonNull ChatMessage.Origin origin,
            List<PreviewItem> previewList,
            @NonNull Date timestamp,
            @NonNull ChatMessage.MessageType type,
            boolean read, Sender user,
            boolean removed,
            boolean automated
    );
}
