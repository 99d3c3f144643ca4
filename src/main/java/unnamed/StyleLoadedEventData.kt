/*
 * Timing payload with a start and an optional end, serializable by both Gson and kotlinx.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
public data class StyleLoadedEventData(
  @SerializedName(value = "begin")
  public val begin: Long,
  @SerializedName(value = "end")
  public val end: Long?,
)
