/*
 * Contract for observing the share-map style as a flow and changing it with a suspending call.
 */
package ru.obletro.i_user.repository.share_map_style

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.AppShareMapStyle

interface UserShareMapStyleRepository {

    val shareMapStyle: Flow<AppShareMapStyle>

    suspend fun updateShareMapStyle(style: AppShareMapStyle)
}
