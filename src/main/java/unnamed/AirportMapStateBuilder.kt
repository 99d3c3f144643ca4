package unnamed

/** The airport map's first state, before its terminals and gates load: no gates, flat, no location. */
class AirportMapStateBuilder {
    fun initialState() = AirportMapViewState(AirportMapViewState.Gates(emptyList()), AirportMapViewState.UserLocation(), false)
}
