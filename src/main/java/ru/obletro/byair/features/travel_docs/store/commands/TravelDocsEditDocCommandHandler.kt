package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.EditFlightTravelDocUseCase
import unnamed.BaseFlowUseCase
import unnamed.TravelDocsStoreEvent

/**
 * Handles only EditTravelDoc commands; the class passed to the base type selects which command
 * reaches doWork.
 */
class TravelDocsEditDocCommandHandler(
    private val editFlightTravelDocUseCase: EditFlightTravelDocUseCase
) : BaseFlowUseCase<
        TravelDocsStoreCommand,
        TravelDocsStoreCommand.EditTravelDoc,
        TravelDocsStoreEvent.Result>(TravelDocsStoreCommand.EditTravelDoc::class) {
    override suspend fun doWork(command: TravelDocsStoreCommand.EditTravelDoc): Flow<TravelDocsStoreEvent.Result> {
        // The use case runs when the flow is collected, not when doWork is called, and emits
        // exactly one Edited result.
        return flow {
            val result = editFlightTravelDocUseCase(
                EditFlightTravelDocUseCase.Params(
                    command.flightId,
                    command.docId,
                    command.name,
                    command.category
                )
            )
            emit(TravelDocsStoreEvent.Result.Edited(result))
        }
    }
}
