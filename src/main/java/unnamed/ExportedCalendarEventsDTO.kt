/*
 * Serializable data holding a string-to-long map and a set of suppressed flight ids, both empty by
 * default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExportedCalendarEventsDTO(
    val insertedEvents: Map<String, Long> = mapOf(),
    val suppressedFlightIds: Set<String> = setOf()
)
