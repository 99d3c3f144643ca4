/*
 * Holds a bitmap config code, an optional color space and a lambda kept for lazy, unsynchronized
 * evaluation through a private property. Equality, hashing and the text form use only config and
 * colorSpace; the lambda never affects them.
 */
package unnamed

import android.graphics.ColorSpace

class ImageBitmapOptions(
    val config: Int,
    val colorSpace: ColorSpace?,
    function: () -> Any?
) {

    companion object {
        val Default: ImageBitmapOptions = ImageBitmapOptions(
            config = 0,
            colorSpace = null,
            function = { null }
        )
    }

    private val androidColorSpaceLazy by lazy(LazyThreadSafetyMode.NONE) {
        function()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBitmapOptions) return false
        if (config != other.config) return false
        return colorSpace == other.colorSpace
    }

    override fun hashCode(): Int {
        // Multiplies the config hash by 31 and adds the color space hash, using 0 for a null
        // colorSpace.
        return config.hashCode() * 31 + (colorSpace?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ImageBitmapOptions(config=" + BitmapConfig.describe(config) + ", androidColorSpace=" + colorSpace + ")"
    }
}
