package ru.obletro.i_flight_stats.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import unnamed.BaseUseCase as NoParamUseCase
import unnamed.RequestResult as Result2

class GetUserStatsRecapUseCase(
    private val repository: UserStatsRecapRepository
) : NoParamUseCase<Flow<Result2<UserStatsRecapInfo>>>() {
    override suspend fun invoke(): Flow<Result2<UserStatsRecapInfo>> {
        // Null recap values turn into Failure items inside the flow, so the flow itself keeps
        // emitting instead of throwing.
        return repository.getStatsRecapFlow(year = 2025).map { recapInfo ->
            if (recapInfo != null) {
                Result2.Success(recapInfo)
            } else {
                Result2.Failure(Exception("No stats recap data available"))
            }
        }
    }
}
