/*
 * Handles the quick-scan upload command. Stop yields an empty flow. Upload builds a flow that
 * emits exactly one FlightsResultEvent. To get there it resolves a File, either as given or by
 * copying the uri's content into cache, then checks its extension and size. Only after both checks
 * pass does it run ImportFlightsFromFileUseCase. The extension and size rules come from that use
 * case's companion checks, and each failure is reported as one of the nested Error types.
 */
package ru.obletro.byair.features.quick_scan.store.commands

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.CallFailure
import unnamed.ImageStore
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase.Params as ImportFlightsFromFileParams
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase
import unnamed.AppLogger as Logger
import unnamed.CallResult
import unnamed.FlightsResultEvent
import unnamed.RequestResult
import unnamed.SuccessResult
import unnamed.fileExtensionOrNull
import unnamed.getOrDefault

internal class QuickScanUploadFileCommandHandler(
    private val pictureProvider: ImageStore,
    private val importFlightsFromFileUseCase: ImportFlightsFromFileUseCase,
) : CommandHandler<QuickScanStoreCommand.UploadFile>(QuickScanStoreCommand.UploadFile::class) {

    /**
     * These are wrapped in RequestResult.Failure, so a consumer can tell which check failed by the
     * subtype.
     */
    sealed class Error : Throwable() {
        class FileTooLarge : Error()
        class FileExtDoesntMatch : Error()
        class Generic : Error()
    }

    override suspend fun doWork(command: QuickScanStoreCommand.UploadFile): Flow<FlightsResultEvent> = when (command) {
        is QuickScanStoreCommand.UploadFile.Stop -> emptyFlow()
        is QuickScanStoreCommand.UploadFile.Upload -> flow {
            // A non-null file takes precedence. Otherwise the uri must be non-null, because it is
            // force-unwrapped.
            val fileResult = if (command.file != null) {
                prepareFile(command.file!!)
            } else {
                convertUriToFilePath(command.uri!!)
            }
            when (fileResult) {
                is CallFailure -> {
                    // The error is wrapped again so both branches emit a FlightsResultEvent of the same
                    // shape.
                    val errorResult = RequestResult.Failure(fileResult.error)
                    emit(FlightsResultEvent(errorResult))
                }

                is SuccessResult -> {
                    val file = fileResult.value

                    Logger.log("QuickScanUploadFileCommandHandler. fileResult ok. size=${file.length()}")

                    // The size is checked only after the extension has passed. An extension
                    // failure is emitted on the CallFailure branch before this line is reached.
                    if (!ImportFlightsFromFileUseCase.checkFileSizeMatch(file)) {
                        val errorResult = RequestResult.Failure(Error.FileTooLarge())
                        emit(FlightsResultEvent(errorResult))
                        // This ends the flow after the single failure event, so the import use
                        // case is never invoked for an oversized file.
                        return@flow
                    }

                    val result = importFlightsFromFileUseCase(ImportFlightsFromFileParams(file))
                    emit(FlightsResultEvent(result))
                }
            }
        }
    }

    /**
     * The extension is read from the uri's metadata before copying, so content with a mismatched
     * extension is never copied to cache.
     */
    private suspend fun convertUriToFilePath(uri: Uri): CallResult<File> {
        if (!checkUriExtMatch(uri)) {
            return CallFailure(Error.FileExtDoesntMatch())
        }

        // Destination path: the file behind the uri, or a fallback file from storage
        val pathResult = pictureProvider.copyToCache(uri) { context ->
            (pictureProvider.findFile(uri) ?: pictureProvider.storage.fallbackDirectory()).absolutePath
        }

        val path = pathResult.getOrDefault(null)
        // Any failure from copyToCache collapses to Error.Generic, and the original cause is
        // dropped.
        if (path == null) {
            val errorResult = CallFailure(Error.Generic())
            return errorResult
        }

        val file = File(path)

        val result = SuccessResult(file)
        return result
    }

    private fun prepareFile(file: File): CallResult<File> {
        Logger.log("QuickScanUploadFileCommandHandler. prepareFile. file=$file")

        if (!checkFileExtMatch(file)) {
            Logger.log("QuickScanUploadFileCommandHandler. prepareFile. uri not match")
            return CallFailure(Error.FileExtDoesntMatch())
        }

        return SuccessResult(file)
    }

    private suspend fun checkUriExtMatch(uri: Uri): Boolean {
        // When metadata or the extension is missing, an empty string is passed on, and the use
        // case's rule decides the outcome.
        val ext = fileExtensionOrNull(pictureProvider.readMeta(uri)?.second) ?: ""

        return checkExtMatch(ext)
    }

    private fun checkFileExtMatch(file: File): Boolean {
        return checkExtMatch(file.extension)
    }

    /**
     * Both the uri and the file paths pass through here, so they share one extension rule.
     */
    private fun checkExtMatch(ext: String): Boolean {
        return ImportFlightsFromFileUseCase.checkExtMatch(ext)
    }
}
