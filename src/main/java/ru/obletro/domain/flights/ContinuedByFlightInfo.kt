package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The flight that continues a diverted one: its code and id.
 */
@Serializable
@Parcelize
data class ContinuedByFlightInfo(
    val code: String,
    val id: Long,
) : Parcelable
