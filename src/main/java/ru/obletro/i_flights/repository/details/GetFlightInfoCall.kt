/*
 * Performs the network request for flight details and picks one of three API endpoints by the
 * details type it was built with. Numeric identifiers are sent as strings. A date request sends
 * the airline, flight number, formatted date and both airport ids.
 */
package ru.obletro.i_flights.repository.details

import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj
import ru.obletro.network.response.BaseApiResponse
import unnamed.DateFormats

internal class GetFlightInfoCall(
        private val type: FlightDetailsRepository.DetailsType,
        private val impl: FlightDetailsRepositoryImpl
) : suspend () -> BaseApiResponse<GetFlightDetailsResponseObj> {

    override suspend fun invoke(): BaseApiResponse<GetFlightDetailsResponseObj> {
        // The when is used as an expression without an else branch, so each new DetailsType
        // subtype needs its own branch here. The date is formatted with the shared ymdDateFormat
        // before it is sent.
        return when (type) {
            is FlightDetailsRepository.DetailsType.FlightId ->
                impl.api.getFlightDetailsById(
                        type.flightId.toString()
                )
            is FlightDetailsRepository.DetailsType.CodeshareId ->
                impl.api.getFlightDetailsByCodeShare(
                        type.codeshareId.toString()
                )
            is FlightDetailsRepository.DetailsType.Date ->
                impl.api.getFlightDetailsByDates(
                        type.airlineId.toString(),
                        type.flightNumber,
                        DateFormats.ymdDateFormat.format(type.date),
                        type.departureAirportId,
                        type.arrivalAirportId
                )
        }
    }
}
