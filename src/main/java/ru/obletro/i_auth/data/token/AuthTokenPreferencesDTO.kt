/*
 * Holds the auth token as a kotlinx-serializable value for preference storage.
 */
package ru.obletro.i_auth.data.token

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenPreferencesDTO(
    val token: String
)
