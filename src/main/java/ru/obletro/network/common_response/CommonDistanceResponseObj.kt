/*
 * Deserialized distance payload whose integer value and unit string become a domain distance when
 * transform is called.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import unnamed.MappableResponse

@Serializable
class CommonDistanceResponseObj(
    val value: Int,
    val unit: String
) : MappableResponse<MeasureUnit.DistanceUnit> {

    override fun transform(): MeasureUnit.DistanceUnit {
        // The unit string is passed unchanged, so fromValue decides how it is read.
        return MeasureUnit.DistanceUnit.fromValue(value, unit)
    }
}
