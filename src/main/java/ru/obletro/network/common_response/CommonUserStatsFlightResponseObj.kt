/*
 * Decodes one flight entry of the user's flight statistics and copies it into a
 * UserFlightStatsFlightsInfo.Flight through transform.
 */
package ru.obletro.network.common_response

import java.time.LocalDate

import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightStatsFlightsInfo

import unnamed.DateFormats
import unnamed.MappableResponse

@Serializable
class CommonUserStatsFlightResponseObj(
    val id: Long,
    val codeshareId: Long?,
    val code: String,
    @Serializable(with = DateFormats::class) val date: LocalDate,
    val arrivalCity: String,
    val departureCity: String
) : MappableResponse<UserFlightStatsFlightsInfo.Flight> {

    /**
     * Copies each field one-to-one with no checks or conversion; only code is renamed, and it
     * becomes iata.
     */
    override fun transform() : UserFlightStatsFlightsInfo.Flight =
        UserFlightStatsFlightsInfo.Flight(
            id = this.id,
            codeshareId = this.codeshareId,
            iata = this.code,
            date = this.date,
            arrivalCity = this.arrivalCity,
            departureCity = this.departureCity
        )
}
