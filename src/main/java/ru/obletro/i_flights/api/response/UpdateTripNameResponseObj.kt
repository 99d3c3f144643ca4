/*
 * Deserializes a trip-rename reply. transform() yields the new name, and a null name becomes an
 * empty string.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse

@Serializable
class UpdateTripNameResponseObj(
    val name: String?
) : MappableResponse<String> {
    override fun transform(): String {
        return name.orEmpty()
    }
}
