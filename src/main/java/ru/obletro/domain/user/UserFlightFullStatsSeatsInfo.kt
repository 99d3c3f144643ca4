/*
 * Holds a user's flight statistics as three lists of whole-number percentages, broken down by seat
 * type, seat class and booking purpose.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType

/**
 * hasData is false only when all three lists are empty; one class entry with the other lists empty
 * already makes it true.
 */
@Serializable
data class UserFlightFullStatsSeatsInfo(
    val seats: List<UserStatsSeatTypeInfo>,
    val classes: List<UserStatsSeatClassInfo>,
    val purposes: List<UserStatsFlightPurposeInfo>,
) {
    // Serialized as an optional field; computed from the lists when absent
    val hasData: Boolean = seats.isNotEmpty() || classes.isNotEmpty() || purposes.isNotEmpty()

    /**
     * Nothing here checks the percentage range or that a list sums to 100.
     */
    @Serializable
    data class UserStatsSeatTypeInfo(
        val type: FlightBookingSeatType,
        val percentage: Int
    )

    @Serializable
    data class UserStatsSeatClassInfo(
        val type: FlightBookingSeatClass,
        val percentage: Int
    )

    @Serializable
    data class UserStatsFlightPurposeInfo(
        val type: FlightBookingPurpose,
        val percentage: Int
    )
}
