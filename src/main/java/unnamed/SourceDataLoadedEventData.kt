/*
 * Carries one source-data-loaded event and maps each private field to a JSON key through Gson
 * annotations, while also being marked for kotlinx serialization. end, loaded and tileID may be
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
data class SourceDataLoadedEventData(
    @SerializedName("begin")
    private val begin: Long,
    @SerializedName("end")
    private val end: Long?,
    @SerializedName("id")
    private val id: String,
    @SerializedName("type")
    private val type: SourceDataType,
    @SerializedName("loaded")
    private val loaded: Boolean?,
    @SerializedName("tile-id")
    private val tileID: TileId?
)
