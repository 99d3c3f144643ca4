/*
 * Carries a phone number for the session:set_phone event; the constructor fixes the event name
 * inherited from EventPayload, and Gson writes the number under the "phone" key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

/**
 * Payload structure for the `session:set_phone` event.
 */
public final class SetPhonePayload extends EventPayload {
    // ---------------------
    // --- Internal data ---
    // ---------------------

    public static final String EVENT_NAME = "session:set_phone";

    // -----------------
    // --- Payloads ---
    // ----------------

    /**
     * The phone number.
     */
    @SerializedName("phone")
    private final String phone;

    // ------------------------------------------
    // --- Constructors and initialisation -----
    // -----------------------------------------

    public SetPhonePayload(@NonNull String phone) {
        // Set from the constant, so every instance reports the same event name.
        eventName = EVENT_NAME;
        this.phone = phone;
    }
}
