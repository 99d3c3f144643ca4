/*
 * Serializable wrapper that nests a flight's travel documents under a documents field.
 */
package ru.obletro.i_flights.repository.flight_docs

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightTravelDocsInfo

@Serializable
data class FlightDocsDTO(val documents: FlightTravelDocsInfo)
