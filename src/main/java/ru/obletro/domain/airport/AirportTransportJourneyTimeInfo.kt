/*
 * Journey time range in minutes, both serializable and parcelable; minMinutes is always set, while
 * maxMinutes may be null.
 */
package ru.obletro.domain.airport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AirportTransportJourneyTimeInfo(
    val minMinutes: Int,
    val maxMinutes: Int?,
) : Parcelable
