package ru.obletro.i_flights.feature_request

import java.io.File

/**
 * Tells the app that a travel document of a flight was uploaded from a local file.
 */
interface OnFlightTravelDocUploadedRequest {

    suspend operator fun invoke(
        flightId: Long,
        docId: Long,
        remotePath: String,
        localFile: File,
    )
}
