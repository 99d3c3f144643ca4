package ru.obletro.i_flights.api.request

import kotlinx.serialization.Serializable

/** Sets the flight's aircraft model to the one chosen. */
@Serializable
class UpdateAircraftModelRequest(
    val aircraftModelId: Long,
)
