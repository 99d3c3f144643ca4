/*
 * Turns a raw update-type string plus an optional time into a FlightLastUpdateType variant, and
 * builds a polymorphic serializer for that sealed hierarchy. The serializer matches subclasses to
 * serializers by array position: object serializers for the two singleton variants, and
 * UpdatedSerializer for the variant that carries a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Holds no state. serializer() builds a fresh SealedClassSerializer on each call, and its subclass
 * array and serializer array must stay in the same order.
 */
class FlightLastUpdateTypeFactory {
    companion object {
        /**
         * JvmField exposes the shared instance to Java as a plain static field.
         */
        @JvmField
        val instance = FlightLastUpdateTypeFactory()

        // Unknown types, and "updated" without a time, fall back to Hidden
        @JvmStatic
        fun parseUpdateType(type: String, updateTime: ZonedDateTime?): FlightLastUpdateType {
            // Matching is exact and case-sensitive.
            return if (type == "hidden") {
                FlightLastUpdateType.Hidden
            } else if (type == "never") {
                FlightLastUpdateType.Never
            } else if (type == "updated" && updateTime != null) {
                FlightLastUpdateType.Updated(updateTime)
            } else {
                FlightLastUpdateType.Hidden
            }
        }
    }

    // ObjectSerializer and the constructors taking class annotations are internal to kotlinx.serialization
    fun serializer(): KSerializer<FlightLastUpdateType> = SealedClassSerializer(
        "ru.obletro.domain.flights.FlightLastUpdateType", FlightLastUpdateType::class,
        arrayOf(
            FlightLastUpdateType.Hidden::class, FlightLastUpdateType.Never::class,
            FlightLastUpdateType.Updated::class
        ),
        arrayOf(
            ObjectSerializer("ru.obletro.domain.flights.FlightLastUpdateType.Hidden", FlightLastUpdateType.Hidden, emptyArray()),
            ObjectSerializer("ru.obletro.domain.flights.FlightLastUpdateType.Never", FlightLastUpdateType.Never, emptyArray()),
            UpdatedSerializer
        ),
        emptyArray()
    )
}
