package ru.obletro.i_user.repository.compensation_flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.CompensationFlightInfo

/**
 * The compensation flights as CompensationFlightsStorage keeps them.
 */
@Serializable
data class CompensationFlightsStorageDTO(
    val flights: CompensationFlightInfo,
)
