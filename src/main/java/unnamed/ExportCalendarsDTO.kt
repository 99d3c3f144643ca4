/*
 * Serializable payload that carries at most one calendar, described by id, display name and
 * account name and type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExportCalendarsDTO(
    val calendar: CalendarDTO? = null,
)
{
    @Serializable
    data class CalendarDTO(
        val id: Int,
        val displayName: String,
        val accountName: String,
        val accountType: String,
    )
}
