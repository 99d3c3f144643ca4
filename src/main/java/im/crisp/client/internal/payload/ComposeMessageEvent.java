package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class ComposeMessageEvent extends EventPayload {

    public static final String EVENT_NAME = "message:compose:send";

    /**
     * The message draft being typed before sending it
     */
    @SerializedName("excerpt")
    private final String excerpt;

    @SerializedName("type")
    private final ComposeState type;

    public ComposeMessageEvent(String excerpt, @NonNull ComposeState type) {
        this.eventName = EVENT_NAME;
        // A null excerpt is sent as an empty string, so the excerpt key is always present in the
        // JSON.
        this.excerpt = excerpt == null ? "" : excerpt;
        this.type = type;
    }

    public enum ComposeState {
        /**
         * The visitor is composing a new message
         */
        @SerializedName("start")
        START,
        /**
         * The visitor has stopped composing
         */
        @SerializedName("stop")
        STOP
    }

}
