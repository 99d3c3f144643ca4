package ru.obletro.i_flight_stats.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsFlightInfo

import unnamed.ApiResponse
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * Wire model for one flight in the user's stats. The date field is parsed by DomainLocalDateSerializer.
 * codeshareId is nullable, so a missing or null value decodes without error.
 */
@Serializable
class UserStatsFlightsFlightObj(
    @SerialName("id") val id: Long,
    @SerialName("duration") val durationMinutes: Int,
    @SerialName("depCode") val departureIata: String,
    @SerialName("arrCode") val arrivalIata: String,
    @SerialName("airlineName") val airlineName: String,
    @SerialName("date")
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    @SerialName("codeshareId") val codeshareId: Long?,
) : ApiResponse<UserFlightFullStatsFlightInfo> {

    /**
     * Copies every field unchanged into the domain model. Duration stays in minutes and the IATA
     * codes are not checked here.
     */
    override fun transform(): UserFlightFullStatsFlightInfo {
        return UserFlightFullStatsFlightInfo(
            flightId = id,
            durationMinutes = durationMinutes,
            departureIata = departureIata,
            arrivalIata = arrivalIata,
            airlineName = airlineName,
            date = date,
            codeshareId = codeshareId
        )
    }
}
