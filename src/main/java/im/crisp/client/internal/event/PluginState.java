/*
 * Event whose JSON "results" list is parsed into ErrorInfo objects, with a date taken from the
 * "id" key; only results has a getter.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.message.ErrorInfo;

import java.util.Date;
import java.util.List;

/**
 * Listed media animations
 */
public final class PluginState extends InboundEvent {
    public static final String EVENT_NAME = "media:animation:listed";

    @SerializedName("id")
    private Date date;

    @SerializedName("results")
    private List<ErrorInfo> results;

    /**
     * Private; the no-argument constructor sets the event name on each instance it creates.
     */
    private PluginState() {
        eventName = EVENT_NAME;
    }

    public List<ErrorInfo> getResults() {
        return results;
    }

}
