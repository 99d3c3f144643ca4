package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase
import unnamed.CommandHandler
import unnamed.TravelDocsEvent

/**
 * Runs GetDocumentInfo commands (a tapped document): where the document can be read, answered as
 * DocumentInfoLoaded, which opens it.
 */
internal class TravelDocsGetDocumentInfoCommandHandler(
    private val getFlightTravelDocInfoUseCase: GetFlightTravelDocInfoUseCase
) : CommandHandler<TravelDocsStoreCommand.GetDocumentInfo>(TravelDocsStoreCommand.GetDocumentInfo::class) {

    override suspend fun doWork(command: TravelDocsStoreCommand.GetDocumentInfo): Flow<Any?> = flow {
        val result = getFlightTravelDocInfoUseCase(GetFlightTravelDocInfoUseCase.Params(command.flightId, command.docId))
        emit(TravelDocsEvent.Internal.DocumentInfoLoaded(result))
    }
}
