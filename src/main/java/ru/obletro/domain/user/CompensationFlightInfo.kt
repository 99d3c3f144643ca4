/*
 * Holds a user's compensation flights for serialization and counts them by type, and each flight
 * carries a confirmation rule that defaults to a timer.
 */
package ru.obletro.domain.user

import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.domain.serializer.DomainLocalDateSerializer

@Serializable
data class CompensationFlightInfo(
    val flights: List<FlightInfo>,
) {

    /**
     * Both counts scan the whole list, and since every flight is either Claimed or Review, the two
     * counts always add up to the list size.
     */
    fun claimedCount(): Int = flights.count { it.type == FlightInfo.Type.Claimed }
    fun reviewCount(): Int = flights.count { it.type == FlightInfo.Type.Review }

    @Serializable
    data class FlightInfo(
        val id: Long,
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
        val code: String,
        val arrivalCity: String,
        val claimAmount: Int,
        val currency: CurrencyInfo,
        val deeplink: String,
        val airline: BriefAirlineInfo,
        val type: Type,
        val confirmation: ConfirmationType = ConfirmationType.ByTimer(),
    ) {
        // Serialized, but not part of equals/hashCode/toString/copy.
        val isReview: Boolean = type == Type.Review

        enum class Type { Review, Claimed }
    }

    @Serializable
    sealed interface ConfirmationType {
        /**
         * With no arguments this waits 30 seconds, which is the rule a FlightInfo gets when its
         * confirmation is omitted.
         */
        @Serializable
        data class ByTimer(val seconds: Int = 30) : ConfirmationType

        @Serializable
        data class ByUrl(val urlContains: String) : ConfirmationType
    }
}
