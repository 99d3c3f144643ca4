/*
 * Implements the share-map style repository on top of UserShareMapStyleStorage. Reads map each
 * stored value to its style, and changes go through the storage's update, so both sides work on
 * one stored DTO.
 */
package ru.obletro.i_user.repository.share_map_style

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.AppShareMapStyle

internal class UserShareMapStyleRepositoryImpl(
    private val storage: UserShareMapStyleStorage
) : UserShareMapStyleRepository {

    override val shareMapStyle: Flow<AppShareMapStyle>
        get() = storage.asFlow.map { it.value.style }

    override suspend fun updateShareMapStyle(style: AppShareMapStyle) {
        storage.update { old -> old.copy(style = style) }
    }

}
