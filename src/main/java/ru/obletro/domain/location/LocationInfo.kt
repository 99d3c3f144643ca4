package ru.obletro.domain.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A point on the map, in degrees.
 */
@Serializable
@Parcelize
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
