/*
 * Bridges the style repository contract to UserShareRecapStyleStorage: reads map each stored DTO
 * to its style, and writes copy the current DTO with the new style.
 */
package ru.obletro.i_user.repository.share_recap_style

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.FlightStatsShareRecapStyle

internal class UserShareRecapStyleRepositoryImpl(
    private val storage: UserShareRecapStyleStorage,
) : UserShareRecapStyleRepository {

    override val shareRecapStyle: Flow<FlightStatsShareRecapStyle>
        get() = storage.asFlow
            .map { it.value.style }

    override suspend fun updateShareRecapStyle(style: FlightStatsShareRecapStyle) {
        storage.update {
            it.copy(style = style)
        }
    }
}
