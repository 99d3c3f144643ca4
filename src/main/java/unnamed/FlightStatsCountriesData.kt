package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState

/**
 * The full stats countries card: the visited share header, whether it can be shared and, when
 * there are any, the first countries and whether more stand behind "show".
 */
@Stable
data class FlightStatsCountriesData(
    val header: UserFlightStatsFullVisitedInfoUiState,
    val isShareable: Boolean,
    val countries: Countries?,
) {
    @Stable
    data class Countries(
        val items: List<CountryStatsState>,
        val hasMore: Boolean,
    )
}
