/*
 * Adapts UserMapStyleStorage to the repository contract: reads map each stored DTO to its style,
 * and writes go through storage.update.
 */
package ru.obletro.i_user.repository.map_style

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.AppMapStyle

internal class UserMapStyleRepositoryImpl(
    private val storage: UserMapStyleStorage
) : UserMapStyleRepository {

    /**
     * Each access to this property builds a new mapped Flow.
     */
    override val mapStyle: Flow<AppMapStyle>
        get() = storage.asFlow.map { it.value.style }

    override suspend fun updateMapStyle(style: AppMapStyle) {
        storage.update { it.copy(style = style) }
    }
}
