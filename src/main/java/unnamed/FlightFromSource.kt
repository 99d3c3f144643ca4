package unnamed

/**
 * Where the flight search's parameters were opened from: the empty form, a list of found flights
 * or a search that found none.
 */
enum class FlightFromSource {
    SearchStart,
    SearchList,
    SearchNotFound,
}
