/*
 * Starts a full stats sync in the app-wide scope and returns at once, so the sync outlives the
 * caller, and the caller neither waits for nor sees its outcome.
 */
package ru.obletro.byair.domain.mediator.flight_stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.i_flight_stats.feature_request.SyncUserFlightStatsRequest
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository

class SyncUserFlightStatsRequestImpl(
    private val repository: UserFlightStatsRepository,
    private val appScope: CoroutineScope,
) : SyncUserFlightStatsRequest {

    override suspend fun invoke() {
        appScope.launch {
            repository.syncFullStats()
        }
    }
}
