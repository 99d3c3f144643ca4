/*
 * Maps IdentityStatus to a field that mixes JSON types. PROVIDED_OR_NOT_REQUIRED is written as
 * false, UNDECIDED as "default", and EMAIL and PHONE as "email" and "phone". Reading accepts only
 * those four values and raises JsonParseException for anything else, including true.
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

public final class IdentityTypeAdapter implements JsonSerializer<ChatState.Intent.IdentityStatus>, JsonDeserializer<ChatState.Intent.IdentityStatus> {

    private static final String DEFAULT_VALUE = "default";
    private static final String EMAIL_VALUE = "email";
    private static final String PHONE_VALUE = "phone";

    @Override
    public JsonElement serialize(ChatState.Intent.IdentityStatus src, Type typeOfSrc, JsonSerializationContext context) {
        switch (src) {
            case PROVIDED_OR_NOT_REQUIRED:
                return new JsonPrimitive(false);
            case UNDECIDED:
                // The undecided state is sent as "default", not under a name of its own.
                return new JsonPrimitive(DEFAULT_VALUE);
            case EMAIL:
                return new JsonPrimitive(EMAIL_VALUE);
            case PHONE:
                return new JsonPrimitive(PHONE_VALUE);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public ChatState.Intent.IdentityStatus deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) throws JsonParseException {
        try {
            // Objects, arrays and JSON null make this throw IllegalStateException, which is
            // rethrown below as JsonParseException.
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                if (!json.getAsBoolean()) {
                    return ChatState.Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
                }
            } else if (primitive.isString()) {
                String string = json.getAsString();
                // The match is exact and case-sensitive, so "Email" falls through to the throw.
                switch (string) {
                    case EMAIL_VALUE:
                        return ChatState.Intent.IdentityStatus.EMAIL;
                    case PHONE_VALUE:
                        return ChatState.Intent.IdentityStatus.PHONE;
                    case DEFAULT_VALUE:
                        return ChatState.Intent.IdentityStatus.UNDECIDED;
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        // Reached for inputs such as true, "sms" or 3, which match no branch above.
        throw new JsonParseException("identity field: expected false boolean or String, found " + json.getClass());
    }

}
