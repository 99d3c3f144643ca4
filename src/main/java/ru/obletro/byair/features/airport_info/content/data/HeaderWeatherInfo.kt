/*
 * Builds the airport header card in Jetpack Compose: a weather row, a divider, a local date and
 * time row, and, when a currency rate is present, a rate row. HeaderWeatherInfo takes one state
 * object and passes each part of it to a private composable, so each row reads only its own slice
 * of the state. Weather shows a "no data" text when there is no weather, and the currency row and
 * its spacer are added only when a rate exists. The preview renders the light theme with neither
 * weather nor a rate.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R.string
import ru.obletro.common_ui.getValueWithSymbol
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.BackgroundModifierFactory
import unnamed.CurrencyRateItem as CurrencyInfo
import unnamed.AirportHeader as HeaderWeatherState
import unnamed.HorizontalSpacer
import unnamed.ModifierWrapper
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.TextStyleHelper
import unnamed.ThemeColorsHelper
import unnamed.DateTimeItem as TimeZoneInfo
import unnamed.WeatherIconMapper
import unnamed.HeaderWeatherInfo as WeatherInfo

@Composable
fun HeaderWeatherInfo(
    state: HeaderWeatherState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is set to full width, passed to BackgroundModifierFactory, given the
    // TextFieldColors2 background and then wrapped, so the background sits after whatever the
    // factory adds.
    Column(
        modifier = ModifierWrapper.wrap(
            BackgroundModifierFactory.create(modifier.fillMaxWidth())
                .background(color = TextFieldColors2.background())
        )
    ) {
        Weather(
            weather = state.weather,
            modifier = Modifier.fillMaxWidth()
        )
        HorizontalSpacer.Content()
        TimeZone(
            timeZone = state.time,
            modifier = Modifier.fillMaxWidth()
        )
        // The spacer sits inside the same check as the row, so a missing rate leaves no trailing
        // gap; the null check also lets the value reach Currency's non-null parameter.
        if (state.currencyRate != null) {
            Spacer(modifier = Modifier.height(getLocalDimens().itemSpacing))
            Currency(
                currency = state.currencyRate,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun TimeZone(
    timeZone: TimeZoneInfo,
    modifier: Modifier = Modifier
) {
    // The date is on the left and the time is in the theme colour on the right, with the weighted
    // spacer between them taking all the remaining width.
    Row(modifier = modifier) {
        Text(
            text = timeZone.date,
            color = TextColors2.primary(),
            style = getLocalTypography().caption,
            autoSize = TextStyleHelper.autoSize(getLocalTypography().caption, null, 3)
        )
        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = timeZone.time,
            color = ThemeColorsHelper.getThemeColor(),
            style = getLocalTypography().caption,
            autoSize = TextStyleHelper.autoSize(getLocalTypography().caption, null, 3)
        )
    }

}

@Composable
private fun Weather(
    weather: WeatherInfo?,
    modifier: Modifier = Modifier
) {
    // The run branch would also fire if the let block returned null, but that block ends with a
    // Row and returns Unit, so the fallback appears only when weather is null.
    weather?.let {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon depends on both the weather state and the night flag, is cropped to 30 dp
            // and has no content description.
            Image(
                painter = painterResource(WeatherIconMapper.iconRes(weather.state, weather.isNightForWeather)),
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(30.dp),
                contentDescription = null
            )
            // A single line joins the temperature with its unit symbol and the weather text,
            // separated by a comma, and is padded by iconTextSpacing away from the icon.
            Text(
                text = "${weather.temperatureUnit.getValueWithSymbol().stringText()}, ${weather.text}",
                modifier = Modifier.padding(start = getLocalDimens().iconTextSpacing),
                color = TextColors2.primary(),
                style = getLocalTypography().headline
            )
        }
    } ?: run {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(string.no_data),
                color = TextColors2.primary(),
                style = getLocalTypography().body
            )
        }
    }
}

@Composable
private fun Currency(
    currency: CurrencyInfo,
    modifier: Modifier = Modifier
) {
    // Same layout as TimeZone: the currency name on the left and the rate in the theme colour
    // pushed to the right edge.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = currency.currency.stringText(),
            color = TextColors2.primary(),
            style = getLocalTypography().caption,
        )
        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = currency.rate.stringText(),
            color = ThemeColorsHelper.getThemeColor(),
            style = getLocalTypography().caption
        )
    }
}

@Preview
@Composable
private fun HeaderWeatherInfoPreview() {
    // The time formats to "GMT +3" because %+d always prints the sign, and the null weather and
    // rate show the "no data" row with no currency row.
    AppTheme(
        darkTheme = false,
        content = {
            HeaderWeatherInfo(
                modifier = Modifier.padding(
                    vertical = getLocalDimens().contentPadding,
                    horizontal = getLocalDimens().contentPadding
                ),
                state = HeaderWeatherState(
                    currencyRate = null,
                    time = TimeZoneInfo(
                        date = "Local time",
                        time = "GMT %+d".format(+3)
                    ),
                    weather = null
                ),
            )
        }
    )
}
