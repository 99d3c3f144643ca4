package unnamed

import ru.obletro.domain.user.UserStatsRecapInfo

/** The recap store's event for each recap its load reads (a failure where none is stored). */
class StatsRecapLoaded(val result: RequestResult<UserStatsRecapInfo>) : RecapEvent
