/*
 * Routes a key to one of three lookups by kind: fetchByKey, requestByKey, or the initializer's
 * findByKey for any other kind.
 */
package unnamed

class StorageCallTask(
    val store: CacheRetryHelper,
    val key: String,
    val kind: Int
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> CacheRetryHelper.fetchByKey(store, key)
            1 -> store.requestByKey(key)
            else -> {
                val controller: DataStoreInitializer = store.initializer
                controller.findByKey(key)
            }
        }
    }
}
