/*
 * Request body that sends the Apple token under the JSON key appleToken, with androidClient
 * defaulting to true.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthAppleRequest(
    @SerialName("appleToken")
    val token: String,
    val androidClient: Boolean = true
)
