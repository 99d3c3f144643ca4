/*
 * Opens a PDF reader state's file read-only, optionally loads its pages and builds a document with
 * f from the requested size and fit mode; onLoaded gets the document, onError any throwable.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import com.rizzi.bouquet.f
import kotlinx.coroutines.CoroutineScope

public class PdfDocumentLoader(
    private val descriptor: PdfReaderState,
    private val context: Context,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val fitToWidth: Boolean
) {
    internal suspend fun CoroutineScope.load() {
        runCatching {
            val fd = ParcelFileDescriptor.open(descriptor.requireFile(), ParcelFileDescriptor.MODE_READ_ONLY)
            // When readPages is false, pages is an empty list and PdfPages.load is skipped.
            val pages = if (!descriptor.readPages) emptyList() else PdfPages.load(context, fd)

            val document = f(
                fd,
                pages,
                requestedWidth,
                requestedHeight,
                fitToWidth
            )

            // Reached only if opening, page loading and f all succeed; a throw from any of them,
            // or from onLoaded itself, goes to onError.
            descriptor.onLoaded(document)
        }.onFailure { cause ->
            descriptor.onError(cause)
        }
    }
}
