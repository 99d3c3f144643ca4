/*
 * Holds one fixed set of image-loading options: the no-argument constructor gives every instance
 * the same values. equals compares all eleven fields, and hashCode folds in all eleven plus a
 * constant false flag, so two instances are equal and hash alike whenever their referenced
 * defaults are equal.
 */
package unnamed

import android.graphics.Bitmap

class ImageOptions {

    val memoryCachePolicy: CachePolicy

    val diskCachePolicy: CachePolicy

    val networkCachePolicy: CachePolicy

    val downloadCachePolicy: CachePolicy

    val sizeResolver: SizeResolver

    val bitmapConfig: Bitmap.Config

    val allowHardware: Boolean

    val memoryPolicy: PolicyMode

    val diskPolicy: PolicyMode

    val networkPolicy: PolicyMode

    val maxParallelism: Int

    constructor() {
        this.memoryCachePolicy = PolicyDefaults.primary
        // The chained assignments leave diskCachePolicy, networkCachePolicy and
        // downloadCachePolicy all set to SharedPolicy. Each line reads a field that was assigned
        // just before it, so the order of these lines matters.
        this.diskCachePolicy = SharedPolicy
        this.networkCachePolicy = diskCachePolicy
        this.downloadCachePolicy = networkCachePolicy
        this.sizeResolver = DefaultSizeResolver
        this.maxParallelism = 3
        this.bitmapConfig = BitmapDefaults.config
        this.allowHardware = true
        // In the same way, memoryPolicy, diskPolicy and networkPolicy all end up ENABLED.
        this.memoryPolicy = PolicyMode.ENABLED
        this.diskPolicy = memoryPolicy
        this.networkPolicy = diskPolicy
    }

    /**
     * equals and hashCode have to stay consistent, so a field added to one belongs in the other as
     * well.
     */
    override fun hashCode(): Int {
        var result = memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + downloadCachePolicy.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        // maxParallelism is hashed through EnumHashes.hashOf, not through Int.hashCode.
        result = 31 * result + EnumHashes.hashOf(maxParallelism)
        result = 31 * result + bitmapConfig.hashCode()
        // folds allowHardware and a constant false flag into the hash
        result = HashSupport.mixBoolean(HashSupport.mixBoolean(31 * result, 31, allowHardware), 923521, false)
        // memoryPolicy's hash is added to the mixed value directly, with no further multiplication
        // by 31 in this step.
        result += memoryPolicy.hashCode()
        result = 31 * result + diskPolicy.hashCode()
        result = 31 * result + networkPolicy.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is ImageOptions && this.memoryCachePolicy == other.memoryCachePolicy && this.diskCachePolicy == other.diskCachePolicy && this.networkCachePolicy == other.networkCachePolicy && this.downloadCachePolicy == other.downloadCachePolicy && this.sizeResolver == other.sizeResolver && maxParallelism == other.maxParallelism && this.bitmapConfig == other.bitmapConfig && this.allowHardware == other.allowHardware && this.memoryPolicy == other.memoryPolicy && this.diskPolicy == other.diskPolicy && this.networkPolicy == other.networkPolicy
    }
}
