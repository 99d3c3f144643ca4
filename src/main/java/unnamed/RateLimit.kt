/*
 * A serializable key paired with a request limit that defaults to 2.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RateLimit(
    val key: String,
    val maxRequests: Int = 2,
)
