/*
 * Serializable wrapper around one connection info value, with an empty companion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionsStorageDTO(val info: UserFlightTripConnectionInfo) {
    companion object
}
