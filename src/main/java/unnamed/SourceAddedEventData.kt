/*
 * Event payload holding a begin value, an optional end that defaults to null, and an id. It
 * carries annotations for both kotlinx.serialization and Gson, which use the same field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class SourceAddedEventData(
    @SerializedName("begin") val begin: Long,
    @SerializedName("end") val end: Long? = null,
    @SerializedName("id") val id: String,
)
