package unnamed

// Returns the shared on-disk image cache, creating it in the app's cache directory on first use.
class DiskImageCacheLazyInit(
    private val builder: ImageLoaderFactory.Builder,
) : () -> ImageDiskCache {
    override fun invoke(): ImageDiskCache {
        val context = builder.context
        // Locking on the holder ensures only one cache instance is created across concurrent
        // callers.
        return synchronized(DiskCacheHolder) {
            DiskCacheHolder.instance ?: run {
                val cacheBuilder = DiskCache.Builder()
                val cacheDir = context.cacheDir
                    ?: throw IllegalStateException("cacheDir == null")
                // The directory may not exist yet; it is created before the cache is pointed at
                // it.
                cacheDir.mkdirs()
                cacheBuilder.directory = FilePath.get(cacheDir.resolve("image_cache"), false)
                cacheBuilder.build().also { DiskCacheHolder.instance = it }
            }
        }
    }
}
