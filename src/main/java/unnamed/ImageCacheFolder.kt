package unnamed

import android.content.Context

/**
 * Where ImageStore.copyToCache puts a picked image of the create tip form
 * (CreateTipPrepareImageCommandHandler): a new file in the store's cache folder. R8's lambda class;
 * kind 0 is the one body that a file calls.
 */
class ImageCacheFolder(
    private val store: ImageStore,
    private val kind: Int,
) : (Context) -> String {
    override fun invoke(context: Context): String = store.storage.fallbackDirectory().absolutePath
}
