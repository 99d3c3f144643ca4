/*
 * Holds a removed source's id with a begin value and optional end, annotated for both Gson and
 * kotlinx.serialization.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
internal data class SourceRemovedEventData(
  @SerializedName("begin")
  private val begin: Long,
  @SerializedName("end")
  private val end: Long?,
  @SerializedName("id")
  private val id: String,
)
