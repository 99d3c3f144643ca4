package im.crisp.client.internal.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Time metrics of the current chat conversation.
 */
public final class ResponseMetrics {
    /**
     * Number of time metrics sent for the current conversation
     */
    @SuppressWarnings("unused")
    @SerializedName("count")
    private int count;
    /**
     * Averaged response mean time
     */
    @SerializedName("mean")
    private long mean;


    /**
     * Only the mean is exposed; count is filled by Gson but not read here.
     */
    public long getMean() {
        return mean;
    }
}
