/*
 * Carries one URL string through kotlinx serialization.
 */
package ru.obletro.domain.airport

import kotlinx.serialization.Serializable

@Serializable
data class AirportHeaderInfo(val url: String)
