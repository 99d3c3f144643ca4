package unnamed

import android.content.Context
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.StoreBytesData
import kotlinx.coroutines.tasks.await

/**
 * A string kept in Play Services' Block Store (under its default key), which outlives a reinstall
 * and, when asked, is backed up to the cloud. Nothing stored, or an empty store, reads as null.
 */
class BlockStorage(context: Context) {

    private val client = Blockstore.getClient(context)

    suspend fun get(): String? =
        client.retrieveBytes().await()?.takeIf { it.isNotEmpty() }?.toString(Charsets.UTF_8)

    suspend fun set(data: String, syncData: Boolean) {
        client.storeBytes(
            StoreBytesData.Builder()
                .setBytes(data.toByteArray(Charsets.UTF_8))
                .setShouldBackupToCloud(syncData)
                .build()
        ).await()
    }
}
