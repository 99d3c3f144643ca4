/*
 * Builds the event that sets the visitor's company. The given Company object is serialized whole
 * under the company key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.Company;
import im.crisp.client.internal.base.EventPayload;

public final class SetCompany extends EventPayload {

    public static final String EVENT_NAME = "session:set_company";

    /**
     * The company information
     */
    @SerializedName("company")
    private final Company company;

    /**
     * The Company object is stored by reference and serialized when the event is sent.
     */
    public SetCompany(@NonNull Company company) {
        eventName = EVENT_NAME;
        this.company = company;
    }

}
