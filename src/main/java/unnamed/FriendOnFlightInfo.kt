/*
 * Holds a friend's id, name and optional image string, serializable with kotlinx.serialization and
 * as an Android Parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FriendOnFlightInfo(
    val id: String,
    val name: String,
    val image: String?,
) : Parcelable
