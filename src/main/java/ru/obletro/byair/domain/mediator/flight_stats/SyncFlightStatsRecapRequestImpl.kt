package ru.obletro.byair.domain.mediator.flight_stats

import ru.obletro.i_flight_stats.use_case.SyncUserStatsRecapUseCase
import ru.obletro.i_sync.feature_request.SyncFlightStatsRecapRequest
import unnamed.RequestResult

/**
 * The user data sync's recap step: syncs the recap of the year the app shows (2025, the year
 * GetUserStatsRecapUseCase reads), or clears it while the remote flag is off.
 */
class SyncFlightStatsRecapRequestImpl(
    private val syncUserStatsRecapUseCase: SyncUserStatsRecapUseCase,
) : SyncFlightStatsRecapRequest {

    override suspend fun invoke(): RequestResult<Unit> =
        syncUserStatsRecapUseCase(SyncUserStatsRecapUseCase.Params(year = 2025))
}
