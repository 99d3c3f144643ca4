package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportFullInfo
import unnamed.MappableResponse
import unnamed.map

/**
 * The airport's taxi and public transport, and which of them the airport screen shows first.
 */
@Serializable
class AirportTransportInfoResponseObj(
    @SerialName("taxi")
    private val taxi: List<AirportTaxiResponseObj>?,
    @SerialName("public")
    private val public: List<AirportPublicTransportResponseObj>?,
    @SerialName("selectedForDetails")
    private val selectedForDetails: SelectedIds?,
) : MappableResponse<AirportFullInfo.AirportTransportInfo> {

    @Serializable
    class SelectedIds(
        @SerialName("taxiIds")
        val taxiIds: List<Long>?,
        @SerialName("publicIds")
        val publicIds: List<Long>?,
    )

    override fun transform() = AirportFullInfo.AirportTransportInfo(
        list = public.map() + taxi.map(),
        selectedTaxiIds = selectedForDetails?.taxiIds.orEmpty(),
        selectedPublicIds = selectedForDetails?.publicIds.orEmpty(),
    )
}
