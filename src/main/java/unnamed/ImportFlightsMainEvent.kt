package unnamed

/** Where the import flights store sends the screen: back, closed, or to one of the import sources. */
sealed interface ImportFlightsMainEvent {
    object Back : ImportFlightsMainEvent
    object Close : ImportFlightsMainEvent
    object QuickScan : ImportFlightsMainEvent
    object AutoEmail : ImportFlightsMainEvent
    object Email : ImportFlightsMainEvent
    object Aita : ImportFlightsMainEvent
    object Flighty : ImportFlightsMainEvent
    object FlightRadar : ImportFlightsMainEvent
    object OpenFlights : ImportFlightsMainEvent
    object ByAir : ImportFlightsMainEvent
    object TripIt : ImportFlightsMainEvent
    object FlightMemory : ImportFlightsMainEvent

    /** A click that names no source. */
    object Unsupported : ImportFlightsMainEvent
}
