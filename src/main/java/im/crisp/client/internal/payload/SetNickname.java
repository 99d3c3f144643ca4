/*
 * Builds the event that sets the visitor's nickname. The nickname goes under the nickname key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class SetNickname extends EventPayload {

    public static final String EVENT_NAME = "session:set_nickname";

    /**
     * Visitor nickname
     */
    @SerializedName("nickname")
    private final String nickname;

    /**
     * The nickname is stored unchanged.
     */
    public SetNickname(@NonNull String nickname) {
        eventName = EVENT_NAME;
        this.nickname = nickname;
    }

}
