/*
 * Bundles an Android Context with ImageBitmapOptions into one value.
 */
package unnamed

import android.content.Context

data class AndroidImageDecoderFactoryParams(
    val context: Context,
    val imageOptions: ImageBitmapOptions
)
