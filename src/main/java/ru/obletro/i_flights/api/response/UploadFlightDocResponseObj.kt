/*
 * Unwraps an upload response's single document field and converts it into the domain
 * FlightTravelDocument.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.FlightTravelDocument

import unnamed.ApiResponse

@Serializable
class UploadFlightDocResponseObj(
    val document: TravelDocumentResponseObj
) : ApiResponse<FlightTravelDocument> {
    /**
     * Delegates wholly to the nested object, so the conversion rules live there.
     */
    override fun transform(): FlightTravelDocument {
        return document.transform()
    }
}
