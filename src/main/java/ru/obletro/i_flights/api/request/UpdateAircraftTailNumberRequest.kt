package ru.obletro.i_flights.api.request

import kotlinx.serialization.Serializable

/** Sets the flight's aircraft to the tail number (aircraft) chosen. */
@Serializable
class UpdateAircraftTailNumberRequest(
    val aircraftId: Long,
)
