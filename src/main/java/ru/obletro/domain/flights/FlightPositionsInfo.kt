/*
 * Holds a flight's optional current position and its list of position points, both Parcelable and
 * serializable.
 */
package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a no-argument instance has no current position and an empty list.
 */
@Parcelize
@Serializable
data class FlightPositionsInfo(
    val currentPosition: FlightPositionPointInfo? = null,
    val positions: List<FlightPositionPointInfo> = listOf(),
) : Parcelable
