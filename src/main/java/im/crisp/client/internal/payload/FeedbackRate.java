/*
 * Builds the session feedback-rate event. It wraps the score and message in a Rating object,
 * serialized under the rating key with the fixed event name.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.model2.Rating;

public final class FeedbackRate extends EventPayload {

    public static final String EVENT_NAME = "session:feedback:rate";

    /**
     * Information about the feedback rating
     */
    @SerializedName("rating")
    private final Rating rating;

    /**
     * The score is passed to Rating unchanged, with no range check here.
     */
    public FeedbackRate(int score, @NonNull String message) {
        eventName = EVENT_NAME;
        rating = new Rating(score, message);
    }

}
