/*
 * Holds the weather fields of a flight details response, and transform maps them to an
 * AirportWeatherInfo with a fallback in place of each null field.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportWeatherInfo
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.weather.WeatherState
import ru.obletro.network.common_response.CommonTemperatureResponseObj
import unnamed.ApiResponse

@Serializable
class FlightDetailsWeatherResponseObj(
  @SerialName("state")
  val state: String?,
  @SerialName("description")
  val description: String?,
  @SerialName("temperature")
  val temperature: CommonTemperatureResponseObj?,
  @SerialName("isNight")
  val isNight: Boolean?,
) : ApiResponse<AirportWeatherInfo> {
  override fun transform(): AirportWeatherInfo {
    // A missing temperature object becomes Celsius(0), and a present one goes to fromValue with
    // its value and unit as received.
    return AirportWeatherInfo(
      state = WeatherState.fromType(state ?: ""),
      description = description ?: "",
      temperature = temperature?.let { MeasureUnit.TemperatureUnit.fromValue(it.value, it.unit) }
        ?: MeasureUnit.TemperatureUnit.Celsius(0),
      isNight = isNight ?: false,
    )
  }
}
