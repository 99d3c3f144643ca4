/*
 * Holds an id, an ItemKind type, a description and a nullable source; parcelable and serializable.
 */
package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AirlineTipInfo(
    val id: Long,
    val tipType: ItemKind,
    val description: String,
    val source: String?
) : Parcelable
