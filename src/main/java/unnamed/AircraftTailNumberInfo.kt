/*
 * Holds an aircraft's ids, model name and tail number, serializable and parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AircraftTailNumberInfo(val id: Long, val modelName: String, val tailNumber: String, val modelId: Long) :
    Parcelable
