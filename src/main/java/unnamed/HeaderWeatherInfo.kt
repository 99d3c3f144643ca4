package unnamed

import ru.obletro.domain.common.MeasureUnit.TemperatureUnit as StatusType
import ru.obletro.domain.weather.WeatherState as StatusColor

/**
 * Weather summary shown in a header, with a flag for night-time rendering.
 */
data class HeaderWeatherInfo(
    val temperatureUnit: StatusType,
    val state: StatusColor,
    val text: String,
    val isNightForWeather: Boolean,
)
