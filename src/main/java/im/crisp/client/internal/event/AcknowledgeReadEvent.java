/*
 * Event holding the fingerprints of read messages, their origin and a website id; only the
 * fingerprint list has a getter.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.data.ChatMessage;

import java.util.List;

/**
 * Used to acknowledge the read of received messages
 */
public final class AcknowledgeReadEvent extends InboundEvent {
    public static final String EVENT_NAME = "message:acknowledge:read:send";

    @SerializedName("fingerprints")
    private List<Long> fingerprints;

    @SerializedName("origin")
    private ChatMessage.Origin origin;

    @SerializedName("website_id")
    private String websiteId;

    /**
     * Private, so outside code cannot call it; a deserializer that uses the no-argument
     * constructor, as Gson does, still gets the event name set.
     */
    private AcknowledgeReadEvent() {
        eventName = EVENT_NAME;
    }

    public final List<Long> getFingerprints() {
        return fingerprints;
    }
}
