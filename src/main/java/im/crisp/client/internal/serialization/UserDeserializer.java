/*
 * Builds a Sender from a JSON user object. Each of user_id, type, nickname and avatar is used only
 * when it is a string primitive; any other value counts as absent. A user_id produces a full
 * Sender. Without one, only a WEBSITE sender type produces a Sender, built with no id. Every other
 * case returns null, including input that is not an object.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.Sender;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

public final class UserDeserializer implements JsonDeserializer<Sender> {
    private static final String USER_ID_KEY = "user_id";
    private static final String NICKNAME_KEY = "nickname";
    private static final String AVATAR_KEY = "avatar";
    private static final String TYPE_KEY = "type";

    public UserDeserializer() {
    }

    @Override
    public Sender deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Sender result = null;

            if(json.isJsonObject()){
                JsonObject obj = json.getAsJsonObject();

                JsonPrimitive userIdPrimitive = obj.has(USER_ID_KEY) && obj.get(USER_ID_KEY).isJsonPrimitive() ? obj.getAsJsonPrimitive(USER_ID_KEY) : null;
                String userId = (userIdPrimitive != null && userIdPrimitive.isString()) ? userIdPrimitive.getAsString() : null ;

                JsonPrimitive typePrimitive  = obj.has(TYPE_KEY) && obj.get(TYPE_KEY).isJsonPrimitive() ? obj.getAsJsonPrimitive(TYPE_KEY) : null;
                String type = (typePrimitive != null && typePrimitive.isString()) ? typePrimitive.getAsString() : null;
                // The type string becomes a SenderType through the context, so the registered enum
                // mapping decides unknown values.
                Sender.SenderType senderType = type != null ? context.deserialize(typePrimitive, Sender.SenderType.class) : null;

                JsonPrimitive nicknamePrimitive = obj.has(NICKNAME_KEY) && obj.get(NICKNAME_KEY).isJsonPrimitive() ? obj.getAsJsonPrimitive(NICKNAME_KEY) : null;
                String nickname = (nicknamePrimitive != null && nicknamePrimitive.isString()) ? nicknamePrimitive.getAsString() : null;
                JsonPrimitive avatarPrimitive = obj.has(AVATAR_KEY) && obj.get(AVATAR_KEY).isJsonPrimitive() ? obj.getAsJsonPrimitive(AVATAR_KEY): null;
                String avatar = (avatarPrimitive != null && avatarPrimitive.isString()) ? avatarPrimitive.getAsString() : null;
                URL url = null;
                // Both a missing avatar and a malformed one end with url left null. For example,
                // "not a url" has no protocol and throws MalformedURLException.
                try {
                    url = new URL(avatar);
                } catch (MalformedURLException ignored){}

                // user_id takes precedence over type. A user_id with no type still builds a Sender
                // with a null senderType.
                if (userId != null)
                    result = new Sender(userId, nickname, senderType, url);
                else if(Sender.SenderType.WEBSITE.equals(senderType)) {
                    result = new Sender(senderType, nickname,url);
                }
            }

            return result;
    }
}
