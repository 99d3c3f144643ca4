package ru.obletro.byair.features.import_flights.sub_features.app.store.commands

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase
import unnamed.CommandHandler
import unnamed.ImageStore
import unnamed.ImportFlightsFailure
import unnamed.ImportFlightsUploaded
import unnamed.RequestResult
import unnamed.fileExtensionOrNull

/**
 * Copies the picked export file into the cache and sends it to its source app's import; a file
 * whose extension is not the source's kind, or that can't be read, fails as
 * [ImportFlightsFailure.Unavailable] without being sent.
 */
class ImportFlightsFromAppUploadFileCommandHandler(
    private val fileRepository: ImageStore,
    private val uploader: ImportFlightsFromAnotherAppFileUseCase,
) : CommandHandler<ImportFlightsFromAppStoreCommand.UploadFile>(ImportFlightsFromAppStoreCommand.UploadFile::class) {

    override suspend fun doWork(command: ImportFlightsFromAppStoreCommand.UploadFile): Flow<ImportFlightsUploaded> = flow {
        val target = command.source.target
        val ext = fileExtensionOrNull(fileRepository.readMeta(command.uri)?.second)
        if (!ImportFlightsFromAnotherAppFileUseCase.isExtMatch(ext, target)) {
            emit(ImportFlightsUploaded(RequestResult.Failure(ImportFlightsFailure.Unavailable())))
            return@flow
        }
        val copied = fileRepository.copyToCache(command.uri) {
            (fileRepository.findFile(command.uri) ?: fileRepository.storage.fallbackDirectory()).absolutePath
        }
        val result = when (copied) {
            is RequestResult.Success -> uploader(ImportFlightsFromAnotherAppFileUseCase.Params(File(copied.data), target))
            is RequestResult.Failure -> RequestResult.Failure(ImportFlightsFailure.Unavailable())
        }
        emit(ImportFlightsUploaded(result))
    }
}
