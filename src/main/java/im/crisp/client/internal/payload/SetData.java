/*
 * Builds the event that sets custom visitor data. It sends the given JSON object as is under the
 * data key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class SetData extends EventPayload {

    public static final String EVENT_NAME = "session:set_data";

    /**
     * Custom visitor information data
     */
    @SerializedName("data")
    private final JsonObject data;

    /**
     * The JSON object is kept by reference, so changes made before sending are included.
     */
    public SetData(@NonNull JsonObject data) {
        eventName = EVENT_NAME;
        this.data = data;
    }

}
