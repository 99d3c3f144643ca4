package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState

/**
 * The full screen flight stats map: the routes and airports of the chosen year (or all time).
 */
@Stable
data class UserFlightStatsFullMapState(
    val mapState: UserFlightsMapState,
) : ViewState
