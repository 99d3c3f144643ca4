/*
 * Immutable bundle of decoding and caching settings: bitmap config, colour space, scale, size and
 * RGB565 allowances, alpha premultiplication, parameters, headers, extras, and the memory, disk
 * and network cache policies.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

data class Options2(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: Type,
    val scale: Int,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val parameters: Parameters,
    val headers: Configuration,
    val extras: Extras,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
)
