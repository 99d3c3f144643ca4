@file:JvmName("ImageUtils")

package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import java.io.Closeable

// Various static utility methods related to images.

/** An ordered array of preferred bitmap configs. */
@JvmField
val preferredConfigs: Array<Bitmap.Config> =
    if (Build.VERSION.SDK_INT >= 26) {
        // API 26 and above offers a second config after ARGB_8888, which stays first in
        // preference.
        arrayOf(Bitmap.Config.ARGB_8888, ExtendedBitmapConfig.get())
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

/** The default bitmap config. */
@JvmField
val defaultConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) DefaultBitmapConfig.get() else Bitmap.Config.ARGB_8888

@JvmField
val defaultOptions: Headers = Headers.HeadersBuilder().build()

/** Close this quietly, ignoring checked exceptions; runtime exceptions are rethrown. */
fun closeQuietly(closeable: Closeable) {
    // Runtime exceptions pass through so programming errors are not hidden; checked close failures
    // are dropped.
    try {
        closeable.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

/** Returns the manager kept in the view's tag, creating and attaching one if none is there. */
fun getRequestManager(view: View): RequestManager {
    val tagManager = view.getTag(R.id.coil_request_manager)
    var foundManager = (tagManager as? RequestManager)
    if (foundManager != null) {
        return foundManager
    }
    // Double-checked lookup: the tag is read again under the view lock so two threads cannot each
    // attach a separate manager.
    synchronized(view) {
        val tagInnerManager = view.getTag(R.id.coil_request_manager)
        foundManager = (tagInnerManager as? RequestManager)
        if (foundManager == null) {
            foundManager = RequestManager(view)
            // The manager listens for attach and detach of the view it is stored on.
            view.addOnAttachStateChangeListener(foundManager)
            view.setTag(R.id.coil_request_manager, foundManager!!)
        }
        return foundManager!!
    }
}

fun getMimeType(map: MimeTypeMap, url: String?): String? {
    if (url != null && !url.isBlank()) {
        // Fragment, then query, then path are stripped, e.g. "a/b/img.png?x=1#top" gives "img.png"
        // before the extension step.
        val extension = url
            .substringBeforeLast('#')
            .substringBeforeLast('?')
            .substringAfterLast('/')
            .j0("")
        return map.getMimeTypeFromExtension(extension)
    }
    // Null and blank URLs give no MIME type.
    return null
}

/** Pixel value of the dimension, or the extreme value the scale mode calls for. */
fun resolveDimension(dimension: Dimension, scale: ScaleMode): Int {
    return when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> {
            when (scale) {
                // Non-pixel dimensions map to an extreme: FILL gets Int.MIN_VALUE and FIT gets
                // Int.MAX_VALUE, so comparisons favour the other size.
                ScaleMode.FILL -> Int.MIN_VALUE
                ScaleMode.FIT -> Int.MAX_VALUE
            }
        }
    }
}

fun isAndroidAssetUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE &&
            uri.pathSegments.firstOrNull() == "android_asset"
