/*
 * Event holding a list of result strings, a date read from the "id" key and the suggestion
 * parameters; only the results are exposed.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

import java.util.Date;
import java.util.List;

/**
 * Suggested helpdesk articles
 */
public final class PluginInfo extends InboundEvent {
    public static final String EVENT_NAME = "helpdesk:article:suggested";

    @SerializedName("id")
    private Date date;

    @SerializedName("results")
    private List<String> results;

    @SerializedName("suggest")
    private SuggestParams suggest;

    private PluginInfo() {
        eventName = EVENT_NAME;
    }

    /**
     * Returns null instead of throwing when results is missing or empty; otherwise the first
     * entry, e.g. ["a","b"] gives "a".
     */
    public String getFirstResult() {
        return results != null && !results.isEmpty() ? results.get(0) : null;
    }

    public List<String> getResults() {
        return results;
    }

    /**
     * Limit, locale and part are parsed from the "suggest" object, but no accessor reads them.
     */
    public static final class SuggestParams {

        @SerializedName("limit")
        private int limit;

        @SerializedName("locale")
        private String locale;

        @SerializedName("part")
        private String part;

        private SuggestParams() {
        }
    }

}
