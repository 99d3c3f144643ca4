package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import io.sentry.o
import java.io.File
import java.io.FileOutputStream

class NotificationPublisher(
    private val fileProvider: TimestampedFileProvider,
    private val routeViewModel: RouteViewModel,
) {
    /**
     * Compresses into a new file from fileProvider and then recycles the bitmap, so the caller
     * must not use the bitmap afterwards. If compress throws, the stream is closed, any close
     * error is attached as suppressed, the original error is rethrown, and the bitmap is left
     * unrecycled.
     */
    private fun saveBitmapAsJpeg(bitmap: Bitmap, quality: Int): File {
        val format = Bitmap.CompressFormat.JPEG
        val out = fileProvider.getOutputFile()
        val stream = o.e(
            FileOutputStream(out),
            out,
        )
        try {
            bitmap.compress(format, quality, stream)
        } catch (throwable: Throwable) {
            try {
                stream.close()
            } catch (throwable2: Throwable) {
                throwable.addSuppressed(throwable2)
            }
            throw throwable
        }
        stream.close()
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return out
    }

    /**
     * The sample size is computed from the full image dimensions against the target size. If
     * decoding fails, an IllegalStateException is thrown.
     */
    private fun decodeScaled(path: String, request: TipImageRequest): Bitmap {
        val factory = BitmapFactory.Options()
        factory.inSampleSize = ViewHelpers.calculateInSampleSize(
            imageSize = ViewHelpers.decodeImageSize(
                imagePath = path,
            ),
            targetSize = request.targetSize,
        )
        factory.inPreferredConfig = request.bitmapConfig
        val decodeFile = BitmapFactory.decodeFile(path, factory)
            ?: throw IllegalStateException("Cannot decode image")
        return decodeFile
    }

    /**
     * Shrinks the bitmap so its longer side is at most maxSize while keeping the aspect ratio. For
     * example, 4000x3000 with maxSize 1000 uses scale 0.25 and gives 1000x750. Each side is at
     * least 1 pixel, and a null maxSize returns the input unchanged.
     */
    private fun scaleToFit(bitmap: Bitmap, maxSize: Int?): Bitmap {
        if (maxSize == null) {
            return bitmap
        }
        val max = maxOf(
            bitmap.width,
            bitmap.height,
        )
        val intValue = maxSize
        val width =
            if (max <= intValue) {
                val original = Size(bitmap.width, bitmap.height)
                original
            } else {
                val scale = intValue.toFloat() / max
                val s = Floats.roundToInt((bitmap.width * scale))
                val h = Floats.roundToInt((bitmap.height * scale))
                val scaledSize = Size(if (s < 1) 1 else s, if (h < 1) 1 else h)
                scaledSize
            }
        if (width.width == bitmap.width && width.height == bitmap.height) {
            return bitmap
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap,
            width.width, width.height,
            true,
        )
        // When a new bitmap is returned, the input is recycled, so callers must replace their
        // reference with the returned one.
        if (scaledBitmap != bitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return scaledBitmap
    }
}
