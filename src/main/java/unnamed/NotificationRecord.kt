/*
 * Serializable notification holding a timestamp, title, message and link string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class NotificationRecord(
    val timestamp: Long,
    val title: String,
    val message: String,
    val link: String
)
