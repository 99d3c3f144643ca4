/*
 * Wraps each recap value the repository emits in a request result, so collectors see success or
 * failure as the data changes.
 */
package ru.obletro.i_flight_stats.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import unnamed.BaseUseCase
import unnamed.RequestResult

class GetUserStatsRecapUseCase(
    private val repository: UserStatsRecapRepository
) : BaseUseCase<Flow<RequestResult<UserStatsRecapInfo>>>() {
    override suspend fun invoke(): Flow<RequestResult<UserStatsRecapInfo>> {
        // The year is fixed here rather than passed in.
        return repository.getStatsRecapFlow(year = 2025).map { recapInfo ->
            if (recapInfo != null) {
                RequestResult.Success(recapInfo)
            } else {
                // A null emission becomes a Failure without ending the flow, so later non-null
                // values still arrive as Success.
                RequestResult.Failure(Exception("No stats recap data available"))
            }
        }
    }
}
