/*
 * Base for event objects that travel as JSON. Each subclass sets eventName in its constructor, and
 * the shared helpers turn an event into an org.json JSONObject, or read a typed event back, by
 * going through the Gson instances from GsonProvider.
 */
package im.crisp.client.internal.base;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.serialization.GsonProvider;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {

    /**
     * Declared transient, a modifier that Gson's default settings skip when serializing.
     */
    @SerializedName("eventName")
    @NonNull
    protected transient String eventName;

    @NonNull
    public final String getEventName() {
        return eventName;
    }

    /**
     * Logs the exception and returns null when the Gson output cannot be parsed into a JSONObject.
     */
    public JSONObject toJsonObject() {
        try {
            return new JSONObject(GsonProvider.getGson().toJson(this));
        } catch (JSONException e) {
            Crisp.logException("Crisp", e);
        }
        return null;
    }

    /**
     * Same path as toJsonObject but with the pretty Gson instance; also returns null on a
     * JSONException.
     */
    public JSONObject toJsonObjectWithNulls() {
        try {
            return new JSONObject(GsonProvider.getPrettyGson().toJson(this));
        } catch (JSONException e) {
            Crisp.logException("Crisp", e);
        }
        return null;
    }

    /**
     * Goes through the JSON text of the object, so clazz decides which subclass fields get filled.
     */
    public static <T> T fromJsonObject(@NonNull JSONObject jsonObject, @NonNull Class<T> clazz) {
        return GsonProvider.getGson().fromJson(jsonObject.toString(), clazz);
    }

}
