package im.crisp.client.internal.event;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Used to dispatch a timeline reset request from the server
 */
public final class SessionRequestPurgeEvent extends InboundEvent {
    public static final String EVENT_NAME = "session:request:purge";

    /**
     * The event has no fields; only its name is carried.
     */
    public SessionRequestPurgeEvent() {
        eventName = EVENT_NAME;
    }
}
