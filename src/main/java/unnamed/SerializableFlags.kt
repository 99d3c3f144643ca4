package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SerializableFlags(
    val enabled: Boolean?,
    val colored: Boolean?,
)
