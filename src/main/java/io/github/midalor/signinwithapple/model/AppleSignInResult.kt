/*
 * Holds one nullable identityToken, encodable and decodable through the kotlinx.serialization
 * generated serializer.
 */
package io.github.midalor.signinwithapple.model

import kotlinx.serialization.Serializable

@Serializable data class AppleSignInResult(val identityToken: String?)
