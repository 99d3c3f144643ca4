/*
 * Contract for observing the user's map style and replacing it.
 */
package ru.obletro.i_user.repository.map_style

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.AppMapStyle

interface UserMapStyleRepository {
    val mapStyle: Flow<AppMapStyle>
    suspend fun updateMapStyle(style: AppMapStyle)
}
