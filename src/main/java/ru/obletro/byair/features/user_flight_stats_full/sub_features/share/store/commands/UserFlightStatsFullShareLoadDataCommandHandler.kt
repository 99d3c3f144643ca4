/*
 * Handles the store's LoadData command by choosing a data source from the command's share mode and
 * turning its output into LoadData results. In OWN mode, each value from the share use case's flow
 * becomes one result. In FRIEND mode, a single friend lookup by airId runs, its data is wrapped as
 * FRIEND-type share info, and one result is emitted.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.GetFriendByAirIdUseCase
import ru.obletro.i_flight_stats.use_case.GetUserFlightStatsShareUseCase
import unnamed.ParticipantRequest
import unnamed.UserFlightStatsFullShareMode
import unnamed.UserFlightStatsFullShareStoreResult
import unnamed.SharedFlightStats as UserFlightStatsShareInfo
import unnamed.UserFlightStatsShareType
import unnamed.mapData

class UserFlightStatsFullShareLoadDataCommandHandler(
    private val getUserFlightStatsShareUseCase: GetUserFlightStatsShareUseCase,
    private val getFriendByAirIdUseCase: GetFriendByAirIdUseCase,
) : CommandHandler<UserFlightStatsFullShareStoreCommand.LoadData>(UserFlightStatsFullShareStoreCommand.LoadData::class) {


    override suspend fun doWork(command: UserFlightStatsFullShareStoreCommand.LoadData) = when (val mode = command.mode) {
        is UserFlightStatsFullShareMode.OWN -> loadOwnStats()
        is UserFlightStatsFullShareMode.FRIEND -> loadFriendStats(mode.airId)
    }

    private suspend fun loadOwnStats(): Flow<UserFlightStatsFullShareStoreResult.LoadData> =
        getUserFlightStatsShareUseCase().map { stats ->
            UserFlightStatsFullShareStoreResult.LoadData(stats)
        }
    private fun loadFriendStats(airId: String): Flow<UserFlightStatsFullShareStoreResult.LoadData> = flow {
        // The lookup sits inside the flow builder, so it runs only when the returned flow is
        // collected. Each new collection repeats the request and emits exactly one result.
        val result = getFriendByAirIdUseCase.execute(ParticipantRequest(airId))
            .mapData { UserFlightStatsShareInfo(it, UserFlightStatsShareType.FRIEND) }
        emit(UserFlightStatsFullShareStoreResult.LoadData(result))
    }
}
