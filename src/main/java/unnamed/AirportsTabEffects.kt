package unnamed

/**
 * Maps the airports tab content's view events to the store's actions.
 */
class AirportsTabEffects {

    fun map(event: AirportsTabViewOutEvent): AirportsTabAction = when (event) {
        is AirportsTabViewOutEvent.Retry -> AirportsTabAction.Reload
        is AirportsTabViewOutEvent.Refresh -> AirportsTabAction.Refresh
        is AirportsTabViewOutEvent.OpenSearch -> AirportsTabAction.ShowMap
        is AirportsTabViewOutEvent.FilterClick -> AirportsTabAction.FilterChanged(event.filter)
        is AirportsTabViewOutEvent.AirportClick -> AirportsTabAction.NavigateToAirport(event.item.airport)
        is AirportsTabViewOutEvent.AirportFavoriteClick -> AirportsTabAction.ToggleFavorite(event.id)
    }
}
