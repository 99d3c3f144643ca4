package im.crisp.client.internal.event;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Used to request a feedback from the user
 */
public final class SessionRequestFeedbackEvent extends InboundEvent {
    public static final String EVENT_NAME = "session:request:feedback";

    /**
     * The event has no fields; only its name is carried.
     */
    public SessionRequestFeedbackEvent() {
        eventName = EVENT_NAME;
    }
}
