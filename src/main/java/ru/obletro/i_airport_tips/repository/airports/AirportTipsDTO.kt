package ru.obletro.i_airport_tips.repository.airports

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.tips.AirportTipInfo

/**
 * An airport's tips as AirportTipsStorage keeps them.
 */
@Serializable
data class AirportTipsDTO(
    val tips: List<AirportTipInfo>,
)
