package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareStoreCommand
import unnamed.BaseFlowUseCase
import unnamed.MviFeature
import unnamed.Store
import unnamed.UserFlightStatsFullShareEffect
import unnamed.UserFlightStatsFullShareMode
import unnamed.UserFlightStatsFullShareState

/**
 * The full stats share screen's store: it starts on the given year's card (0 for all time) and,
 * once bound, loads the stats of [mode] and checks the wallet.
 */
class UserFlightStatsFullShareStore(
    mode: UserFlightStatsFullShareMode,
    selectedYear: Int,
    reducer: UserFlightStatsFullShareReducer,
    commandHandlers: List<BaseFlowUseCase<in UserFlightStatsFullShareStoreCommand, *, *>>,
) : MviFeature<UserFlightStatsFullShareState, Any, UserFlightStatsFullShareEffect> by Store(
    UserFlightStatsFullShareState(selectedYear = selectedYear),
    listOf(
        UserFlightStatsFullShareStoreCommand.LoadData(mode),
        UserFlightStatsFullShareStoreCommand.CheckWalletAvailability(),
    ),
    commandHandlers,
    reducer,
)
