/*
 * A serializable holder for a single token string, with its serializer generated by kotlinx
 * serialization.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class TokenPayload(
    val token: String,
)
