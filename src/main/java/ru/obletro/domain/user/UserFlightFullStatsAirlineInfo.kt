package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An airline the user flew with, and the reference to those flights.
 */
@Serializable
@Parcelize
data class UserFlightFullStatsAirlineInfo(
    val id: Long,
    val name: String,
    val image: String? = null,
    val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
) : Parcelable
