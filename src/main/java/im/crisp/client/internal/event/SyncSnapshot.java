/*
 * Compose start/stop event stamped with the time it was made. createStart and createStop build
 * START or STOP snapshots stamped with the current time. isExpired and getRemainingTime measure a
 * START snapshot against TIMEOUT_MS.
 */
package im.crisp.client.internal.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

import java.util.Date;

/**
 * Compose state event; a START state expires after TIMEOUT_MS
 */
public final class SyncSnapshot extends InboundEvent {
    public static final String EVENT_NAME = "message:compose:received";
    /**
     * 3 * 60 * 1000 = 180000 ms, three minutes.
     */
    public static final int TIMEOUT_MS = 3 * 60 * 1000;

    @SerializedName("type")
    private ComposeType type;

    @SerializedName("timestamp")
    private Date timestamp;

    private SyncSnapshot() {
        eventName = EVENT_NAME;
    }

    @NonNull
    public static SyncSnapshot createStart() {
        SyncSnapshot snapshot = new SyncSnapshot();
        snapshot.timestamp = new Date();
        snapshot.type = ComposeType.START;
        return snapshot;
    }

    @NonNull
    public static SyncSnapshot createStop() {
        SyncSnapshot snapshot = new SyncSnapshot();
        snapshot.timestamp = new Date();
        snapshot.type = ComposeType.STOP;
        return snapshot;
    }

    /**
     * Only a START with a timestamp can expire. A START stamped 180000 ms or more ago returns
     * true; STOP or a null timestamp returns false.
     */
    public boolean isExpired() {
        Date now = new Date();
        return (type == ComposeType.START
            && timestamp != null
            && now.getTime() - timestamp.getTime() >= TIMEOUT_MS);
    }

    /**
     * Goes negative once a START is past the timeout, e.g. 200000 ms after the stamp it returns
     * -20000. STOP or a null timestamp gives 0.
     */
    public long getRemainingTime() {
        Date now = new Date();
        return (type == ComposeType.START && timestamp != null)
                ? timestamp.getTime() + TIMEOUT_MS - now.getTime()
                : 0L;
    }

    @NonNull
    public ComposeType getType() {
        // A null type, as when the JSON lacked it, is reported as STOP.
        return type != null ? type : ComposeType.STOP;
    }

    /**
     * Type of compose event
     */
    public enum ComposeType {
        @SerializedName("start")
        START,

        @SerializedName("stop")
        STOP
    }
}
