package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo

/**
 * The full stats airports card's list: its first airports and whether more stand behind "all".
 */
@Stable
data class AirportsExtra(
    val airports: List<UserFlightFullStatsAirportInfo>,
    val canShowMore: Boolean,
)
