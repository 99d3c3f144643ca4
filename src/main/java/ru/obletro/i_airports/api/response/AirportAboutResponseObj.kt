/*
 * Maps the serialized airport response into AirportAboutInfo, passing each field through
 * nullIfEmpty first.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable

import ru.obletro.domain.airport.AirportAboutInfo
import ru.obletro.domain.nullIfEmpty

import unnamed.ApiResponse

@Serializable
class AirportAboutResponseObj(
    val description: String?,
    val imageUrl: String?
) : ApiResponse<AirportAboutInfo?> {

    override fun transform(): AirportAboutInfo? {
        val descriptionNotNull = description.nullIfEmpty()
        val imageUrlNotNull = imageUrl.nullIfEmpty()
        // Returns null when both cleaned fields are null, so callers get no object rather than one
        // holding nothing.
        return if (descriptionNotNull != null || imageUrlNotNull != null) {
            AirportAboutInfo(descriptionNotNull, imageUrlNotNull)
        } else {
            null
        }
    }
}
