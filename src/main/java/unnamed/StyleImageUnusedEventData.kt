/*
 * An event payload with a begin, an optional end and an image id. Gson maps them to the keys
 * begin, end and id through SerializedName, and the class is also marked for
 * kotlinx.serialization.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable as KotlinSerializable

@KotlinSerializable
class StyleImageUnusedEventData constructor(@SerializedName(value = "begin")private val begin: Long, @SerializedName(value = "end") private val end: Long?, @SerializedName(value = "id")private val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is StyleImageUnusedEventData) {
                return false
            }
            val that: StyleImageUnusedEventData = other
            // The fields are compared in the order begin, end, id, and the first difference
            // returns false.
            if ((begin != that.begin)) {
                return false
            }
            if ((end != that.end)) {
                return false
            }
            else {
                if ((`id` != that.`id`)) {
                    return false
                }
            }

            return true
        }
    }

    override fun hashCode(): Int {
        var result: Int
        result = begin.hashCode()
        // A null end adds 0 to the hash. For example, begin 5L, a null end and an id hash of k
        // give (5*31+0)*31+k = 4805+k.
        result = result * 31 + (`end`?.hashCode() ?: 0)
        result = result * 31 + `id`.hashCode()
        return result
    }

    override fun toString(): String {
        return "StyleImageUnusedEventData(" + "begin=" + begin + ", end=" + `end` + ", id=" + `id` + ')'
    }
}
