package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import android.webkit.MimeTypeMap
import com.norraren.android.R
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.i_analytics.data.AnalyticsEvent
import unnamed.WebAddressUtils.extractHostToken

/**
 * What the travel documents reducer (unnamed/TravelDocsViewModel.kt) names and no file holds:
 * the camera's file maker, the file type and the analytics events it tracks (keys as the other
 * versions' analytics classes, AnalyticsEvent5 and AnalyticsEvent9, give them; those classes give
 * no parameters for these events but the category's, so the others are sent without any).
 */
class PictureProvider(
    private val context: Context,
    val photoFileFactory: TimestampedFileProvider,
    private val imageStore: ImageStore,
) {
    /** Where picked content is copied when no cache file bears its name (TravelDocsFileValidator). */
    val tempFiles: TempFiles = TempFiles()

    /** The content's type and that type's extension ("pdf"), or null when the provider gives no type. */
    fun getUriInfo(uri: Uri): Pair<String, String?>? {
        val type = context.contentResolver.getType(uri) ?: return null
        return type to MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
    }

    /** The cache file named after the content, or null when its name is unknown. */
    fun getFileFromUri(uri: Uri): File? = imageStore.findFile(uri)

    /** Copies the content to the path that [destination] gives; answers that path. */
    suspend fun copyToFile(uri: Uri, destination: (Context) -> String): RequestResult<String> =
        imageStore.copyToCache(uri, destination)

    /**
     * Writes the picture as a PNG into the app's cache (shared through the app's file provider,
     * res/xml/file_paths.xml); answers the file's path. Joined for the trip share's save and combined share handlers,
     * whose Koin factory (unnamed/ShareFlightCommandFactory.java) hands it FlightsRepository.
     */
    suspend fun saveBitmap(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "shared_images").apply { mkdirs() }
        val file = File.createTempFile("share_", ".png", directory)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    }

    /**
     * [saveBitmap] as a result (the full stats share's save handlers): the saved file's path, or the
     * error that stopped the write.
     */
    suspend fun saveImage(bitmap: Bitmap): CallResult<String> = try {
        SuccessResult(saveBitmap(bitmap))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CallFailure(e)
    }

    /**
     * The picture in the file at [path], decoded with its longest side cut down towards the options'
     * limit (in steps of two; 0: as it is).
     */
    suspend fun processFile(path: String, options: Params.Options): RequestResult<Bitmap> =
        decode(options) { File(path).inputStream() }

    /** The picture that [uri] names, decoded as [processFile] decodes a file. */
    suspend fun processUri(uri: Uri, options: Params.Options): RequestResult<Bitmap> =
        decode(options) { context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("no content for $uri") }

    /** Saves the picture as [saveBitmap] does; answers its path. */
    suspend fun processBitmap(bitmap: Bitmap): RequestResult<String> = try {
        RequestResult.Success(saveBitmap(bitmap))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }

    private suspend fun decode(options: Params.Options, open: () -> InputStream): RequestResult<Bitmap> =
        withContext(Dispatchers.IO) {
            try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                open().use { BitmapFactory.decodeStream(it, null, bounds) }
                val decode = BitmapFactory.Options().apply {
                    inSampleSize = calculateInSampleSize(Size(bounds.outWidth, bounds.outHeight), options.maxSize)
                }
                val bitmap = open().use { BitmapFactory.decodeStream(it, null, decode) }
                    ?: throw IllegalStateException("Cannot decode image")
                RequestResult.Success(bitmap)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        }

    class Params {
        /** [maxSize]: the longest side that a picked picture is decoded towards (0: no limit); its default, 1024, is written here: no file gives it. */
        class Options(val maxSize: Int = 1024)
    }

    inner class TempFiles {
        fun newTempFile(): File = imageStore.storage.fallbackDirectory()
    }
}

/** A document's file type, as its path's extension ("pdf", "jpg"); null when it has none. */
class DocumentFileType private constructor(val extension: String) {
    companion object {
        fun fromPath(path: String): DocumentFileType? = path.extractHostToken()?.let(::DocumentFileType)
    }
}

class UploadDocumentAnalyticsEvent(source: PhotoSource, fileType: DocumentFileType?) : AnalyticsEvent {
    enum class PhotoSource { File, Camera, Gallery }

    override val key: String = "Travel_docs_upload_completed"
    override val params: Map<String, String>? = null
}

class UploadDocumentErrorAnalyticsEvent(error: Throwable) : AnalyticsEvent {
    override val key: String = "Travel_docs_upload_error"
    override val params: Map<String, String>? = null
}

class OpenDocumentAnalyticsEvent(fileType: DocumentFileType?) : AnalyticsEvent {
    override val key: String = "Travel_docs_doc_open"
    override val params: Map<String, String>? = null
}

class RenameDocumentAnalyticsEvent : AnalyticsEvent {
    override val key: String = "Travel_docs_rename"
    override val params: Map<String, String>? = null
}

class ChangeCategoryAnalyticsEvent(category: FlightTravelDocument.Category) : AnalyticsEvent {
    override val key: String = "Travel_docs_change_category"

    // An empty category name is sent as "none" (AnalyticsEvent5).
    override val params: Map<String, String> = mapOf("category" to category.type.ifEmpty { "none" })
}

/** No file names this event's key: "Travel_docs_delete" is guessed after the other keys' pattern. */
class DeleteDocumentsAnalyticsEvent(batch: Boolean) : AnalyticsEvent {
    override val key: String = "Travel_docs_delete"
    override val params: Map<String, String>? = null
}

/** A category's name in the category picker. */
fun categoryTitleRes(category: FlightTravelDocument.Category): Int = when (category) {
    FlightTravelDocument.Category.BoardingPass -> R.string.travel_docs_category_boarding_pass
    FlightTravelDocument.Category.Booking -> R.string.travel_docs_category_booking
    FlightTravelDocument.Category.Insurance -> R.string.travel_docs_category_insurance
    FlightTravelDocument.Category.Visa -> R.string.travel_docs_category_visa
    FlightTravelDocument.Category.None -> R.string.travel_docs_category_none
}

/** A category's icon in the category picker: none (no file gives the categories' icons). */
fun categoryIconRes(category: FlightTravelDocument.Category): Int? = null
