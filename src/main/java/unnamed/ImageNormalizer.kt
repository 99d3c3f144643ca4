package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

/**
 * The image normalizer of the create tip form and the edit profile photo: a picked or taken picture
 * is decoded at a reduced size, turned upright as its EXIF orientation says, scaled to fit and saved
 * as a new JPEG file.
 */
class ImageNormalizer(
    private val fileProvider: TimestampedFileProvider,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The normalized copy of the image at [path] (a new file; the source is left as it is), as the
     * options that [configure] sets ask; a failure to read or write the image is a failure result.
     */
    suspend fun normalizeImageOrientationIfNeed(
        path: String,
        configure: (TipImageRequest) -> Unit,
    ): RequestResult<File> = withContext(dispatcherProvider.io()) {
        try {
            val request = TipImageRequest()
            configure(request)
            var bitmap = decodeScaled(path, request)
            val degrees = if (request.orientation) ExifInterface(path).rotationDegrees else 0
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated != bitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                bitmap = rotated
            }
            RequestResult.Success(saveBitmapAsJpeg(scaleToFit(bitmap, request.targetSize), request.quality))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /** The edit profile's form: the image upright and fitted, as its path. */
    suspend fun normalize(path: String): RequestResult<String> =
        normalizeImageOrientationIfNeed(path) { options ->
            options.normalizeOrientation()
            options.normalizeSize()
        }.mapSuccess { it.absolutePath }

    /**
     * Compresses into a new file from fileProvider and then recycles the bitmap, so the caller
     * must not use the bitmap afterwards. If compress throws, the stream is closed, any close
     * error is attached as suppressed, the original error is rethrown, and the bitmap is left
     * unrecycled.
     */
    private fun saveBitmapAsJpeg(bitmap: Bitmap, quality: Int): File {
        val format = Bitmap.CompressFormat.JPEG
        val out = fileProvider.getOutputFile()
        val stream = SentryFileOutputStream.Factory.create(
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
        factory.inSampleSize = calculateInSampleSize(
            size = decodeImageSize(
                path = path,
            ),
            maxDimension = request.targetSize,
        )
        factory.inPreferredConfig = request.bitmapConfig
        return BitmapFactory.decodeFile(path, factory)
            ?: throw IllegalStateException("Cannot decode image")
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
        val size =
            if (max <= maxSize) {
                Size(bitmap.width, bitmap.height)
            } else {
                val scale = maxSize.toFloat() / max
                val scaledWidth = (bitmap.width * scale).roundToInt()
                val scaledHeight = (bitmap.height * scale).roundToInt()
                Size(if (scaledWidth < 1) 1 else scaledWidth, if (scaledHeight < 1) 1 else scaledHeight)
            }
        if (size.width == bitmap.width && size.height == bitmap.height) {
            return bitmap
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap,
            size.width, size.height,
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

/**
 * What the normalizer does to an image: the decode's pixel config, the JPEG quality, whether it is
 * turned upright, and the longest side that it is decoded and scaled to (null: its own size).
 * The quality (80) and the longest side (1920) are written here: no file gives them.
 */
class TipImageRequest {
    var bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    var quality: Int = 80
    var orientation: Boolean = false
    var targetSize: Int? = null

    fun normalizeOrientation() {
        orientation = true
    }

    fun normalizeSize() {
        targetSize = MAX_SIDE
    }

    private companion object {
        /** The longest side of a normalized image, in pixels. */
        const val MAX_SIDE = 1920
    }
}

fun decodeImageSize(path: String): Size {
    val options = BitmapFactory.Options()
    // This is a bounds-only decode: no pixel buffer is allocated and only outWidth and
    // outHeight are filled.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    // A missing or unreadable file leaves non-positive dimensions, which is turned into
    // IllegalStateException.
    if (options.outWidth <= 0 || options.outHeight <= 0) {
        throw IllegalStateException("Cannot decode image bounds")
    }
    return Size(options.outWidth, options.outHeight)
}

fun calculateInSampleSize(size: Size, maxDimension: Int?): Int {
    val max = Math.max(size.width, size.height)
    if (maxDimension != null && maxDimension > 0 && max > 0) {
        var sampleSize = 1
        while (true) {
            val next = sampleSize * 2
            if (max / next < maxDimension) {
                return Math.max(sampleSize, 1)
            }
            sampleSize = next
        }
    }
    return 1
}
