/*
 * Groups three nullable eSIM tariff entries (local, global and regional) into one
 * kotlinx-serializable value.
 */
package ru.obletro.domain.airport

import kotlinx.serialization.Serializable

@Serializable
data class AirportESimDetailedInfo(
    val local: AirportESimTariffInfo?,
    val global: AirportESimTariffInfo?,
    val regional: AirportESimTariffInfo?,
)
