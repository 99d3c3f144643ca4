/*
 * Holds a serializable list of flights and counts them by review status, and each flight carries a
 * confirmation trigger that defaults to a 30-second timer.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class CompensationFlightInfo(
    val flights: ArrayList<FlightInfo>,
) {
    /**
     * Counts with a full scan of the list and returns 0 for an empty list.
     */
    fun countClaimed(): Int = flights.count { it.type == ReviewStatus.Claimed }
    fun countReview(): Int = flights.count { it.type == ReviewStatus.Review }

    @Serializable
    sealed interface FlightTrigger {
        @Serializable
        data class ByTimer(
            val seconds: Int = 30
        ): FlightTrigger

        @Serializable
        data class ByUrl(
            val urlContains: String,
        ): FlightTrigger
    }

    @Serializable
    data class FlightInfo(
        val id: Long,
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
        val code: String,
        val arrivalCity: String,
        val claimAmount: Int,
        val currency: CurrencyPair,
        val deeplink: String,
        val airline: Airline,
        val type: ReviewStatus,
        val confirmation: FlightTrigger = FlightTrigger.ByTimer()
    ) {
        /**
         * Set once from type when the object is built, and because both are val it always agrees
         * with type.
         */
        val review = type == ReviewStatus.Review
    }
}
