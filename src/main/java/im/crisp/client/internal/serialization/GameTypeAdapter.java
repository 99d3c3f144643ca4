/*
 * Maps GameStatus to a field that is false when the game was already played or declined and the
 * string "default" when it is possible. Unlike the feedback and identity adapters, this one
 * accepts JSON null on read and returns a null status.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ChatState;

import java.lang.reflect.Type;

public final class GameTypeAdapter implements JsonSerializer<ChatState.Intent.GameStatus>, JsonDeserializer<ChatState.Intent.GameStatus> {

    private static final String DEFAULT_VALUE = "default";

    @Override
    public JsonElement serialize(ChatState.Intent.GameStatus src, Type typeOfSrc, JsonSerializationContext context) {
        switch (src) {
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(false);
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT_VALUE);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public ChatState.Intent.GameStatus deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) throws JsonParseException {
        // Checked first because getAsJsonPrimitive would throw on JsonNull.
        if (json.isJsonNull()) {
            return null;
        }
        try {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                if (!json.getAsBoolean()) {
                    return ChatState.Intent.GameStatus.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (primitive.isString() && DEFAULT_VALUE.equals(json.getAsString())) {
                return ChatState.Intent.GameStatus.POSSIBLE;
            }

        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        throw new JsonParseException("game field: expected false boolean, default String or null, found " + json.getClass());
    }

}
