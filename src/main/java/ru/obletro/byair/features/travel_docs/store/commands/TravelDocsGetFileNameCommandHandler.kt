package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.TravelDocsEvent
import unnamed.dataOrNull
import unnamed.map

/**
 * Answers GetFileName: the picked document (a uri from the system picker or the gallery, or the
 * camera's file) checked by [TravelDocsFileValidator]; the answer proposes the file's name and
 * carries the checked file for the upload.
 */
internal class TravelDocsGetFileNameCommandHandler(
    private val fileValidator: TravelDocsFileValidator,
) : CommandHandler<TravelDocsStoreCommand.GetFileName>(TravelDocsStoreCommand.GetFileName::class) {

    override suspend fun doWork(command: TravelDocsStoreCommand.GetFileName): Flow<Any?> = flow {
        val result = fileValidator(command.uri, command.file)
        emit(TravelDocsEvent.Internal.UploadPrepared(result.map { it.name }, command.uri, result.dataOrNull() ?: command.file))
    }
}
