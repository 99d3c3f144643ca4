/*
 * Decodes an aircraft registration record from JSON with kotlinx.serialization and converts it
 * into the domain RegistrationInfo.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AircraftDetailsInfo
import unnamed.MappableResponse

/**
 * The "id" and "reg" keys are required and must be non-null, or decoding fails.
 */
@Serializable
class AircraftRegistrationObj(
    @SerialName("id")
    val id: Long,
    @SerialName("reg")
    val tailNumber: String,
    @SerialName("airlineName")
    val airlineName: String?,
    @SerialName("year")
    val year: Int?,
) : MappableResponse<AircraftDetailsInfo.RegistrationInfo> {
    /**
     * Passes the fields in declaration order, and null airlineName or year values pass through
     * unchanged.
     */
    override fun transform(): AircraftDetailsInfo.RegistrationInfo =
        AircraftDetailsInfo.RegistrationInfo(id, tailNumber, airlineName, year)
}
