/*
 * Builds the helpdesk article-search event sent over the event channel. The public constructor
 * chains to the private one, which fixes the sender context and event name, then stamps the
 * request id with the current time and wraps the query in a nested object. That nested object also
 * carries the visitor's first language tag. The serialized names map the fields to the JSON keys
 * from, id and search.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.Date;
import java.util.List;

public final class ArticleSearch extends EventPayload {

    public static final String EVENT_NAME = "helpdesk:article:search";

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
     * Search parameters
     */
    @SerializedName("search")
    private SearchQuery search;

    /**
     * Shared setup for the fixed parts. The public constructor calls it first, so source and
     * eventName are always set before the id and query are filled in.
     */
    private ArticleSearch() {
        source = "visitor";
        eventName = EVENT_NAME;
    }

    public ArticleSearch(@NonNull String query) {
        this();
        timestamp = new Date();
        search = new SearchQuery(query);
    }

    public static final class SearchQuery {
        /**
         * The search query
         */
        @SerializedName("query")
        private final String query;

        /**
         * The visitor's first language tag, if any
         */
        @SerializedName("locale")
        private final String locale;

        /**
         * The locale is the first entry of UserAgentProvider.getLanguageTags(), so tags fr-FR then
         * en give fr-FR. An empty list leaves the locale null.
         */
        private SearchQuery(String query) {
            this.query = query;
            List<String> languageTags = UserAgentProvider.getLanguageTags();
            this.locale = (languageTags.isEmpty()) ? null : languageTags.get(0);
        }
    }

}
