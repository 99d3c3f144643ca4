/*
 * Contract for reading and changing the user's share recap style.
 */
package ru.obletro.i_user.repository.share_recap_style

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.FlightStatsShareRecapStyle

interface UserShareRecapStyleRepository {
    val shareRecapStyle: Flow<FlightStatsShareRecapStyle>

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun updateShareRecapStyle(style: FlightStatsShareRecapStyle)
}
