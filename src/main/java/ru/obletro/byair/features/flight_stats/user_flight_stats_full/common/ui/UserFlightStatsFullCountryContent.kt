package ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.CountryStatsState
import unnamed.chevronTintColor
import unnamed.clipToLocalShape
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * One country row of the flight stats countries list: the country's name, its flights' count and a
 * chevron; a tap goes to onClick.
 */
@Composable
fun UserFlightStatsFullCountryContent(
    country: CountryStatsState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = UserFlightStatsFullCountRow(country.countryName, country.count, onClick, modifier)

/**
 * A row of a full stats list (a country, an airline): its name, its flights' count and a chevron;
 * a tap goes to onClick. Drawn as the route row beside it is.
 */
@Composable
fun UserFlightStatsFullCountRow(
    name: String,
    count: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clipToLocalShape()
            .clickableWithRipple(onClick = onClick)
            .padding(vertical = getLocalDimens().verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = name,
            style = getLocalTypography().routeStyle,
            maxLines = 1,
            color = primaryTextColor(),
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))

        Text(
            text = count,
            style = getLocalTypography().durationStyle,
            color = secondaryTextColor(),
        )

        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))

        Image(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            colorFilter = ColorFilter.tint(chevronTintColor())
        )
    }
}
