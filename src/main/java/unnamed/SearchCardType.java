/*
 * Two card kinds, each tied to a fixed lowercase string kept in value.
 */
package unnamed;

public enum SearchCardType {
    SearchSuggestion("search_suggestion"),
    StatsCard("stats_card");

    public final String value;

    SearchCardType(String value) {
        this.value = value;
    }
}
