/*
 * Decodes an airport weather JSON object whose four fields may each be absent or null. transform
 * maps it into the domain AirportWeatherInfo.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportWeatherInfo
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.weather.WeatherState
import ru.obletro.network.common_response.CommonTemperatureResponseObj
import unnamed.MappableResponse

@Serializable
class AirportWeatherResponseObj constructor(
    @SerialName("state")
    val state: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("temperature")
    val temperature: CommonTemperatureResponseObj?,
    @SerialName("isNight")
    val isNight: Boolean?
) : MappableResponse<AirportWeatherInfo> {

    override fun transform(): AirportWeatherInfo = with(this) {
        // Every field gets a fallback so mapping never fails on missing data: a null state is
        // passed to fromType as an empty string, a null description becomes an empty string, a
        // null temperature becomes 0 degrees Celsius, and a null isNight becomes false.
        AirportWeatherInfo(
            state = WeatherState.Companion.fromType(
                type = state.orEmpty()
            ),
            description = description.orEmpty(),
            temperature = temperature?.let { MeasureUnit.TemperatureUnit.fromValue(it.value, it.unit) }
                ?: MeasureUnit.TemperatureUnit.Celsius(0),
            isNight = isNight ?: false
        )
    }

}
