/*
 * Maps a message Origin to and from one JSON string. deserialize builds an Origin from the string
 * value, and serialize writes getOriginValue back as a primitive. MessageDeserializer reaches this
 * through its context when "origin" is present.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ChatMessage;

import java.lang.reflect.Type;

public class MessageOriginAdapter implements JsonSerializer<ChatMessage.Origin>, JsonDeserializer<ChatMessage.Origin> {
    @Override
    public ChatMessage.Origin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString also accepts non-string primitives such as numbers, converting them to text
        // first.
        return new ChatMessage.Origin(json.getAsString());
    }

    @Override
    public JsonElement serialize(ChatMessage.Origin src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getOriginValue());
    }
}
