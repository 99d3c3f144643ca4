/*
 * Holds a serializable begin value and a nullable end. The Gson keys are the same as the property
 * names.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class MapIdleEventData(
    @SerializedName("begin")
    val begin: Long,

    @SerializedName("end")
    val end: Long?
)
