/*
 * Holds an airport's transport details (parking, public transport, taxis, currency, distance to
 * the city centre) as decoded from JSON. transform turns it into the domain
 * AirportFullTransportInfo by delegating each part to its own mapper.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import unnamed.MappableResponse
import mapping.toDomainList
import ru.obletro.domain.airport.AirportFullTransportInfo
import ru.obletro.network.common_response.CommonDistanceResponseObj
import transport.toPublicTransportInfoList

/**
 * publicTransport stays an untyped JsonElement here. Its shape is read only later by
 * toPublicTransportInfoList.
 */
@Serializable
class GetAirportTransportInfoResponseObj(
    val extendedParkingInfo: ExtendedParkingInfoResponseObj?,
    val extendedPublicTransport: List<ExtendedPublicTransportResponseObj>?,
    val publicTransport: JsonElement?,
    val taxiServices: List<AirportTaxiResponseObj>?,
    val currency: AirportCurrencyResponseObj?,
    val distanceFromCityCenter: CommonDistanceResponseObj?
) : MappableResponse<AirportFullTransportInfo> {

    /**
     * Throws NullPointerException when the payload has no currency, because of the !! after the
     * safe call. Parking and distance stay null when absent.
     */
    override fun transform(): AirportFullTransportInfo {
        return AirportFullTransportInfo(
            parking = extendedParkingInfo?.toDomain(),
            extendedTransport = extendedPublicTransport.toDomainList(),
            transport = publicTransport.toPublicTransportInfoList(),
            taxiServices = taxiServices.toDomainList(),
            currency = currency?.toDomain()!!,
            distanceFromCityCenter = distanceFromCityCenter?.toDomain()
        )
    }
}
