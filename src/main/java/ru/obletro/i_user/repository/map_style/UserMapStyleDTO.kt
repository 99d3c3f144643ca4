/*
 * Serializable stored form of the user's map style, defaulting to AppMapStyle.Default.
 */
package ru.obletro.i_user.repository.map_style

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.AppMapStyle

@Serializable
data class UserMapStyleDTO(
    val style: AppMapStyle = AppMapStyle.Default
)
