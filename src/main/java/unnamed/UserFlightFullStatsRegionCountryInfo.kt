/*
 * Holds one country's flight statistics entry: id, name, flag string and flights reference,
 * serializable and parcelable.
 */
package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserFlightFullStatsRegionCountryInfo(val id: Long, val name: String, val flag: String, val flightsReference: UserFlightStats.FlightsReference) : Parcelable
