/*
 * Serializable record of an author's name, optional avatar and verified flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AirportTipAuthorInfo(
    val name: String,
    val avatar: String?,
    val isVerified: Boolean
)
