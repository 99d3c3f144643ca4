/*
 * Handles the DeleteTravelDocs store command: on collection it passes the command's flight id and
 * document ids to the delete use case and emits one internal DocumentsDeleted event.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.DeleteFlightTravelDocsUseCase
import unnamed.BaseFlowUseCase
import unnamed.TravelDocsEvent

internal class TravelDocsDeleteDocsCommandHandler(
    private val deleteFlightTravelDocsUseCase: DeleteFlightTravelDocsUseCase
) : BaseFlowUseCase<
        TravelDocsStoreCommand,
        TravelDocsStoreCommand.DeleteTravelDocs,
        TravelDocsEvent.Internal>(TravelDocsStoreCommand.DeleteTravelDocs::class) {
    override suspend fun doWork(command: TravelDocsStoreCommand.DeleteTravelDocs): Flow<TravelDocsEvent.Internal> {
        return flow {
            val result = deleteFlightTravelDocsUseCase(DeleteFlightTravelDocsUseCase.Params(command.flightId, command.ids))
            // The ids travel with the result so the receiver knows which documents were targeted,
            // whatever the result holds.
            emit(TravelDocsEvent.Internal.DocumentsDeleted(result, command.ids))
        }
    }
}
