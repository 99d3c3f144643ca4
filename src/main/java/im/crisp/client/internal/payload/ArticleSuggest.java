/*
 * Builds the helpdesk article-suggest event, which has the same shape as the search event. The
 * sender context and event name are fixed first. The request id is then taken from the current
 * time, and the typed text is wrapped with the visitor's first language tag. The result is
 * serialized under the keys from, id and suggest.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.Date;
import java.util.List;

public final class ArticleSuggest extends EventPayload {

    public static final String EVENT_NAME = "helpdesk:article:suggest";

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
    @SerializedName("suggest")
    private SuggestQuery suggest;

    /**
     * Runs before any field of the public constructor is set, so every instance carries the
     * visitor context and this event's name.
     */
    private ArticleSuggest() {
        source = "visitor";
        eventName = EVENT_NAME;
    }

    public ArticleSuggest(@NonNull String query) {
        this();
        timestamp = new Date();
        suggest = new SuggestQuery(query);
    }

    public static final class SuggestQuery {
        /**
         * The search query
         */
        @SerializedName("part")
        private final String part;

        /**
         * The visitor's first language tag, if any
         */
        @SerializedName("locale")
        private final String locale;

        /**
         * The typed text goes out as part. The locale is the first language tag, or null when
         * UserAgentProvider returns an empty list.
         */
        private SuggestQuery(String part) {
            this.part = part;
            List<String> languageTags = UserAgentProvider.getLanguageTags();
            this.locale = (languageTags.isEmpty()) ? null : languageTags.get(0);
        }
    }

}
