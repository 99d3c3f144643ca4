/*
 * Handles the EditTravelDoc store command. It forwards the flight id, document id, new name and
 * category to the edit use case and wraps the use case's answer in an internal DocumentRenamed
 * event.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.EditFlightTravelDocUseCase
import unnamed.BaseFlowUseCase
import unnamed.TravelDocsEvent

internal class TravelDocsEditDocCommandHandler(
    private val editFlightTravelDocUseCase: EditFlightTravelDocUseCase
) : BaseFlowUseCase<
        TravelDocsStoreCommand,
        TravelDocsStoreCommand.EditTravelDoc,
        TravelDocsEvent.Internal>(TravelDocsStoreCommand.EditTravelDoc::class) {
    override suspend fun doWork(command: TravelDocsStoreCommand.EditTravelDoc): Flow<TravelDocsEvent.Internal> {
        // The use case runs when the flow is collected, not when doWork is called, and emits
        // exactly one DocumentRenamed result.
        return flow {
            // Params are positional, so this order (flight id, doc id, name, category) must match
            // the use case's Params constructor.
            val result = editFlightTravelDocUseCase(
                EditFlightTravelDocUseCase.Params(
                    command.flightId,
                    command.docId,
                    command.name,
                    command.category
                )
            )
            // Only the use case's result goes into the event, and the command's own fields are not
            // echoed back.
            emit(TravelDocsEvent.Internal.DocumentRenamed(result))
        }
    }
}
