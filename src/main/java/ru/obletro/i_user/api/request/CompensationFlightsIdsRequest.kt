package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

/** The flights a compensation claim is made (or withdrawn) for. */
@Serializable
class CompensationFlightsIdsRequest(
    val flightIds: List<Long>,
)
