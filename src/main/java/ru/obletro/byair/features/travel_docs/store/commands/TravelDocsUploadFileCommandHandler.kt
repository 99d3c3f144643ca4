package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.UploadFlightTravelDocUseCase
import unnamed.BaseFlowUseCase
import unnamed.TravelDocsEvent

/**
 * Handles only UploadFile commands (the handler that the lowered travel documents module lists under
 * this name): the file that GetFileName checked goes up under the name the user gave it, and the
 * upload's result comes back as DocumentUploaded.
 */
internal class TravelDocsUploadFileCommandHandler(
    private val uploadFlightTravelDocUseCase: UploadFlightTravelDocUseCase
) : BaseFlowUseCase<
        TravelDocsStoreCommand,
        TravelDocsStoreCommand.UploadFile,
        TravelDocsEvent.Internal>(TravelDocsStoreCommand.UploadFile::class) {
    override suspend fun doWork(command: TravelDocsStoreCommand.UploadFile): Flow<TravelDocsEvent.Internal> {
        return flow {
            val result = uploadFlightTravelDocUseCase(
                UploadFlightTravelDocUseCase.Params(command.flightId, command.file!!, command.name)
            )
            emit(TravelDocsEvent.Internal.DocumentUploaded(result))
        }
    }
}
