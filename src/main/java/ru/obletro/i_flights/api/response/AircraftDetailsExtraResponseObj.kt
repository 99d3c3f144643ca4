package ru.obletro.i_flights.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj

import unnamed.ApiResponse
import unnamed.ListMapper
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * Wire model for extra aircraft details. Only airline is non-null, so a response without an
 * airline object fails decoding; every other field may be absent or null. The build date goes
 * through DomainLocalDateSerializer rather than a default serializer.
 */
@Serializable
class AircraftDetailsExtraResponseObj(
    val hexIcao: String?,
    @SerialName("numSeats")
    val seats: Int?,
    @SerialName("numEngines")
    val engines: Int?,
    @Serializable(DomainLocalDateSerializer::class)
    @SerialName("built")
    val buildDate: LocalDate?,
    @SerialName("photo")
    val photo: String?,
    @SerialName("author")
    val photoAuthor: String?,
    @SerialName("airline")
    val airline: CommonBriefAirlineResponseObj,
    @SerialName("registrations")
    val registrations: List<AircraftRegistrationObj>?,
    @SerialName("flights")
    val flights: List<CommonUserStatsFlightResponseObj>?
) : ApiResponse<AircraftDetailsInfo.Extra> {

    /**
     * Nullable fields pass through unchanged, so null stays null in the domain object. Both lists
     * go through ListMapper.map, which takes their nullable form.
     */
    override fun transform() = AircraftDetailsInfo.Extra(
        hexIcao = hexIcao,
        seats = seats,
        engines = engines,
        buildDate = buildDate,
        photo = photo,
        photoAuthor = photoAuthor,
        airline = airline.transform(),
        registrations = ListMapper.map(registrations),
        flightsReference = UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference("", flights.orEmpty().size, flights?.singleOrNull()?.transform()),
    )
}
