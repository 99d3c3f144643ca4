/*
 * Handles one file import request as an extension on ImportFromAppInteractor, and each return path
 * emits one Finished effect. It first checks the file name's extension against the import target.
 * It then copies the uri to a temporary file on the io dispatcher. Finally it runs the import use
 * case on that file and passes its result straight through.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase
import unnamed.RequestResult as Result2

suspend fun ImportFromAppInteractor.ImportFromAppSuspendLambda(
    collector: FlowCollector<ImportFromAppEffect>,
    action: ImportFromAppAction.ImportFile,
) {
    val store = fileStore
    val fileInfo = store.getFileInfo(action.uri)
    val fileName = fileInfo?.second.nullIfEmpty()

    // A mismatch stops here, before any copying, and reports ExtensionMismatchError.
    if (!ImportFlightsFromAnotherAppFileUseCase.isExtMatch(fileName, action.target)) {
        collector.emit(
            ImportFromAppEffect.ImportFile.Finished(
                Result2.failure(ImportFromAppInteractor.ExtensionMismatchError())
            )
        )
        return
    }

    // The copy runs in withContext on the io dispatcher, so file I/O stays off the caller's
    // dispatcher. The callback receives this interactor and the action.
    val tempPathResult = withContext(
        store.dispatchers.io(),
        CopyUriToTempFileLambda(store, action.uri, ImportFromAppCopyCallback(this, action))
    )
    val tempPath = tempPathResult.getOrDefault(null)

    // A copy that gave no path becomes an IllegalStateException failure, and the import is
    // skipped.
    if (tempPath == null) {
        collector.emit(ImportFromAppEffect.ImportFile.Finished(Result2.failure(IllegalStateException())))
        return
    }

    val requestParams = ImportFlightsFromAnotherAppFileUseCase.Params(
        File(tempPath),
        action.target,
    )

    val importResult = importFlightsUseCase.invoke(requestParams)

    collector.emit(ImportFromAppEffect.ImportFile.Finished(importResult))
}
