/*
 * Decodes the signed-in user's own profile JSON and converts it into the domain UserFullInfo
 * through transform. A nested airport object is mapped inline, while the currency object converts
 * itself through its own transform. Missing string and boolean values receive fallbacks during
 * that conversion.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.domain.user.UserFullInfo
import unnamed.MappableResponse

/**
 * Only the id and image keys are renamed. The last three properties default to null, so they may
 * be absent from the JSON.
 */
@Serializable
class CommonSelfProfileResponseObj(
    @SerialName("id") val userId: String?,
    val distanceUnits: String?,
    val temperatureUnits: String?,
    val email: String?,
    val name: String?,
    @SerialName("image") val imageUrl: String?,
    val isSubscriber: Boolean?,
    val googleId: String?,
    val appleId: String?,
    val authToken: String?,
    val newsletterEmail: String?,
    val emailImport: String?,
    val authSource: String?,
    val homeAirport: HomeAirportResponse? = null,
    val currency: CommonCurrencyResponseObj? = null,
    val travelStatus: String? = null
) : MappableResponse<UserFullInfo> {
    /**
     * All four fields are non-null with no defaults, so a homeAirport object missing any of them
     * fails to decode.
     */
    @Serializable
    class HomeAirportResponse(
        @SerialName("id") val airportId: Long,
        @SerialName("code") val airportCode: String,
        val lat: Double,
        val lon: Double
    )

    /**
     * Null strings become empty strings, a null isSubscriber becomes false, and a null currency
     * becomes CurrencyInfo.default(). avatarUrl and newsletterEmail stay nullable, and authToken
     * is not copied.
     */
    override fun transform(): UserFullInfo {
        return UserFullInfo(
            id = userId.orEmpty(),
            temperatureUnit = MeasureUnit.TemperatureUnit.fromValue(0, temperatureUnits.orEmpty()),
            distanceUnit = MeasureUnit.DistanceUnit.fromValue(0, distanceUnits.orEmpty()),
            name = name.orEmpty(),
            avatarUrl = imageUrl,
            isSubscriber = isSubscriber ?: false,
            newsletterEmail = newsletterEmail,
            importFlightsEmail = emailImport.orEmpty(),
            currency = currency?.transform() ?: CurrencyInfo.default(),
            homeAirport = homeAirport?.let {
                UserFullInfo.HomeAirport(it.airportId, it.airportCode, it.lat, it.lon)
            },
            authType = UserFullInfo.AuthType.fromType(authSource, googleId, appleId, email),
            travelStatus = UserFullInfo.TravelStatus.fromApiValue(travelStatus)
        )
    }
}
