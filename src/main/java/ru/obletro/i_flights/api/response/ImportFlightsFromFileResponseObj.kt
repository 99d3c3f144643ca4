package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightToImportFromFileInfo
import ru.obletro.domain.serializer.DomainLocalTimeSerializer
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj
import unnamed.DateFormats
import unnamed.map
import unnamed.MappableResponse

/** The flights found in an uploaded file, for the user to choose which to import. */
@Serializable
class ImportFlightsFromFileResponseObj(
    val flights: List<FlightObj>?,
) : MappableResponse<List<FlightToImportFromFileInfo>> {

    override fun transform(): List<FlightToImportFromFileInfo> = flights.map()

    @Serializable
    class FlightObj(
        val id: Long,
        val code: String,
        val airline: CommonBriefAirlineResponseObj,
        val depAirport: CommonAirportBriefResponseObj,
        val arrAirport: CommonAirportBriefResponseObj,
        @Serializable(with = DateFormats::class)
        val depDate: LocalDate? = null,
        @Serializable(with = DomainLocalTimeSerializer::class)
        val depTime: LocalTime? = null,
        @Serializable(with = DateFormats::class)
        val arrDate: LocalDate? = null,
        @Serializable(with = DomainLocalTimeSerializer::class)
        val arrTime: LocalTime? = null,
    ) : MappableResponse<FlightToImportFromFileInfo> {
        override fun transform() = FlightToImportFromFileInfo(
            id = id,
            code = code,
            airline = airline.transform(),
            departureAirport = depAirport.transform(),
            arrivalAirport = arrAirport.transform(),
            departureDate = depDate,
            departureTime = depTime,
            arrivalDate = arrDate,
            arrivalTime = arrTime,
        )
    }
}
