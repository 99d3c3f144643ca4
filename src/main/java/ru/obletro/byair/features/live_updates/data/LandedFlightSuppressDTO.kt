/*
 * Serializable String-to-Long map that decodes to an empty map when the field is missing.
 */
package ru.obletro.byair.features.live_updates.data

import kotlinx.serialization.Serializable

@Serializable
data class LandedFlightSuppressDTO(
    val suppressedFlights: Map<String, Long> = emptyMap()
)
