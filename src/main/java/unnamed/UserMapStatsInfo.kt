/*
 * Wraps a list of map stats points so it can be serialized and parcelled.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserMapStatsInfo(
    val points: List<UserMapStatsPoint>,
) : Parcelable
