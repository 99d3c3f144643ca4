/*
 * Names the five top-level keys of a style JSON document. Gson reads and writes each constant by
 * the lowercase key in its SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
enum class StyleJsonField {
    @SerializedName("style")
    STYLE,
    @SerializedName("sprite")
    SPRITE,
    @SerializedName("source")
    SOURCE,
    @SerializedName("tile")
    TILE,
    @SerializedName("glyphs")
    GLYPHS;
}
