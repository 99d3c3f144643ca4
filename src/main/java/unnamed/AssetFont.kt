/*
 * Describes a font stored as an Android asset and builds its Typeface as soon as an instance is
 * constructed.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Build

internal class AssetFont(
    val assetManager: AssetManager,
    val path: String,
    override val weight: FontWeight,
    override val style: FontStyle,
    variationSettings: FontVariation.Settings
) : FontBase(0, AssetFontLoader, variationSettings) {

    var loaded: Boolean = false

    /**
     * On API 26 and above the variation settings are passed to the variable-typeface builder;
     * below that the asset is loaded plainly and the settings are not applied.
     */
    var typeface: Typeface? =
        if (Build.VERSION.SDK_INT >= 26) {
            AndroidCompat.buildVariableTypeface(assetManager, path, null, variationSettings)
        } else {
            Typeface.createFromAsset(assetManager, path)
        }

    /**
     * Only path and variation settings are compared, so instances differing in weight, style or
     * asset manager compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFont) return false
        if (this.path != other.path) return false
        if (this.variationSettings != other.variationSettings) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "Font(assetManager, path=$path, weight=$weight, style=$style)"
    }
}
