package ru.obletro.byair.domain.mediator.flights

import ru.obletro.byair.domain.travel_docs.FlightTravelDocsManager
import ru.obletro.byair.domain.travel_docs.TravelDocCommand
import ru.obletro.i_flights.feature_request.OnFlightTravelDocUploadedRequest
import java.io.File

class OnFlightTravelDocUploadedRequestImpl(
    private val flightTravelDocsManager: FlightTravelDocsManager,
) : OnFlightTravelDocUploadedRequest {

    override suspend fun invoke(
        flightId: Long,
        docId: Long,
        remotePath: String,
        localFile: File,
    ) {
        // Non-suspending send whose result is ignored, so the upload action can be lost; the
        // flight id is passed as ownerId.
        flightTravelDocsManager.commands.trySend(
            TravelDocCommand.UploadFile(
                ownerId = flightId,
                docId = docId,
                remotePath = remotePath,
                localFile = localFile
            )
        )
    }
}
