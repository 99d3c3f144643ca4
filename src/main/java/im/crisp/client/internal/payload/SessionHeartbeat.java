/*
 * Builds the session heartbeat. Field initializers capture the current time as last_active. They
 * also create a nested availability of type online with a time.for duration of 300000
 * milliseconds. The constructor only sets the event name.
 */
package im.crisp.client.internal.payload;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

import java.util.Date;

public final class SessionHeartbeat extends EventPayload {

    public static final String EVENT_NAME = "session:heartbeat";

    /**
     * A constant "online" availability status.
     */
    @SerializedName("availability")
    private final Availability availability = new Availability();

    /**
     * The date of the heartbeat.
     */
    @SerializedName("last_active")
    private final Date lastActive = new Date();

    public SessionHeartbeat() {
        eventName = EVENT_NAME;
    }

    public static final class Availability {

        @SerializedName("time")
        private final Timeout timeout = new Timeout();

        @SerializedName("type")
        private final String status;

        private Availability() {
            status = "online";
        }

        public static final class Timeout {
            /**
             * How long the availability lasts, in milliseconds.
             */
            @SerializedName("for")
            private final long duration;

            private Timeout() {
                // 5 * 60 * 1000L is 300000 milliseconds, which is five minutes. The L suffix makes
                // the arithmetic use long values.
                duration = 5 * 60 * 1000L;
            }
        }
    }

}
