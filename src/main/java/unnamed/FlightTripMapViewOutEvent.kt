package unnamed

/** What the trip map's view sends its screen: the close button. */
sealed interface FlightTripMapViewOutEvent {
    object OnBackClick : FlightTripMapViewOutEvent
}
