/*
 * Holds a user's profile and preferences as a kotlinx-serialization data class, with nested types
 * for the home airport, travel status and sign-in method. Travel status is serialized through its
 * SerialName strings, and is separately converted to and from a nullable API string. Auth type is
 * built from raw API fields by fromType, which returns a concrete variant only when that variant's
 * id and email are both present.
 */
package ru.obletro.domain.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

/**
 * The last four properties have defaults, so decoding still succeeds when their keys are absent
 * from the input.
 */
@Serializable
data class UserFullInfo(
    val id: String,
    val temperatureUnit: MeasureUnit.TemperatureUnit,
    val distanceUnit: MeasureUnit.DistanceUnit,
    val name: String,
    val avatarUrl: String?,
    val isSubscriber: Boolean,
    val newsletterEmail: String?,
    val importFlightsEmail: String,
    val currency: CurrencyInfo = CurrencyInfo.default(),
    val homeAirport: HomeAirport? = null,
    val authType: AuthType = AuthType.None,
    val travelStatus: TravelStatus = TravelStatus.None,
) {
    @Serializable
    data class HomeAirport(
        val id: Long,
        val code: String,
        val latitude: Double,
        val longitude: Double,
    )

    @Serializable
    enum class TravelStatus {
        @SerialName("none") None,
        @SerialName("road_warrior") RoadWarrior,
        @SerialName("globetrotter") Globetrotter,
        @SerialName("aviation_geek") AviationGeek,
        @SerialName("explorer") Explorer,
        @SerialName("crew") Crew;

        /**
         * Unlike the SerialName "none", None maps to null here; fromApiValue(apiValue) gives back
         * the same constant for every entry.
         */
        val apiValue: String? get() = when (this) {
            None -> null
            RoadWarrior -> "road_warrior"
            Globetrotter -> "globetrotter"
            AviationGeek -> "aviation_geek"
            Explorer -> "explorer"
            Crew -> "crew"
        }

        companion object {
            /**
             * Matching is exact and case-sensitive, so null, "none", "Crew" or any unknown string
             * all yield None.
             */
            fun fromApiValue(value: String?): TravelStatus = when (value) {
                "road_warrior" -> RoadWarrior
                "globetrotter" -> Globetrotter
                "aviation_geek" -> AviationGeek
                "explorer" -> Explorer
                "crew" -> Crew
                else -> None
            }
        }
    }

    @Serializable
    sealed interface AuthType {
        @Serializable
        object None : AuthType
        @Serializable
        data class Email(val email: String) : AuthType
        @Serializable
        data class Google(val id: String, val email: String) : AuthType
        @Serializable
        data class Apple(val id: String, val email: String) : AuthType

        companion object {
            // Unknown types or missing ids/e-mail fall back to None.
            fun fromType(
                type: String?,
                googleId: String?,
                appleId: String?,
                email: String?,
            ): AuthType = when {
                type == null -> None
                type == "anon" -> None
                type == "email" && email != null -> Email(email)
                // For example, type "google" with a googleId but a null email gives None, not
                // Google.
                type == "google" && googleId != null && email != null -> Google(googleId, email)
                type == "apple" && appleId != null && email != null -> Apple(appleId, email)
                else -> None
            }
        }
    }
}
