/*
 * Request body whose token property is serialized under the JSON key authCode.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthGoogleRequest(
    @SerialName("authCode")
    val token: String
)
