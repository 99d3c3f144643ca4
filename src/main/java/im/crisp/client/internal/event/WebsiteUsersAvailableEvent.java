/*
 * Event saying whether operators are available. It is built from the boolean passed to the public
 * constructor, kept in a final field and read through isAvailable.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

/**
 * Used to broadcast information about operators availability in the website
 */
public final class WebsiteUsersAvailableEvent extends InboundEvent {
    public static final String EVENT_NAME = "website:users:available";

    @SerializedName("available")
    private final boolean available;

    public WebsiteUsersAvailableEvent(boolean available) {
        this.eventName = EVENT_NAME;
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
