/*
 * Serializable record with one migrated flag that defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CalendarMigrationDTO(
    val migrated: Boolean = false
)
