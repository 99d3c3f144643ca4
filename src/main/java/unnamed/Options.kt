/*
 * Immutable bundle of context, size, scale, precision, optional disk cache key, file system, three
 * cache policies and extras.
 */
package unnamed

import android.content.Context

data class Options(
	val context: Context,
	val size: Size2,
	val scale: Scale,
	val precision: MatchMode,
	val diskCacheKey: String?,
	val fileSystem: FileSystem,
	val memoryCachePolicy: CachePolicy,
	val diskCachePolicy: CachePolicy,
	val networkCachePolicy: CachePolicy,
	val extras: Extras
)
