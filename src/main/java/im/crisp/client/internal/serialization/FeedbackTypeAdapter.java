/*
 * Maps FeedbackStatus to a field that mixes JSON types. IGNORE is written as the boolean false,
 * while DEFAULT, RATE and SUBMITTED are written as the strings "default", "rate" and "submitted".
 * Reading accepts exactly those four values and throws JsonParseException for anything else.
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

public final class FeedbackTypeAdapter implements JsonSerializer<ChatState.Intent.FeedbackStatus>, JsonDeserializer<ChatState.Intent.FeedbackStatus> {

    /**
     * A boolean, not a string: the wire form of IGNORE is false.
     */
    private static final boolean IGNORE_VALUE = false;
    private static final String DEFAULT_VALUE = "default";
    private static final String RATE_VALUE = "rate";
    private static final String SUBMITTED_VALUE = "submitted";

    @Override
    public JsonElement serialize(ChatState.Intent.FeedbackStatus src, Type typeOfSrc, JsonSerializationContext context) {
        switch (src) {
            case DEFAULT:
                return new JsonPrimitive(DEFAULT_VALUE);
            case RATE:
                return new JsonPrimitive(RATE_VALUE);
            case IGNORE:
                return new JsonPrimitive(IGNORE_VALUE);
            case SUBMITTED:
                return new JsonPrimitive(SUBMITTED_VALUE);
            // Any constant without its own case is written as JSON null.
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public ChatState.Intent.FeedbackStatus deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) throws JsonParseException {
        try {
            // Throws IllegalStateException for objects, arrays and JSON null, and the catch below
            // turns that into JsonParseException.
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // A true value matches nothing here and falls through to the throw at the end.
                if (!json.getAsBoolean()) {
                    return ChatState.Intent.FeedbackStatus.IGNORE;
                }
            } else if (primitive.isString()) {
                String string = json.getAsString();
                switch (string) {
                    case DEFAULT_VALUE:
                        return ChatState.Intent.FeedbackStatus.DEFAULT;
                    case RATE_VALUE:
                        return ChatState.Intent.FeedbackStatus.RATE;
                    case SUBMITTED_VALUE:
                        return ChatState.Intent.FeedbackStatus.SUBMITTED;
                }
            }

        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        // Reached for true, for an unknown string such as "later", or for a number;
        // json.getClass() names the element class, such as JsonPrimitive, not the value.
        throw new JsonParseException("feedback field: expected false boolean or String, found " + json.getClass());
    }

}
