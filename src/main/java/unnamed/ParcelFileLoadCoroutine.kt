/*
 * Opens the source's file read-only and maps its pages only when useLinkMapper is set, using an
 * empty list otherwise. It then hands the descriptor and target size to onLoaded, marked local.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor

private suspend inline fun ParcelFileSource.loadParcelFile(
    context: Context,
    targetWidthPx: Int,
    targetHeightPx: Int
) {
    // Any exception from opening or mapping goes to onError instead of being thrown.
    runCatching {
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pages = if (useLinkMapper) {
            LinkMapper.mapPages(context, parcelFileDescriptor)
        } else {
            emptyList()
        }
        onLoaded(
            LoadedParcelFile(
                parcelFileDescriptor = parcelFileDescriptor,
                pages = pages,
                targetWidthPx = targetWidthPx,
                targetHeightPx = targetHeightPx,
                isLocal = true
            )
        )
    }.onFailure { onError(it) }
}
