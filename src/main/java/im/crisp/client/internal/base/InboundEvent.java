/*
 * Adds an error string, read from the JSON "error" key, to its event subclasses.
 */
package im.crisp.client.internal.base;

import com.google.gson.annotations.SerializedName;

public abstract class InboundEvent extends BaseEvent {

    @SerializedName("error")
    protected String error;

    public String getError() {
        return error;
    }
}
