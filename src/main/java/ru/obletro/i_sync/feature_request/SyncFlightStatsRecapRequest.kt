/*
 * Declares a suspending, no-argument call that yields a RequestResult without payload.
 */
package ru.obletro.i_sync.feature_request

import unnamed.RequestResult

interface SyncFlightStatsRecapRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
