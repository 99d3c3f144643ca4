/*
 * Serializable holder of the share-map style; AppShareMapStyle.D3 is used when none is given.
 */
package ru.obletro.i_user.repository.share_map_style

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.AppShareMapStyle

@Serializable
data class UserShareMapStyleDTO(
    val style: AppShareMapStyle = AppShareMapStyle.D3
)
