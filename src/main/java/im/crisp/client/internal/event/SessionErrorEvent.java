package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Used to inform about an error relating to the actual session
 */
public final class SessionErrorEvent extends InboundEvent {
    public static final String EVENT_NAME = "session:error";

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public SessionErrorEvent() {
        eventName = EVENT_NAME;
    }

    // The error type is stored as the event error before being returned
    @Override
    public String getError() {
        // Each call replaces any deserialized error with type, so a null type yields null.
        return super.error = type;
    }

}
