/*
 * Describes a calendar for serialization: its numeric id, display name, and account name and type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExportCalendarInfo(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
)
