/*
 * Removal event carrying only the fingerprint of the removed message; the fingerprint stays 0 when
 * the JSON has no such key.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Notifies that a message was removed
 */
public final class MessageRemovedEvent extends InboundEvent {
    public static final String EVENT_NAME = "message:removed";

    @SerializedName("fingerprint")
    private long fingerprint;

    public MessageRemovedEvent() {
        eventName = EVENT_NAME;
    }

    public long getFingerprint() {
        return fingerprint;
    }
}
