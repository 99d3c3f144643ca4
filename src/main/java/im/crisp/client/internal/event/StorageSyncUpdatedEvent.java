/*
 * Event holding one ray string from the JSON, with no accessor; the private constructor sets the
 * event name.
 */
package im.crisp.client.internal.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Notifies that the synced storage was updated
 */
public final class StorageSyncUpdatedEvent extends InboundEvent {
    public static final String EVENT_NAME = "storage:sync:updated";

    @SerializedName("ray")
    @NonNull
    private String ray;

    private StorageSyncUpdatedEvent() {
        eventName = EVENT_NAME;
    }

}
