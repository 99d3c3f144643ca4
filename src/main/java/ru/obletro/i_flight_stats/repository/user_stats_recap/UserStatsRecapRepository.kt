package ru.obletro.i_flight_stats.repository.user_stats_recap

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserStatsRecapInfo

/**
 * Written from UserStatsRecapRepositoryImpl, its implementation.
 */
interface UserStatsRecapRepository {

    suspend fun clearCache(): Unit

    suspend fun getStatsRecapFlow(year: Int): Flow<UserStatsRecapInfo?>

    suspend fun syncUserStatsRecap(year: Int): Unit
}

