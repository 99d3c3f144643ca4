/*
 * Serializable data about a tip's author; the avatar may be null.
 */
package ru.obletro.domain.airport.tips

import kotlinx.serialization.Serializable

@Serializable
data class AirportTipAuthorInfo(
    val name: String,
    val avatar: String?,
    val isVerified: Boolean
)
