package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.data

/**
 * What the airports stats screen sends to its view model. YearSelected carries the year picked and
 * whether it is the all-years option, which wins over the year.
 */
sealed interface UserFlightStatsFullAirportsViewOutEvent {
    object BackClicked : UserFlightStatsFullAirportsViewOutEvent
    object Reload : UserFlightStatsFullAirportsViewOutEvent
    class AirportClicked(val id: Long) : UserFlightStatsFullAirportsViewOutEvent
    class YearSelected(val year: Int, val isAll: Boolean) : UserFlightStatsFullAirportsViewOutEvent
}
