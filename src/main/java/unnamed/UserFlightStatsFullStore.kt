package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.user_flight_stats_full.store.UserFlightStatsFullStoreReducer
import ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullStoreCommand
import ru.obletro.uikit.TextSource

/**
 * The full flight stats store: it starts loading under the page title and, once bound, sends the
 * load, foldable subscription and upsell commands, in this order (as ShareFlightStatsCommands,
 * its lowered form, lists them).
 */
class UserFlightStatsFullStore(
    reducer: UserFlightStatsFullStoreReducer,
    commandHandlers: List<BaseFlowUseCase<in UserFlightStatsFullStoreCommand, *, *>>,
) : MviFeature<FlightStatsState, Any, UserFlightStatsFullStoreEffects.Effect> by Store(
    FlightStatsState.LoadingState(AppToolbarConfig(TextSource.ResourceIdSource(R.string.fs_page_title))),
    listOf(
        UserFlightStatsFullStoreCommand.LoadData(),
        UserFlightStatsFullStoreCommand.SubscribeToFoldableExpanded(),
        UserFlightStatsFullStoreCommand.ObserveStatsUpsell(),
    ),
    commandHandlers,
    reducer,
)
