package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An airline suggested by the flight search; displayCode is the code shown to the user.
 */
@Serializable
@Parcelize
data class FlightSearchSuggestionAirlineInfo(
    val id: Long,
    val name: String,
    val code: String,
    val displayCode: String,
    val airlineSquareImage: String?,
    val isActive: Boolean,
) : Parcelable
