package im.crisp.client.internal.model2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of session rating.
 */
public final class Rating {
    /**
     * Stars of rating
     */
    @SerializedName("stars")
    private int stars;
    /**
     * Comment to the rate
     */
    @SerializedName("comment")
    private String comment;

    /**
     * Initialize rating data for sending.
     */
    @SuppressWarnings("unused")
    public Rating(int stars, @NonNull String comment) {
        // Values are stored as given; stars is not range-checked and comment is not trimmed.
        this.stars = stars;
        this.comment = comment;
    }
}
