/*
 * Serializable holder mapping string keys to string values, empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LiveUpdateDeliveryDTO(
    val flights: Map<String, String> = emptyMap(),
)
