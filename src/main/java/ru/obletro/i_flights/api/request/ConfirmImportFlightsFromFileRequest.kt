/*
 * Serializable request body whose flights list is sent under the key flightImports, each entry
 * pairing an id with a departure date.
 */
package ru.obletro.i_flights.api.request

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.DateFormats

@Serializable
class ConfirmImportFlightsFromFileRequest(
    @SerialName("flightImports")
    val flights: List<Flight>
) {

    /**
     * The date travels as depDate, formatted by the DateFormats serializer.
     */
    @Serializable
    class Flight(
        @SerialName("id")
        val id: Long,

        @SerialName("depDate")
        @Serializable(DateFormats::class)
        val date: LocalDate
    )
}
