/*
 * Renders HeaderWeatherInfo with one fixed HeaderWeatherState holding a currency rate, a local
 * date and time, and clear weather at 21 degrees Celsius.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.weather.WeatherState
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.CurrencyInfo2
import unnamed.HeaderWeatherState
import unnamed.TimeZoneInfo
import unnamed.WeatherInfo

object ComposableSingletonsHeaderWeatherInfo {

    /**
     * isAllDataLoaded is false while the weather entry has isPlaceholder false, so
     * HeaderWeatherInfo gets the not-loaded flag together with non-placeholder weather. Padding
     * applies on all four sides, not only vertically as in the flight board samples.
     */
    val headerWeatherLambda: @Composable () -> Unit = @Composable {
        HeaderWeatherInfo(
            weatherState = HeaderWeatherState(
                currencyInfo = CurrencyInfo2(
                    currencyLabel = TextSource.StringSource("USD / EUR"),
                    rate = TextSource.StringSource("1.08"),
                ),
                timeZoneInfo = TimeZoneInfo(
                    date = "Mon, 21 Jul",
                    time = "14:30",
                ),
                weatherInfo = WeatherInfo(
                    state = WeatherState.Clear,
                    description = "Clear sky",
                    temperature = MeasureUnit.TemperatureUnit.Celsius(21),
                    isPlaceholder = false,
                ),
                isAllDataLoaded = false,
            ),
            modifier = Modifier
                .padding(localDimens.defaultPadding),
        )
    }
}
