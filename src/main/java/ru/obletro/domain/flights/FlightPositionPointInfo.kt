package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo

/**
 * One point of a flight's track: where the aircraft was and its heading, when known.
 */
@Serializable
@Parcelize
data class FlightPositionPointInfo(
    val location: LocationInfo,
    val heading: Double?,
) : Parcelable
