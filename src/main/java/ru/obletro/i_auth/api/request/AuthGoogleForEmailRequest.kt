/*
 * Request body pairing an authorization code with a provider string, for which the companion holds
 * the gmail and outlook values.
 */
package ru.obletro.i_auth.api.request

import kotlinx.serialization.Serializable

@Serializable
class AuthGoogleForEmailRequest(
    val authCode: String,
    val provider: String
) {
    companion object {
        const val ProviderGmail = "gmail"
        const val ProviderOutlook = "outlook"
    }
}
