package unnamed

/**
 * The airport map's opening (its route's params name where it was opened from; the flight page
 * opens it from its airport rows).
 */
sealed interface AirportContentState {

    enum class From {
        FlightPage,
    }
}
