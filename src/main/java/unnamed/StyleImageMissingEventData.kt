/*
 * Gson-mapped event data. The JSON names are fixed by SerializedName, end may be null, and the
 * internal constructor limits creation to this module.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@Deprecated(
    message = "This data class is deprecated, and will be removed in next major release.",
    replaceWith = ReplaceWith("StyleImageMissing")
)
data class StyleImageMissingEventData internal constructor(@SerializedName("begin")private val begin:Long,
@SerializedName("end")private val end:Long?,
@SerializedName("id")private val id:String)
