/*
 * Deserializes one connection between two flights of a user's trip and maps it into the domain
 * connection model through transform. The nested airline contacts and airport objects are
 * converted by their own transform calls during that mapping.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import unnamed.MappableResponse

/**
 * Both flight IDs, the duration and the airport are non-null, while the risk, relax index,
 * terminals, gates, minimum connection time and contacts may be null.
 */
@Serializable
class UserTripCommonConnectionResponseObj(
    @SerialName("fromFlightID")
    val fromId: Long,
    @SerialName("toFlightID")
    val toId: Long,
    @SerialName("duration")
    val durationMinutes: Long,
    @SerialName("risk")
    val riskType: String?,
    @SerialName("relax")
    val relaxIndex: Float?,
    @SerialName("fromTerminal")
    val fromTerminal: String?,
    @SerialName("fromGate")
    val fromGate: String?,
    @SerialName("toTerminal")
    val toTerminal: String?,
    @SerialName("toGate")
    val toGate: String?,
    @SerialName("mct")
    val minConnectionTimeMinutes: Long?,
    @SerialName("airlineContacts")
    val airlineContacts: UserTripAirlineContactsResponseObj?,
    @SerialName("airport")
    val airport: CommonAirportBriefResponseObj,
): MappableResponse<UserFlightTripConnectionInfo> {
    override fun transform(): UserFlightTripConnectionInfo {
        // Nulls are filled in here: a missing risk is passed to fromType as an empty string,
        // relaxIndex becomes 0f and minConnectionTimeMinutes becomes 0. A null mct and a real zero
        // therefore look the same afterwards.
        return UserFlightTripConnectionInfo.Common(
            riskType = UserFlightTripConnectionRiskType.fromType(riskType ?: ""),
            relaxIndex = relaxIndex ?: 0f,
            fromTerminal = fromTerminal,
            fromGate = fromGate,
            toTerminal = toTerminal,
            toGate = toGate,
            minConnectionTimeMinutes = minConnectionTimeMinutes ?: 0,
            airlineContacts = airlineContacts?.transform(),
            durationMinutes = durationMinutes,
            fromId = fromId,
            toId = toId,
            airportInfo = airport.transform()
        )
    }
}
