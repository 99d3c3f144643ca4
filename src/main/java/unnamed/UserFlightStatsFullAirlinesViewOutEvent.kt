package unnamed

/**
 * What the airlines stats screen sends to its view model. FilterChanged carries the year picked as
 * id and whether it is the all-years option, which wins over the id.
 */
sealed interface UserFlightStatsFullAirlinesViewOutEvent {
    object Load : UserFlightStatsFullAirlinesViewOutEvent
    class FilterChanged(val id: Int, val all: Boolean) : UserFlightStatsFullAirlinesViewOutEvent
    class AirlineSelected(val id: Long) : UserFlightStatsFullAirlinesViewOutEvent
}
