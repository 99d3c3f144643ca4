package ru.obletro.i_notifications.api.request

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * The wire names differ from the property names, so renaming a property never changes the JSON.
 * departureIata goes out as "depIata" and arrivalIata as "arrIata". The date needs
 * DomainLocalDateSerializer because LocalDate has no built-in serializer.
 */
@Serializable
internal class UnsubscribeFlightRequest(
    @SerialName("flightIata")
    val flightIata: String,
    @SerialName("date")
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    @SerialName("type")
    val type: String,
    @SerialName("phone")
    val phone: String,
    @SerialName("depIata")
    val departureIata: String,
    @SerialName("arrIata")
    val arrivalIata: String,
)
