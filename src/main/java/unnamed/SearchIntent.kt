package unnamed

internal sealed interface SearchIntent {
    /**
     * Selection by item and by id are separate intents; both may need handling.
     */
    class SelectAirport(val airport: AirportCatalog.AirportItem) : SearchIntent
    class ClearQuery : SearchIntent
    class SelectId(val airportId: Long) : SearchIntent
    class SearchQuery(val query: String) : SearchIntent
    class ResetSearch : SearchIntent
}
