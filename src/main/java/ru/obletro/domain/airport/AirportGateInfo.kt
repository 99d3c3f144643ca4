/*
 * Describes an airport gate with an optional terminal and a location, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package ru.obletro.domain.airport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo

@Serializable
@Parcelize
data class AirportGateInfo(
    val id: Int,
    val terminalId: Int?,
    val name: String,
    val terminalName: String?,
    val location: LocationInfo
) : Parcelable
