package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.domain.user.UserMapStatsInfo
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Written from UserFlightStatsRepositoryImpl, its implementation.
 */
interface UserFlightStatsRepository {

    suspend fun loadBriefStats(request: RequestType): Flow<RequestResult<Wrapper<UserFlightStatsInfo>>>

    suspend fun loadFullStats(request: RequestType): Flow<RequestResult<Wrapper<UserFlightFullStatsInfo>>>

    suspend fun loadMapStats(): Flow<RequestResult<Wrapper<UserMapStatsInfo>>>

    suspend fun loadStatsShare(): Flow<RequestResult<Wrapper<UserFlightStatsShareInfo>>>

    suspend fun syncFullStats(): Unit
}

