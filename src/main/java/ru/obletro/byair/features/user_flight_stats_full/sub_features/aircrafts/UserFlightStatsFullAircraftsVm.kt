package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import com.norraren.android.R
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsRoute
import ru.obletro.domain.user.UserFlightFullAircraftsStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource
import unnamed.AircraftsContentState
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.FilterItemState
import unnamed.ToolbarState
import unnamed.initJob

/**
 * The flight stats aircrafts screen: the stats' aircraft models or tail numbers (as the route's
 * flag says, which also picks the title) of the selected year. Its content's events are handled by
 * the screen (UserFlightStatsFullAircraftsScreenLambda.kt); the stats load on start.
 */
class UserFlightStatsFullAircraftsVm(
    deps: AppDeps,
    params: UserFlightStatsFullAircraftsRoute.RouteParams,
    val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
) : BaseAppVm<AircraftsContentState, ViewModelEvent>(
    initialState = AircraftsContentState(
        title = ToolbarState(
            TextSource.ResourceIdSource(
                if (params.isFiltered) R.string.aircraft_stats_top_model else R.string.aircraft_tail_number_label
            )
        ),
        items = emptyList(),
    ),
    deps,
) {
    /** The route's params; isFiltered: the list shows the models, else the tail numbers. */
    val settings: UserFlightStatsFullAircraftsRoute.RouteParams = params

    /** Null until the first successful load; taps do nothing before then. */
    var statsInfo: UserFlightFullAircraftsStatsInfo? = null

    /** Starts from the route's year and is replaced on every filter change. */
    var filterItem: FilterItemState = params.selectedYear

    init {
        launchSafe(initJob(this))
    }
}
