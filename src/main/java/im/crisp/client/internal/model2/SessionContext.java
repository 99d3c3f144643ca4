/*
 * Gson model that holds only the visitor's country code from the "country" JSON field.
 */
package im.crisp.client.internal.model2;

import com.google.gson.annotations.SerializedName;

public final class SessionContext {
    /**
     * Visitor country code
     */
    @SerializedName("country")
    private String country;
}
