/*
 * Holds one airport's identifiers, country and city, plus a reference to its flights, as a
 * Parcelable and serializable value.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations require the nested flightsReference type to be parcelable and serializable as
 * well.
 */
@Parcelize
@Serializable
data class UserFlightFullStatsAirportInfo(
    val id: Long,
    val iata: String,
    val countryName: String,
    val countryFlag: String,
    val cityName: String,
    val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference
) : Parcelable
