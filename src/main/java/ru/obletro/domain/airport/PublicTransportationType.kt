package ru.obletro.domain.airport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A way to reach the airport, by its API key ("train", "metro"...); an unknown key reads as Other.
 */
@Serializable
sealed class PublicTransportationType(val type: String) : Parcelable {
    @Serializable @Parcelize data object Train : PublicTransportationType("train")
    @Serializable @Parcelize data object Metro : PublicTransportationType("metro")
    @Serializable @Parcelize data object Bus : PublicTransportationType("bus")
    @Serializable @Parcelize data object Shuttle : PublicTransportationType("shuttle")
    @Serializable @Parcelize data object Parking : PublicTransportationType("parking")
    @Serializable @Parcelize data object Tram : PublicTransportationType("tram")
    @Serializable @Parcelize data object Other : PublicTransportationType("other")
    @Serializable @Parcelize data object Taxi : PublicTransportationType("taxi")

    companion object {
        private val all by lazy { listOf(Train, Metro, Bus, Shuttle, Parking, Tram, Other, Taxi) }

        fun fromType(type: String): PublicTransportationType =
            all.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: Other

        fun fromString(type: String): PublicTransportationType = fromType(type)

        fun fromList(types: List<String>?): List<PublicTransportationType> = types.orEmpty().map(::fromType)
    }
}
