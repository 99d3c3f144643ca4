package unnamed

/**
 * What the airlines stats screen sends to its view model: its toolbar's back, a reload, a year
 * picked (FilterChanged carries the year as id and whether it is the all-years option, which wins
 * over the id) and a tapped airline.
 */
sealed interface UserFlightStatsFullAirlinesViewOutEvent {
    object Back : UserFlightStatsFullAirlinesViewOutEvent
    object Load : UserFlightStatsFullAirlinesViewOutEvent
    class FilterChanged(val id: Int, val all: Boolean) : UserFlightStatsFullAirlinesViewOutEvent
    class AirlineSelected(val id: Long) : UserFlightStatsFullAirlinesViewOutEvent
}
