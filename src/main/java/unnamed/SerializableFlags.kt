package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SerializableFlags(
    @SerialName("shareMyFlights") val enabled: Boolean?,
    @SerialName("shareFlightStats") val colored: Boolean?,
)
