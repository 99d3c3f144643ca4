/*
 * Holds an id and a name, passable through Android parcels and kotlinx serialization.
 */
package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AircraftModelInfo(
    val id: Long,
    val name: String
) : Parcelable
