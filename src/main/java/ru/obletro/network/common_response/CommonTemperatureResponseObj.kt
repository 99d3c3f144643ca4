/*
 * Serializable temperature payload holding a whole-number value and a unit string, turned into a
 * domain temperature unit on demand.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import unnamed.MappableResponse

@Serializable
class CommonTemperatureResponseObj(
    val value: Int,
    val unit: String
) : MappableResponse<MeasureUnit.TemperatureUnit> {
    override fun transform(): MeasureUnit.TemperatureUnit {
        // Parsing the unit string is left to fromValue.
        return MeasureUnit.TemperatureUnit.fromValue(value, unit)
    }
}
