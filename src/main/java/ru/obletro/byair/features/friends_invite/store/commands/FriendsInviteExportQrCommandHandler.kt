/*
 * Turns an invite link into a saved QR image. An optional avatar is fetched by URL and passed into
 * the QR options, the QR is rendered to bytes and decoded, then drawn onto a white square bitmap
 * that the picture provider saves. The returned flow emits exactly one QrExported, carrying either
 * the save result or the error from building the bitmap.
 */
package ru.obletro.byair.features.friends_invite.store.commands

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import io.github.alexzhirkevich.qrose.QrCodePainter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FailureResult
import unnamed.PictureProvider
import unnamed.QrExported
import unnamed.QrOptionsFactory
import unnamed.ShareRenderer
import unnamed.SuccessResult
import unnamed.createImageRequest
import unnamed.getImageLoader
import unnamed.toBitmap

internal class FriendsInviteExportQrCommandHandler(
    private val context: Context,
    private val pictureProvider: PictureProvider,
) : CommandHandler<FriendsInviteStoreCommand.ExportQr>(
    FriendsInviteStoreCommand.ExportQr::class,
) {

    override suspend fun doWork(command: FriendsInviteStoreCommand.ExportQr): Flow<FriendsInviteStoreResult> = flow {
        // Cancellation is rethrown, any other failure becomes a failed result
        val bitmapResult = try {
            SuccessResult(createQrBitmap(command.link, command.avatarUrl))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // A failure while building the bitmap skips saving and carries the same error forward.
        val result = when (bitmapResult) {
            is SuccessResult -> pictureProvider.saveBitmap(bitmapResult.value)
            is FailureResult -> FailureResult(bitmapResult.error)
        }
        emit(QrExported(result))
    }

    private suspend fun createQrBitmap(link: String, avatarUrl: String?): Bitmap {
        val avatarPainter = loadAvatarPainter(avatarUrl)
        val qrPainter = QrCodePainter(
            link,
            QrOptionsFactory.create(avatarPainter),
        )
        val qrBytes = ShareRenderer.render(painter = qrPainter)
        val qrBitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.size)
        // Output is fixed at 1024 by 1024 px and the QR is drawn with its top-left at (56, 56), so
        // any part past 968 px on either axis is clipped by the canvas.
        val output = Bitmap.createBitmap(QrExportSizePx, QrExportSizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // A new ARGB_8888 bitmap starts fully transparent, so this fills the padding and any
        // transparent QR pixels with white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(qrBitmap, QrExportPaddingPx.toFloat(), QrExportPaddingPx.toFloat(), null)
        return output
    }

    /**
     * A null or empty URL skips loading, and a load that yields no image also gives null, so the
     * options factory receives null in both cases.
     */
    private suspend fun loadAvatarPainter(avatarUrl: String?): Painter? = avatarUrl
        ?.takeIf(String::isNotEmpty)
        ?.let { url ->
            val request = createImageRequest(context, url)
            val imageLoader = getImageLoader(context)
            imageLoader.execute(request).image?.toBitmap()?.asImageBitmap()?.let(::BitmapPainter)
        }
}

private const val QrExportSizePx = 1024

private const val QrExportPaddingPx = 56
