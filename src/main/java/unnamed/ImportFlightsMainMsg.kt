package unnamed

/**
 * The import-flights store's first message: the mode the screen was opened in.
 */
class ImportFlightsMainMsg(val from: Mode) : ImportFlightsMainInEvent {

    enum class Mode {
        Search,
        MyFlights,
        FlightCompensations,
    }
}
