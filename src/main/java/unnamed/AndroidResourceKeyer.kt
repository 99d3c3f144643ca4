/*
 * Builds image cache keys only for android.resource URIs, adding the night-mode bits of the
 * current configuration; any other scheme gets null.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap

class AndroidResourceKeyer : ImageKeyer {
    override fun keyFor(data: Any, options: ImageOptions): String? {
        val uri = data as ResourceUri
        if (uri.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            val configs: Array<Bitmap.Config> = BitmapConfigs.configs
            // For example, in night mode the masked value is UI_MODE_NIGHT_YES (32), so the key
            // ends in ":32".
            return "$uri:${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }
        return null
    }
}
