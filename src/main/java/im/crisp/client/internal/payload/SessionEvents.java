/*
 * Builds the session-event payload. It sends the given list of session events under the events key
 * in a single message.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.internal.base.EventPayload;

import java.util.List;

public final class SessionEvents extends EventPayload {

    public static final String EVENT_NAME = "session:event";

    /**
     * The list of events to be sent.
     */
    @SerializedName("events")
    private final List<SessionEvent> events;

    public SessionEvents(@NonNull List<SessionEvent> events) {
        eventName = EVENT_NAME;
        // The caller's list is stored by reference, so it should not be changed before
        // serialization.
        this.events = events;
    }

}
