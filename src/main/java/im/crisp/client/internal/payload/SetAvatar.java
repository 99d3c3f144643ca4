/*
 * Builds the event that sets the visitor's avatar. Gson serializes the given URL under the avatar
 * key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

import java.net.URL;

public final class SetAvatar extends EventPayload {

    public static final String EVENT_NAME = "session:set_avatar";

    /**
     * Visitor avatar URL
     */
    @SerializedName("avatar")
    private final URL avatar;

    /**
     * The URL object is stored as given. Its form is not checked here.
     */
    public SetAvatar(@NonNull URL avatar) {
        eventName = EVENT_NAME;
        this.avatar = avatar;
    }

}
