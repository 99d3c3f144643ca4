/*
 * Serializable, parcelable identity record pairing a current string id with lists of legacy string
 * ids and legacy numeric flight ids.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CalendarIdentityInfo(
    val id: String,
    val legacyIds: List<String>,
    val legacyFlightIds: List<Long>,
) : Parcelable
