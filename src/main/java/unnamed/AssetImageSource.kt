/*
 * Serves an image from an app asset path. createHandler opens the asset in random-access mode and
 * wraps the stream in a SourceHolder. cache returns the preview given at construction, getStore
 * wraps this same object, and close does nothing.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager

data class AssetImageSource(
    private val assetPath: String,
    private val preview: ImagePreview,
) : CloseableStore {

    override fun getStore(): MemoryAwareConcurrency {
        return MemoryAwareConcurrency(this) {
            this
        }
    }

    override val cache: ImagePreview
        get() = preview

    override fun createHandler(context: Context): SourceHolder {
        val source = StreamUtils.source(context.assets.open(assetPath, AssetManager.ACCESS_RANDOM))
        return SourceHolder(source)
    }

    override fun close() {
    }

    override fun toString(): String =
        "AssetImageSource(asset=AssetPath(path=$assetPath), preview=$preview)"
}
