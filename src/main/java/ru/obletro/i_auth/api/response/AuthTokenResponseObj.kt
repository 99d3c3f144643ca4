/*
 * Deserializes the "authToken" JSON field into a plain String token.
 */
package ru.obletro.i_auth.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.MappableResponse

@Serializable
class AuthTokenResponseObj(
    @SerialName("authToken")
    val token: String?
) : MappableResponse<String> {

    /**
     * A missing or null token maps to an empty string.
     */
    override fun transform() = token ?: ""
}
