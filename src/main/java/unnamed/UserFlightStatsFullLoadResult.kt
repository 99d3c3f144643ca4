package unnamed

import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo

/**
 * The full stats store's load result (UserFlightStatsFullLoadDataCommandHandler): the full stats
 * as the use case answers them, with the user's home airport once the profile is read.
 */
data class UserFlightStatsFullLoadResult(
    val stats: RequestResult<Wrapper<UserFlightFullStatsInfo>>,
    val homeAirport: LocationInfo?,
)
