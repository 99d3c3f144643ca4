package ru.obletro.domain.airport

import kotlinx.serialization.Serializable

/**
 * The kind of an airport map file, by its type string; an unknown type is an image.
 */
@Serializable
enum class AirportMapFileType(val value: String) {
    Image("image");

    companion object {
        fun fromType(type: String): AirportMapFileType = entries.firstOrNull { it.value == type } ?: Image
    }
}
