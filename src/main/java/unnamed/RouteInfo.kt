/*
 * Serializable route record with a start time, an optional end time and two codes. The flags
 * constructor serves deserialization, and the three-argument constructor always leaves endTime
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RouteInfo {
    val startTime: Long
    val endTime: Long?
    val originCode: String
    val destinationCode: String

    constructor(
        serializationFlags: Int,
        startTime: Long,
        endTime: Long?,
        originCode: String,
        destinationCode: String
    ) {
        // 13 is 1+4+8, so those three flag bits must all be set or throwMissingFields is called.
        // Bit 2 alone decides whether endTime keeps the given value or becomes null.
        if (13 != (serializationFlags and 13)) {
            SerializationUtils.throwMissingFields(serializationFlags, 13, AddFlightTelegramGuestSubscriberRequestSerializer.INSTANCE.descriptor)
        }

        this.startTime = startTime
        if ((serializationFlags and 2) == 0) {
            this.endTime = null
        } else {
            this.endTime = endTime
        }

        this.originCode = originCode
        this.destinationCode = destinationCode
    }

    constructor(startTime: Long, originCode: String, destinationCode: String) {
        this.startTime = startTime
        this.endTime = null
        this.originCode = originCode
        this.destinationCode = destinationCode
    }

    companion object Statics {
        @JvmField
        val Companion: RouteSerializers = RouteSerializers()
    }
}
