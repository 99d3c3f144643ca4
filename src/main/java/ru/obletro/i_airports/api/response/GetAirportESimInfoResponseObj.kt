/*
 * Deserializes an airport's eSIM response with optional local, regional and global tariffs and
 * converts it into the domain detailed-info model.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportESimDetailedInfo
import unnamed.ApiResponse

@Serializable
class GetAirportESimInfoResponseObj(
    val local: GetAirportESimTariffResponseObj?,
    val regional: GetAirportESimTariffResponseObj?,
    val global: GetAirportESimTariffResponseObj?,
) : ApiResponse<AirportESimDetailedInfo> {

    /**
     * A missing tariff stays null rather than failing, and each present one is converted by its
     * own transform call.
     */
    override fun transform(): AirportESimDetailedInfo {
        return AirportESimDetailedInfo(
            local?.transform(),
            global?.transform(),
            regional?.transform(),
        )
    }
}
