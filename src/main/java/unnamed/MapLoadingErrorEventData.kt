/*
 * Holds one map loading error event: its begin and end values, error type, message, and optional
 * source id and tile id. Gson's SerializedName sets the JSON keys, including the hyphenated
 * "source-id" and "tile-id". equals, hashCode and toString all cover the same six fields, so
 * objects that compare equal also hash equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
class MapLoadingErrorEventData(
    @SerializedName("begin")
    private val begin: Long,
    @SerializedName("end")
    private val end: Long?,
    @SerializedName("type")
    private val type: MapLoadingErrorType,
    @SerializedName("message")
    private val message: String,
    @SerializedName("source-id")
    private val sourceId: String?,
    @SerializedName("tile-id")
    private val tileId: TileIdentifier?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLoadingErrorEventData) return false

        if (begin != other.begin) return false
        // end is a nullable Long, so != compares the boxed values by equals: two nulls are equal,
        // and a null never equals a number.
        if (end != other.end) return false
        if (type != other.type) return false
        if (message != other.message) return false
        if (sourceId != other.sourceId) return false
        if (tileId != other.tileId) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode XORs the high 32 bits into the low 32 bits; for example, begin = 1 gives
        // 1.
        var h = begin.hashCode()
        // A null end, sourceId or tileId adds 0 to the running hash, while a non-null field adds
        // its own hash.
        h = h * 31 + (end?.hashCode() ?: 0)
        h = h * 31 + type.hashCode()
        h = h * 31 + message.hashCode()
        h = h * 31 + (sourceId?.hashCode() ?: 0)
        h = h * 31 + (tileId?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MapLoadingErrorEventData(begin=")
        sb.append(begin)
        sb.append(", end=")
        sb.append(end)
        sb.append(", type=")
        sb.append(type)
        sb.append(", message=")
        sb.append(message)
        sb.append(", sourceId=")
        sb.append(sourceId)
        sb.append(", tileId=")
        sb.append(tileId)
        sb.append(")")
        return sb.toString()
    }
}
