/*
 * Serializable wrapper that holds a list of author info entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AirportTipList(
    val items: List<AirportTipAuthorInfo>
)
