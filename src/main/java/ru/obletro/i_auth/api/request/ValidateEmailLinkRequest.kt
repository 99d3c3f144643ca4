/*
 * Serializable body that carries a single token string.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.Serializable

@Serializable
class ValidateEmailLinkRequest(
    val token: String
)
