package unnamed

import android.content.Context
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.StoreBytesData
import kotlinx.coroutines.tasks.await

/**
 * A string kept in Play Services' Block Store (under its default key), which outlives a reinstall
 * and, when asked, is backed up to the cloud. Nothing stored, or an empty store, reads as null; so does a
 * device whose Play services have no Block Store, where nothing is stored (the device id then stays local).
 */
class BlockStorage(context: Context) {

    private val client = Blockstore.getClient(context)

    suspend fun get(): String? =
        runCatching { client.retrieveBytes().await() }.getOrNull()?.takeIf { it.isNotEmpty() }?.toString(Charsets.UTF_8)

    suspend fun set(data: String, syncData: Boolean) {
        runCatching {
            client.storeBytes(
                StoreBytesData.Builder()
                    .setBytes(data.toByteArray(Charsets.UTF_8))
                    .setShouldBackupToCloud(syncData)
                    .build()
            ).await()
        }
    }
}
