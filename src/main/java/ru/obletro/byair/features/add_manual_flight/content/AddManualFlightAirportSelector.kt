/*
 * Draws the airport field of the manual flight form by handing `BaseAddManualFlightInputSelector`
 * two content lambdas, with `isSelected` set to whether `airportState.airport` is non-null. The
 * selected content shows the country flag, an "IATA ・ name" line cut to one line, and a round
 * cross icon that calls `onClearClick`. The unselected content shows a takeoff or landing icon
 * picked by `isDeparture`, a two-part prompt whose second part takes the accent colour, and a
 * chevron. Taps on the field go to `onFieldClick`.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.common_ui.country_flag.CountryFlagBig
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AccentColor
import unnamed.TextColors
import unnamed.ThemeColors

/**
 * `isEnabled` is only forwarded as `isAccent`, so it changes the field's accent, not whether it
 * reacts to taps. `isClearable` only turns the cross icon's click on or off; the icon is still
 * drawn when it is false.
 */
@Composable
fun AddManualFlightAirportSelector(
    airportState: AddManualFlightAirportSelectorState,
    onFieldClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    onClearClick: () -> Unit = {},
    isClearable: Boolean = true
) {
    // Both lambdas call `Modifier.weight(1f)` on the text, so they run in a scope that provides
    // `weight`. The text takes the space left between the leading image and the trailing icon, and
    // is ellipsized to fit.
    BaseAddManualFlightInputSelector(
        isSelected = airportState.airport != null,
        onClick = onFieldClick,
        selectedContent = {
            CountryFlagBig(
                countryCode = airportState.airport?.flag
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                text = "${airportState.airport?.iata} ・ ${airportState.airport?.name}",
                color = TextColors.primary(),
                style = LocalTypography.current.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple(
                        enabled = isClearable,
                        onClick = onClearClick
                    )
                    .padding(4.dp),
                painter = painterResource(ru.obletro.uikit.icons.R.drawable.ic_round_cross),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeColors.primary)
            )
        },
        notSelectedContent = {
            Image(
                painter = painterResource(
                    if (!airportState.isDeparture) {
                        // A field that is not for departure shows the landing icon. For example,
                        // `isDeparture = false` gives `ic_landing`.
                        ru.obletro.common_ui.R.drawable.ic_landing
                    } else {
                        // A departure field, with `isDeparture = true`, shows the takeoff icon.
                        ru.obletro.common_ui.R.drawable.ic_takeoff
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ThemeColors.primary)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    // The first part of the prompt has no span style, so it uses the `Text`'s
                    // `TextColors.primary()` colour. Only the part appended in the styled block
                    // below gets `AccentColor`.
                    append(stringResource(R.string.add_manual_flight_airport))
                    // The span style copies the body typography and changes only the colour, so
                    // font and size match the plain part.
                    withStyle(
                        LocalTypography.current.body.toSpanStyle().copy(color = AccentColor.current())
                    ) {
                        // The separating space is appended inside the accent span, before the
                        // accent string.
                        append(" ")
                        append(stringResource(R.string.add_manual_flight_airport_accent))
                    }
                },
                color = TextColors.primary(),
                style = LocalTypography.current.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                painter = painterResource(ru.obletro.uikit.icons.R.drawable.ic_chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeColors.primary)
            )
        },
        modifier = modifier,
        isAccent = isEnabled,
    )
}

/**
 * Preview of the empty state wrapped in `AppTheme`, which supplies the theme values used for
 * colours and typography.
 */
@Preview
@Composable
private fun AddManualFlightAirportSelectorPreview() {
    AppTheme {
        // The `{}` fills `onFieldClick`, so taps do nothing. `modifier`, `isEnabled`,
        // `onClearClick` and `isClearable` keep their defaults.
        AddManualFlightAirportSelector(AddManualFlightAirportSelectorState(true, null), {})
    }
}
