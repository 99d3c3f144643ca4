package unnamed

import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState

/**
 * What the settings tab's content draws: its toolbar, the map of the user's routes over the list
 * (shown only with [withMap]), whether the store is still loading, and the list's rows.
 * SettingsStateMapper builds it from the view model's SettingsState.
 */
data class SettingsTabState(
    val toolbar: AppToolbarConfig,
    val withMap: Boolean,
    val userFlights: UserFlightsMapState,
    val loadState: LoadState,
    val items: List<SettingsListItem>,
)
