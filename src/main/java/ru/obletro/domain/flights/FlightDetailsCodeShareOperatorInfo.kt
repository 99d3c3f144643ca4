/*
 * Immutable, parcelable and serializable description of a code-share flight's operating airline;
 * every field except airlineName has a default.
 */
package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FlightDetailsCodeShareOperatorInfo(
    val id: Long = 0L,
    val flightIata: String = "",
    val airlineImage: BriefAirlineInfo.Image = BriefAirlineInfo.Image(null, null),
    val airlineName: String
) : Parcelable
