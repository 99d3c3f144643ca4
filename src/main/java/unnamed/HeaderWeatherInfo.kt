/*
 * Value-compared holder of weather state, display text, temperature unit and a night flag.
 */
package unnamed

import ru.obletro.domain.common.MeasureUnit.TemperatureUnit
import ru.obletro.domain.weather.WeatherState

data class HeaderWeatherInfo(
    val temperatureUnit: TemperatureUnit,
    val state: WeatherState,
    val text: String,
    val isNightForWeather: Boolean,
)
