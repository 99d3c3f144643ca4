package unnamed

/**
 * What the airports tab's content sends to its view model: retry after an error, a
 * pull-to-refresh, a filter chip, the search icon, a click on an airport card and on its favourite star.
 */
sealed interface AirportsTabViewOutEvent {

    object Retry : AirportsTabViewOutEvent

    object Refresh : AirportsTabViewOutEvent

    object OpenSearch : AirportsTabViewOutEvent

    class FilterClick(val filter: AirportsFilter) : AirportsTabViewOutEvent

    class AirportClick(val item: AirportTabItem.Airport) : AirportsTabViewOutEvent

    class AirportFavoriteClick(val item: AirportTabItem.Airport, val id: Long) : AirportsTabViewOutEvent
}
