/*
 * Composes a share image from background, footer and header bitmaps on one canvas and emits the
 * compressed result as a scan image result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

import kotlinx.coroutines.flow.FlowCollector

object ShareImageFlow {
    suspend fun FlowCollector<ScanState.ScanResult>.shareImage(owner: ShareImageOwner, input: ShareImageRequest.Bitmaps) {
        val pictureProvider = owner.pictureProvider
        // If the width effect fails, the original background is drawn unscaled.
        val resizedBg = pictureProvider.applyEffect(input.background, PictureProvider.Effect.Width(input.footer.width)).getOrDefault(input.background)
        val bmpOverlay = Bitmap.createBitmap(input.footer.width, resizedBg.height, resizedBg.config!!)
        val cvRes = Canvas(bmpOverlay)
        cvRes.drawBitmap(resizedBg, Matrix(), null)
        // The footer sits at the bottom: a 1200 px high canvas and a 200 px footer put its top at
        // y = 1000.
        cvRes.drawBitmap(input.footer, 0f, (bmpOverlay.height - input.footer.height).toFloat(), null)
        // The header is centred 30 px from the top: a 1080 px canvas and a 600 px header give x =
        // 240.
        cvRes.drawBitmap(input.header, (bmpOverlay.width - input.header.width) / 2f, 30f, null)
        emit(ScanState.ScanResult.ScanImageResult(pictureProvider.compress(bmpOverlay)))
    }
}
