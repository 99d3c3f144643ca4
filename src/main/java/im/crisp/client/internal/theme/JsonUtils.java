package im.crisp.client.internal.theme;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class JsonUtils {

    /**
     * Copy overridden keys and add new ones from a source object to a target object.
     *
     * @param source Source object to copy values from.
     * @param target Target object to copy values to.
     */
    public static void copyInto(@NonNull final JsonObject source,
                                @NonNull final JsonObject target) {
        // Keys present in both objects take the source value; keys found only in target are kept.
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Check whether a provided {@link JsonObject} is empty.
     *
     * @param jsonObject JSON object to check.
     * @return Whether the provide object is empty.
     */
    public static boolean isEmptyObject(@NonNull final JsonObject jsonObject) {
        return jsonObject.size() == 0;
    }

    /**
     * Remove all keys from a {@link JsonObject}.
     *
     * @param jsonObject JSON object to remove keys from.
     */
    public static void removeAllKeys(@NonNull final JsonObject jsonObject) {
        Set<String> keySet = jsonObject.keySet();

        // Iterates over a copy, because removing keys while iterating the object's own key set
        // view would throw ConcurrentModificationException.
        for (String key : new HashSet<>(keySet)) {
            jsonObject.remove(key);
        }
    }

}
