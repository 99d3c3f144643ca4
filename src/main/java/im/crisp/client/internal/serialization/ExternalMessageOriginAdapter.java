/*
 * Converts Message.Origin to and from a JSON string through the enum's own getValue and
 * fromString, so the wire value is whatever those two methods define.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.external.data.message.Message;

import java.lang.reflect.Type;

public final class ExternalMessageOriginAdapter implements JsonSerializer<Message.Origin>, JsonDeserializer<Message.Origin> {

    @Override
    public Message.Origin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for objects and arrays, so only primitive input reaches fromString.
        return Message.Origin.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(Message.Origin src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

}
