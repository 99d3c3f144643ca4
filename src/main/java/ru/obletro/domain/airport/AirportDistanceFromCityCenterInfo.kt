/*
 * Serializable holder whose only field is a MeasureUnit.DistanceUnit value.
 */
package ru.obletro.domain.airport

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
data class AirportDistanceFromCityCenterInfo(
    val unit: MeasureUnit.DistanceUnit,
)
