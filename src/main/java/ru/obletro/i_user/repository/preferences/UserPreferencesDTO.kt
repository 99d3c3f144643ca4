package ru.obletro.i_user.repository.preferences

import kotlinx.serialization.Serializable

/**
 * The stored preferences; the default reads when nothing is stored.
 */
@Serializable
data class UserPreferencesDTO(
    val isCodeshareSelected: Boolean = false
)
