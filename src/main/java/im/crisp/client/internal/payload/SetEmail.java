/*
 * Builds the event that sets the visitor's email. It can carry an optional verification value
 * under the verify key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class SetEmail extends EventPayload {

    public static final String EVENT_NAME = "session:set_email";

    /**
     * Visitor email address
     */
    @SerializedName("email")
    private final String email;

    /**
     * Verification hash for the email
     */
    @SerializedName("verify")
    private final String verify;

    /**
     * Delegates with a null verify, so the one-argument form sends the email without verification.
     */
    public SetEmail(@NonNull String email) {
        this(email, null);
    }

    /**
     * verify is stored as given, and null is allowed.
     */
    public SetEmail(@NonNull String email, String verify) {
        eventName = EVENT_NAME;
        this.email = email;
        this.verify = verify;
    }

}
