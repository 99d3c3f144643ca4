/*
 * Event holding a Rating read from the "rating" key. No getter reads it, but serializing the
 * event, as toJsonObject does, includes it.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.model2.Rating;

/**
 * Carries a feedback rating for the session
 */
public final class SessionFeedbackRatedEvent extends InboundEvent {
    public static final String EVENT_NAME = "session:feedback:rated";

    @SerializedName("rating")
    private Rating rating;

    public SessionFeedbackRatedEvent() {
        eventName = EVENT_NAME;
    }
}
