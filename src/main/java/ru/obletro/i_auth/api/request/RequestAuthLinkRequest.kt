/*
 * Serializable body that carries a single email address.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.Serializable

@Serializable
class RequestAuthLinkRequest(
    val email: String
)
