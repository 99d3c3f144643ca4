package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.ContinuedByFlightInfo
import unnamed.MappableResponse

/**
 * The flight that continues a diverted one, as the API gives it.
 */
@Serializable
class ContinuedByFlightResponseObj(
    val code: String,
    val id: Long,
) : MappableResponse<ContinuedByFlightInfo> {

    override fun transform(): ContinuedByFlightInfo = ContinuedByFlightInfo(code = code, id = id)
}
