/*
 * Creates an ImagePlugin from a bitmap and id: ImagePluginBlock configures the builder first, and
 * a null image afterwards throws IllegalStateException.
 */
package unnamed

import android.graphics.Bitmap

object ImagePluginFactory {
    @JvmStatic
    fun createImagePlugin(
        bitmap: Bitmap,
        imageId: String
    ): ImagePlugin {
        val block = ImagePluginBlock

        val builder = ImagePlugin.Builder(bitmap, imageId)
        block(builder)

        builder.image ?: error("An image plugin requires an image input.")
        return ImagePlugin(builder)
    }
}
