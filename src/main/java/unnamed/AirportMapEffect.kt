package unnamed

import ru.obletro.domain.airport.AirportGateInfo

/** What the airport map's store (its reducer AirportMapReducer) tells its view model. */
sealed interface AirportMapEffect {
    /** The user's location is asked for again. */
    class Reset : AirportMapEffect

    class Dismiss : AirportMapEffect

    /** The gate search opens with the airport's gates. */
    class ShowGates(val gates: List<AirportGateInfo>, val airportIata: String) : AirportMapEffect

    class ShowError(val error: Throwable) : AirportMapEffect
}

/** The airport map's controls, as its content sends them. */
sealed interface MapControlEvent {
    /** The round button at the top. */
    object ZoomOut : MapControlEvent

    /** The gate search bar (shown while the airport has gates). */
    object Toggle3D : MapControlEvent

    /** A terminal picked in the filter, by its id. */
    class FilterSelect(val id: Int) : MapControlEvent

    /** The 2D / 3D button. */
    object Zoom : MapControlEvent

    /** The location button. */
    object Locate : MapControlEvent
}
