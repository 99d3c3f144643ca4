/*
 * Event carrying the id of a new session from the "session_id" key; the getter returns null if the
 * key was absent.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Carries the id of a newly created session
 */
public final class SessionCreatedEvent extends InboundEvent {
    public static final String EVENT_NAME = "session:created";

    @SerializedName("session_id")
    private String sessionId;

    public SessionCreatedEvent() {
        eventName = EVENT_NAME;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
