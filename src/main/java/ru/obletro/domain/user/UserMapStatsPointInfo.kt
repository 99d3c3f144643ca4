/*
 * Holds one map statistics point, a departure and an arrival location plus a visited count, usable
 * both with kotlinx serialization and as an Android Parcelable through the Parcelize plugin.
 */
package ru.obletro.domain.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo

/**
 * Stats point location.
 */
@Serializable
@Parcelize
public data class UserMapStatsPointInfo public constructor(
    /**
     * Departure location.
     */
    public val departureLocation: LocationInfo,
    /**
     * Arrival location.
     */
    public val arrivalLocation: LocationInfo,
    /**
     * Visited locations count.
     */
    public val visitedCount: Int
) : Parcelable {
    public companion object
}
