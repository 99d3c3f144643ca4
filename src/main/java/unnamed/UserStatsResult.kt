package unnamed

import ru.obletro.domain.user.UserMapStatsInfo

/**
 * The settings tab store result: the user's map stats and the map made from their routes (null
 * when the stats did not load).
 */
class UserStatsResult(
    val first: RequestResult<Wrapper<UserMapStatsInfo>>,
    val second: LocationFilter?,
) : StoreResult
