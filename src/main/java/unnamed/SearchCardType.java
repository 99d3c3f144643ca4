package unnamed;

public enum SearchCardType {
    SearchSuggestion("search_suggestion"),
    StatsCard("stats_card");

    public final String value;

    SearchCardType(String str) {
        this.value = str;
    }
}
