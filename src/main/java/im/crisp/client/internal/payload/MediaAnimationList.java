package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

import java.util.Date;

public final class MediaAnimationList extends EventPayload {

    public static final String EVENT_NAME = "media:animation:list";

    /**
     * Context in which the search is done, always {@code visitor}
     */
    @SerializedName("from")
    private final String source;

    /**
     * Request identifier (the creation date)
     */
    @SerializedName("id")
    private Date timestamp;

    /**
     * List to search
     */
    @SerializedName("list")
    private ListQuery list;

    private MediaAnimationList() {
        source = "visitor";
        eventName = EVENT_NAME;
    }

    public MediaAnimationList(@NonNull String query) {
        this();
        timestamp = new Date();
        // An empty query becomes null, so by default Gson sends no query key.
        list = new ListQuery((query.length() > 0) ? query : null);
    }

    public static final class ListQuery {
        /**
         * The list pagination.
         * <p>{@code page} is always set to 1.</p>
         */
        @SerializedName("page")
        private final int page;

        /**
         * The search query (optional).
         */
        @SerializedName("query")
        private final String query;

        private ListQuery(String query) {
            // Only the first page is ever requested.
            page = 1;
            this.query = query;
        }
    }

}
