package unnamed

import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.StatsCollector
import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsVm
import ru.obletro.domain.user.UserFlightFullAircraftsStatsInfo
import ru.obletro.domain.user.UserFlightFullAircraftsStatsPartInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase

/**
 * The part of the aircraft stats that a year filter shows: the all-years option gives the all-time
 * part; a year gives that year's part, or null when the stats have no such year.
 */
fun UserFlightFullAircraftsStatsInfo.partInfoFor(
    filter: FilterItemState,
): UserFlightFullAircraftsStatsPartInfo? = when (filter) {
    is FilterItemState.SelectedFilterOption -> allTime
    is FilterItemState.SelectedYearSpecific -> years.firstOrNull { it.year == filter.year }
}

/**
 * The aircrafts stats screen's load (its first load and the content's Init): loads the stats and
 * collects them with the screen's collector.
 */
fun initJob(vm: UserFlightStatsFullAircraftsVm): suspend () -> Unit = {
    vm.getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default))
        .collect(StatsCollector(vm))
}
