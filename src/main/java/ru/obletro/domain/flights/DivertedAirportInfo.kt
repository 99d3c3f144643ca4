/*
 * Pairs a city-changed flag with optional airport details, serializable and passable between
 * Android components as a Parcelable.
 */
package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo

/**
 * Airport has no default value, so callers must pass null explicitly when details are absent.
 */
@Serializable
@Parcelize
data class DivertedAirportInfo(
    val cityChanged: Boolean,
    val airport: AirportBriefInfo?
) : Parcelable
