/*
 * Describes the JSON body for adding a manually entered flight, encoded by kotlinx.serialization.
 * Several Kotlin property names differ from their JSON keys through @SerialName, and all four
 * date-times pass through ZonedDateTimeOffsetSerializer.
 */
package ru.obletro.i_flights.api.request

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ZonedDateTimeOffsetSerializer

@Serializable
class AddManualFlightRequest(
    val aircraftModelId: Long?,//aircraft model
    @SerialName("aircraftId")
    val aircraftTailNumberId: Long?,//aircraft tail number
    val airlineId: Long?,//airline
    @SerialName("depAirportId")
    val departureAirportId: Long,
    @SerialName("depGate")
    val departureGate: String?,//dep gate
    @SerialName("depTerminal")
    val departureTerminal: String?,//dep terminal
    @SerialName("arrAirportId")
    val arrivalAirportId: Long,
    @SerialName("divAirportId")
    val divertedAirportId: Long?,
    @SerialName("arrTerminal")
    val arrivalTerminal: String?,//arr terminal
    @SerialName("arrGate")
    val arrivalGate: String?,//arr gate
    val seatClass: String?,//seat class
    val seatNumber: String?,//seat
    val seatType: String?,//seat type
    val purpose: String?,//flight purpose
    @Serializable(ZonedDateTimeOffsetSerializer::class)
    @SerialName("scheduledArrTime")
    val arrivalDate: ZonedDateTime,
    @Serializable(ZonedDateTimeOffsetSerializer::class)
    @SerialName("scheduledDepTime")
    val departureDate: ZonedDateTime,
    @SerialName("depTime")
    @Serializable(ZonedDateTimeOffsetSerializer::class)
    val departureRealDate: ZonedDateTime?,
    @SerialName("arrTime")
    @Serializable(ZonedDateTimeOffsetSerializer::class)
    val arrivalRealDate: ZonedDateTime?,
    @SerialName("number")
    val flightNumber: String?,
    val bookingCode: String?,
    val status: String
)
