/*
 * Serializable holder for the chosen share recap style; a DTO built without arguments gets the
 * Initial style.
 */
package ru.obletro.i_user.repository.share_recap_style

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.FlightStatsShareRecapStyle

@Serializable
data class UserShareRecapStyleDTO(
    val style: FlightStatsShareRecapStyle = FlightStatsShareRecapStyle.Initial,
)
