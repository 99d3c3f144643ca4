/*
 * Gson-serialized load mode, written as "partial" or "full".
 */
package unnamed

import com.google.gson.annotations.SerializedName

@SerializedEnum
enum class LoadMode {
    @SerializedName("partial") PARTIAL,
    @SerializedName("full") FULL
}
