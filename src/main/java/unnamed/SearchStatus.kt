package unnamed

/**
 * The flights tab search mode ([FlightsSearchStateInfo.searchQueryType]): which field of the
 * search header is being edited, or which result list is shown.
 */
sealed interface SearchStatus {

    /** One free-text field: an airline or an airport. */
    object AllQuery : SearchStatus

    /** The departure airport is edited, the arrival is fixed. */
    object Departure : SearchStatus

    /** The arrival airport is edited, the departure is fixed. */
    object Arrival : SearchStatus

    /** The airline is fixed, the flight number is edited. */
    object Airline : SearchStatus

    /** The airline code is edited, the flight number is fixed. */
    object Flight : SearchStatus

    /** Airline and flight number are fixed, the date is picked. */
    object AirlineDate : SearchStatus

    /** Both airports are fixed, the date is picked. */
    object Trip : SearchStatus

    /** The flights found by flight number. */
    object FlightResult : SearchStatus

    /** The flights found by route. */
    object Route : SearchStatus
}
