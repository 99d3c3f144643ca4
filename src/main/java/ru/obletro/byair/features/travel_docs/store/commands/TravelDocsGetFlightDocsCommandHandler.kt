/*
 * Turns a GetFlightDocs command into a stream of loaded-documents events by asking the flight-docs
 * use case for documents of the command's flight.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetFlightDocsUseCase
import unnamed.RequestType
import unnamed.TravelDocsEvent.Internal.DocumentsLoaded as FlightDocsEmission

internal class TravelDocsGetFlightDocsCommandHandler(
    private val getFlightDocsUseCase: GetFlightDocsUseCase
) :
    CommandHandler<TravelDocsStoreCommand.GetFlightDocs>(TravelDocsStoreCommand.GetFlightDocs::class) {

    override suspend fun doWork(command: TravelDocsStoreCommand.GetFlightDocs): Flow<Any?> {
        // The request is always built with RequestType.Default, and each value the use case emits
        // is wrapped in one DocumentsLoaded event through its constructor reference.
        return getFlightDocsUseCase.invoke(GetFlightDocsUseCase.Params(command.flightId, RequestType.Default)).map(::FlightDocsEmission)
    }
}
