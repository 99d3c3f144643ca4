/*
 * Carries segment names and an overwrite flag for the session:set_segments event; the constructor
 * fixes the inherited event name, and Gson writes both fields under the keys "segments" and
 * "overwrite".
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

import java.util.List;

/**
 * Payload structure for the `session:set_segments` event.
 */
public final class SetSegmentsPayload extends EventPayload {
    // ---------------------
    // --- Internal data ---
    // ---------------------

    public static final String EVENT_NAME = "session:set_segments";

    // -----------------
    // --- Payloads ---
    // ----------------

    /**
     * The segments.
     */
    @SerializedName("segments")
    private final List<String> segments;

    /**
     * Whether to force overwrite the segments.
     */
    @SerializedName("overwrite")
    private final boolean overwrite;

    // ------------------------------------------
    // --- Constructors and initialisation -----
    // -----------------------------------------

    public SetSegmentsPayload(@NonNull List<String> segments, boolean overwrite) {
        eventName = EVENT_NAME;
        // The caller's list reference is stored as given, so changes made to it before
        // serialization appear in the payload.
        this.segments = segments;
        this.overwrite = overwrite;
    }
}
