/*
 * Gson-serialized enum whose constants map to the JSON strings style, sprite and sources.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@KeepForGson
enum class StyleResourceType {
    @SerializedName("style")
    STYLE,

    @SerializedName("sprite")
    SPRITE,

    @SerializedName("sources")
    SOURCES,
}
