/*
 * Serializable breakdowns by seat type, seat class and flight purpose. Each entry pairs a type
 * with an integer percentage.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserFlightFullStatsSeatsInfo(
    val seats: List<UserStatsSeatTypeInfo>,
    val classes: List<UserStatsSeatClassInfo>,
    val purposes: List<UserStatsFlightPurposeInfo>,
) {
    /**
     * Computed once at construction. True if any of the three lists has an entry.
     */
    val hasItems: Boolean = seats.isNotEmpty() || classes.isNotEmpty() || purposes.isNotEmpty()

    @Serializable
    data class UserStatsSeatTypeInfo(
        val type: SeatType,
        val percentage: Int
    )

    @Serializable
    data class UserStatsSeatClassInfo(
        val type: SeatClass,
        val percentage: Int
    )

    @Serializable
    data class UserStatsFlightPurposeInfo(
        val type: FlightPurpose,
        val percentage: Int
    )
}
