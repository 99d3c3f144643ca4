package unnamed

import androidx.annotation.DrawableRes
import com.norraren.android.R
import ru.obletro.domain.weather.WeatherState

/**
 * The icon of a weather state (the airport page's header row draws it beside the temperature):
 * one icon per kind of weather; only a clear or partly cloudy sky has a night icon. No file holds
 * the app's weather icons or which state takes which: this grouping is a guess, and the 13
 * ic_weather_* drawables are placeholders (plain coloured squares).
 */
object WeatherIconMapper {
    @DrawableRes
    fun iconRes(state: WeatherState, isNight: Boolean): Int = when (state) {
        WeatherState.Clear, WeatherState.MostlyClear ->
            if (isNight) R.drawable.ic_weather_clear_night else R.drawable.ic_weather_clear_day
        WeatherState.PartlyCloudy ->
            if (isNight) R.drawable.ic_weather_partly_cloudy_night else R.drawable.ic_weather_partly_cloudy_day
        WeatherState.Cloudy, WeatherState.MostlyCloudy -> R.drawable.ic_weather_cloudy
        WeatherState.Dust, WeatherState.Fog, WeatherState.Haze, WeatherState.Smoke -> R.drawable.ic_weather_fog
        WeatherState.Breezy, WeatherState.Windy -> R.drawable.ic_weather_wind
        WeatherState.Drizzle, WeatherState.HeavyRain, WeatherState.Rain, WeatherState.Showers,
        WeatherState.ScatteredShowers, WeatherState.MixedRainfall, WeatherState.FreezingDrizzle,
        WeatherState.FreezingRain -> R.drawable.ic_weather_rain
        WeatherState.Flurries, WeatherState.HeavySnow, WeatherState.Snow, WeatherState.SnowShowers,
        WeatherState.ScatteredSnowShowers, WeatherState.Blizzard, WeatherState.BlowingSnow,
        WeatherState.Frigid -> R.drawable.ic_weather_snow
        WeatherState.MixedRainAndSleet, WeatherState.MixedRainAndSnow, WeatherState.MixedSnowAndSleet,
        WeatherState.Sleet, WeatherState.Hail -> R.drawable.ic_weather_sleet
        WeatherState.ScatteredThunderstorms, WeatherState.IsolatedThunderstorms,
        WeatherState.SevereThunderstorm, WeatherState.Thunderstorm -> R.drawable.ic_weather_thunderstorm
        WeatherState.Hurricane, WeatherState.Tornado, WeatherState.TropicalStorm -> R.drawable.ic_weather_storm
        WeatherState.Hot -> R.drawable.ic_weather_hot
    }
}
