package ru.obletro.i_airport_tips.repository.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.tips.AirportTipInfo

/**
 * The user's own tips as UserTipsStorage keeps them.
 */
@Serializable
data class UserTipsDTO(
    val tips: List<AirportTipInfo>,
)
