/*
 * Handles flight import requests. For a content request it checks the file extension of the chosen
 * Uri, copies the content to a temporary file and passes that file to the import use case. Any
 * failure is turned into an alert action, while success emits sync-queue and refresh actions. An
 * empty request yields a flow with no actions.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase
import unnamed.RequestResult as Result2

class FlightImportHandler(
    private val pictureProvider: ImageProcessor,
    private val importFlightsFromFileUseCase: ImportFlightsFromFileUseCase
) : LatestTransformHandler<FlightsAction.ImportRequest, Any>(FlightsAction.ImportRequest::class) {

    /**
     * Failure causes returned by importFromUri; like use-case exceptions, they reach importError,
     * which builds the alert.
     */
    sealed class ImportError : Throwable() {
        class UnsupportedFileType : ImportError()
        class UnknownError : ImportError()
        class EmptyContent : ImportError()
    }

    private suspend fun importFromUri(uri: Uri): Result2<File> {
        // The extension is the second part of the name-and-extension pair, and a missing one
        // becomes an empty string that still goes through checkExtMatch.
        val ext = pictureProvider.getNameAndExtension(uri)?.second.nullIfEmpty().orEmpty()
        if (ImportFlightsFromFileUseCase.checkExtMatch(ext).not()) {
            return Result2.failure(ImportError.UnsupportedFileType())
        }
        val tmpFile = ContentUriReader(this, uri)
        // A failed or null copy result becomes EmptyContent; otherwise the returned path is
        // wrapped in a File.
        return pictureProvider.copyToTempFile(uri, tmpFile).getOrElse(null)?.let { Result2.success(File(it)) }
            ?: Result2.failure(ImportError.EmptyContent())
    }

    override suspend fun transform(request: FlightsAction.ImportRequest): Flow<Any> = when (request) {
        is FlightsAction.ImportRequest.Empty -> emptyFlow<Any>()
        is FlightsAction.ImportRequest.Content -> flow {
            val importResult = importFromUri(request.uri)
                .onFailure {
                    emit(CoreAction.SetAlert(alertConfig = importError(it)))
                }
                .mapCatching {
                    // An exception thrown by the use case is caught by mapCatching and becomes a
                    // failure instead of breaking the flow.
                    importFlightsFromFileUseCase(it)
                }
                .onFailure {
                    emit(CoreAction.SetAlert(alertConfig = importError(it)))
                }

            // Sync and refresh are emitted only when the whole chain ended in a non-null success
            // value.
            if (importResult.getOrNull() != null) {
                emit(CoreAction.DispatchFlightSyncQueue())
                emit(CoreAction.Refresh())
            }
        }
    }
}
