/*
 * Frame-start event timing: begin is required, end may be null, both keep their field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class RenderFrameStartedEventData(
  @SerializedName("begin") val begin: Long,
  @SerializedName("end") val end: Long?,
)
