// Stand-in for the Bouquet PDF reader (com.rizzi.bouquet), which no registry serves: only what the
// media viewer calls. VerticalPDFReader downloads a remote resource into the app's cache, keeps the
// file in the state (a() returns it once it is there, null before) and shows its pages one under
// another, each drawn with android.graphics.pdf.PdfRenderer at the reader's width. A failed
// download leaves a() null and shows nothing.
package com.rizzi.bouquet

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

sealed interface ResourceType {
    class Remote(val url: String) : ResourceType
}

class VerticalPdfReaderState(val resource: ResourceType) {
    internal var file by mutableStateOf<File?>(null)

    /** The downloaded document, or null while it is not loaded. */
    fun a(): File? = file

    companion object {
        val Saver: Saver<VerticalPdfReaderState, String> = Saver(
            save = { (it.resource as ResourceType.Remote).url },
            restore = { VerticalPdfReaderState(ResourceType.Remote(it)) },
        )
    }
}

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LaunchedEffect(state) {
        if (state.file == null) {
            val url = (state.resource as ResourceType.Remote).url
            state.file = withContext(Dispatchers.IO) {
                runCatching {
                    val target = File(context.cacheDir, "bouquet_${url.hashCode()}.pdf")
                    URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                    target
                }.getOrNull()
            }
        }
    }
    val file = state.file ?: return
    val renderer = remember(file) { PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) }
    DisposableEffect(renderer) { onDispose { renderer.close() } }
    BoxWithConstraints(modifier) {
        val width = with(LocalDensity.current) { maxWidth.roundToPx() }.coerceAtLeast(1)
        LazyColumn {
            items(renderer.pageCount) { index ->
                val bitmap = remember(renderer, index, width) {
                    renderer.openPage(index).use { page ->
                        Bitmap.createBitmap(width, (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(android.graphics.Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
                Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
