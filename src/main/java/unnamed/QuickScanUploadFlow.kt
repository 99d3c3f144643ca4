/*
 * Turns an upload request into a file, checks it, imports flights from it and emits one
 * UploadResult. When the request has no file, it is resolved from its uri; otherwise the file's
 * extension must pass checkExtMatch. A file that fails resolution, the extension check or the size
 * check ends the flow with a failure result. Only a file that passes every check reaches the
 * import use case.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase
import unnamed.RequestResult as Result2

internal class QuickScanUploadFlow(
    private val command: QuickScanCommands.ImportRequest,
    private val handler: FlightImportHandler,
) : suspend (FlowCollector<QuickScanEvents.FlightImportState>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<QuickScanEvents.FlightImportState>) {
        // Any other ImportRequest subtype makes this cast throw.
        val request = command as QuickScanCommands.ImportRequest.Upload
        val fileResult = when (val file = request.file) {
            // A missing file requires a uri; the !! throws if both are null.
            null -> handler.importFromUri(uri = request.uri!!)
            else -> {
                AppLogger.logWithDefaultTag(
                    message = "QuickScanUploadFileCommandHandler. prepareFile. file=$file"
                )
                when {
                    ImportFlightsFromFileUseCase.checkExtMatch(file.extension) -> Result2.Success(file)
                    else -> {
                        AppLogger.log("QuickScanUploadFileCommandHandler. prepareFile. uri not match", "MIINE")
                        Result2.failure(FlightImportHandler.ImportError.UnsupportedFileType())
                    }
                }
            }
        }
        if (fileResult is Result2.Failure) {
            flowCollector.emit(
                QuickScanEvents.FlightImportState.UploadResult(Result2.failure(fileResult.error)),
            )
            return
        }
        val file = (fileResult as Result2.Success).value
        AppLogger.logWithDefaultTag("QuickScanUploadFileCommandHandler. fileResult ok. size=${file.length()}")
        // The size check runs only after a file has been obtained, on both the uri path and the
        // direct file path.
        if (!ImportFlightsFromFileUseCase.checkFileSizeMatch(file)) {
            flowCollector.emit(
                QuickScanEvents.FlightImportState.UploadResult(
                    Result2.failure(FlightImportHandler.ImportError.FileTooLarge()),
                ),
            )
            return
        }
        val importResult =
            handler.importUseCase(ImportFlightsFromFileUseCase.Params(file = file))
        flowCollector.emit(
            QuickScanEvents.FlightImportState.UploadResult(importResult),
        )
    }
}
