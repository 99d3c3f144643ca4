/*
 * Renders a trip's flight as a FlightCard with an extra footer summarising the trip.
 * TripOverviewFlightCard passes model.flight and the click handler through to FlightCard and gives
 * it a lambda that draws the private footer. The footer draws a thin divider and then a row. The
 * row holds the country flag and title, a caption with departure and arrival, and an edit icon. A
 * missing departure or arrival date falls back to an unknown-date string.
 */
package ru.obletro.byair.features.flight_trip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.country_flag.CountryFlagBig
import ru.obletro.common_ui.flight.FlightCard
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.ComposeErrors
import unnamed.DividerColorProvider
import unnamed.TextColors
import unnamed.TripOverviewFlightModel
import unnamed.footerDecoration
import unnamed.getThemeColor
import unnamed.spacer

@Composable
fun TripOverviewFlightCard(
    model: TripOverviewFlightModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FlightCard(
        flightCardModel = model.flight,
        onClick = onClick,
        modifier = modifier,
        footerContent = {
            TripOverviewFlightCardFooterContent(
                model = model,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    )
}

/**
 * Emits the divider and the row as siblings with no wrapping layout, so how they stack depends on
 * the scope FlightCard calls footerContent in.
 */
@Composable
private fun TripOverviewFlightCardFooterContent(
    model: TripOverviewFlightModel,
    modifier: Modifier = Modifier,
) {
    // Rounds only the bottom corners; because clip comes before footerDecoration in the modifier
    // chain, anything that modifier draws is cut to this shape.
    val shape =
        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
    AppDivider(
        color = DividerColorProvider.color(),
        dividerHeight = 0.5.dp,
        modifier = Modifier.fillMaxWidth(),
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .footerDecoration(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all the width left after the edit icon, so a long title
        // narrows the column instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                CountryFlagBig(countryCode = model.countryCode)
                Spacer(modifier = Modifier.spacer())
                Text(
                    text = model.title,
                    color = TextColors.textColor(),
                    style = getLocalTypography().body,
                )
            }
            Spacer(modifier = Modifier.height(getLocalDimens().spacing))
            // Each date falls back on its own: if departure is null and arrival is set, only the
            // departure half shows the unknown-date text.
            val departure = model.departure ?: stringResource(id = R.string.unknown_date)
            val departureString = stringResource(id = R.string.departure_title, departure)
            val arrival = model.arrival ?: stringResource(id = R.string.unknown_date)
            val arrivalString = stringResource(id = R.string.trip_arrival_info, arrival)
            // The two formatted halves become the two arguments of arrival_info, departure first.
            Text(
                text = stringResource(
                    id = R.string.arrival_info,
                    departureString,
                    arrivalString
                ),
                color = getThemeColor(),
                style = getLocalTypography().caption,
            )
        }
        // The icon is decorative and has no click handler of its own; taps on the card reach
        // onClick through FlightCard. The tint uses the error colour.
        Image(
            painter = painterResource(id = ru.obletro.common_resources.R.drawable.ic_edit),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ComposeErrors.errorColor)
        )
    }
}
