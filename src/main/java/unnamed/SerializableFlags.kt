package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The share settings request. No file gives its wire names: they are guessed from the share
 * settings response (FriendsShareSettingsResponseObj).
 */
@Serializable
class SerializableFlags(
    @SerialName("shareMyFlights") val enabled: Boolean?,
    @SerialName("shareFlightStats") val colored: Boolean?,
)
