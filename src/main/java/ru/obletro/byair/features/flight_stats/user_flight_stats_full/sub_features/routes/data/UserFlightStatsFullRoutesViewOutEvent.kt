package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data

/**
 * What the routes stats screen sends to its view model. FilterChanged carries the year picked and
 * whether it is the all-years option, which wins over the year.
 */
sealed interface UserFlightStatsFullRoutesViewOutEvent {
    object BackClicked : UserFlightStatsFullRoutesViewOutEvent
    object ReloadClicked : UserFlightStatsFullRoutesViewOutEvent
    class RouteClicked(val id: Long) : UserFlightStatsFullRoutesViewOutEvent
    class FilterChanged(val year: Int, val isAllYears: Boolean) : UserFlightStatsFullRoutesViewOutEvent
}
