/*
 * Two loaders copy a source into a new cache file and open it as a read-only ParcelFileDescriptor.
 * Each one reads descriptor data only when the holder is enabled, delivers a LoadedFile, and then
 * stores the file in holder.state. Any throwable in these steps goes to holder.fail.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File

suspend fun Context.loadParcelFile(source: Base64File, holder: LoadHolder, width: Int, height: Int) {
    try {
        val file = CacheFiles.copyToCache(this, source.file, CacheFiles.newFileName())
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // A disabled holder gets an empty list, and the descriptor is still delivered.
        val fdMatrix = if (holder.enabled) FileDescriptorReader.read(this, descriptor) else emptyList()
        holder.deliver(LoadedFile(descriptor, fdMatrix, width, height, true))
        // The state is set only after deliver returns, so a failing deliver leaves the state
        // unchanged.
        holder.state.value = file
    } catch (ex: Throwable) {
        holder.fail(ex)
    }
}

suspend fun Context.copyResourceToParcel(source: RawResourceFile, holder: LoadHolder, width: Int, height: Int) {
    try {
        // Both streams are closed by use even if the copy throws.
        val file = resources.openRawResource(source.resId).use { input ->
            File(cacheDir, CacheFiles.newFileName()).also { file ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val fdMatrix = if (!holder.enabled) emptyList() else FileDescriptorReader.read(this, pfd)
        holder.deliver(LoadedFile(pfd, fdMatrix, width, height, true))
        holder.state.value = file
    } catch (ex: Throwable) {
        holder.fail(ex)
    }
}
