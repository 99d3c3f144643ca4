/*
 * Represents a flight subscription as one of three singleton states that can be serialized and
 * passed between Android components, plus string codes for each state. The companion converts
 * codes to states and states back to codes.
 */
package ru.obletro.domain.flights

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface FlightSubscriptionType: Parcelable {

    @Serializable
    @Parcelize
    object None : FlightSubscriptionType

    @Serializable
    @Parcelize
    object WithPushNotification : FlightSubscriptionType

    @Serializable
    @Parcelize
    object WithoutPushNotification : FlightSubscriptionType

    companion object {

        const val TypeNone = "none"

        const val TypeWithUpdates = "withUpdates"

        const val TypeNoUpdates = "noUpdates"

        /**
         * Maps a type string to a subscription type; unknown or null values map to [None].
         */
        fun fromType(type: String?): FlightSubscriptionType {
            // Null, unrecognized and "none" strings all reach None through else, so
            // toType(fromType("x")) gives "none", not "x".
            return when (type) {
                TypeWithUpdates -> WithPushNotification
                TypeNoUpdates -> WithoutPushNotification
                else -> None
            }
        }

        /**
         * Maps a subscription type to its type string.
         */
        fun toType(type: FlightSubscriptionType): String {
            // Exhaustive without else because the sealed subtypes are objects, so a new subtype
            // forces a branch here.
            return when (type) {
                None -> TypeNone
                WithPushNotification -> TypeWithUpdates
                WithoutPushNotification -> TypeNoUpdates
            }
        }
    }

}
