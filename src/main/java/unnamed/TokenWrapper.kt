/*
 * Serializable holder that wraps one TokenData in a token field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TokenWrapper(
    val token: TokenData,
)
