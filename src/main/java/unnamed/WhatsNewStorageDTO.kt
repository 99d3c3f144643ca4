/*
 * Stored record of the last seen version; decoding gives -1 when the field is absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WhatsNewStorageDTO(
    val lastSeenVersion: Int = -1
)
