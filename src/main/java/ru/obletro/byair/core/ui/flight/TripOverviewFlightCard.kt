/*
 * Renders a trip-overview flight card by reusing the shared FlightCard and filling its footer slot
 * with trip-specific content. The public composable hands the nested flight state and click
 * handler to FlightCard, and the private footer reads the rest of TripOverviewFlightUiState. The
 * footer draws an accent divider, then a row with a weighted text column and a tinted trailing
 * arrow.
 */
package ru.obletro.byair.core.ui.flight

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

import com.norraren.android.R

import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.TripOverviewFlightUiState
import unnamed.cardBackground
import unnamed.iconTint
import unnamed.secondaryTextColor
import unnamed.textColor
import unnamed.themeAccentColor

/**
 * Flight card with an extra footer showing a title line and the from/to summary.
 */
@Composable
fun TripOverviewFlightCard(
    state: TripOverviewFlightUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only state.flight goes to the card body; the other trip fields are read by the footer
    // lambda.
    FlightCard(
        state = state.flight,
        onClick = onClick,
        modifier = modifier,
        footer = {
            TripOverviewFlightCardFooterContent(
                state = state,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

@Composable
private fun TripOverviewFlightCardFooterContent(
    state: TripOverviewFlightUiState,
    modifier: Modifier = Modifier,
) {
    // Only the bottom corners are rounded (8.dp), so the footer's top edge stays square under the
    // divider.
    val footerShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomStart = 8.dp,
        bottomEnd = 8.dp,
    )
    // Emitted before the Row and outside the caller's modifier, which applies only to the Row.
    AppDivider(
        color = themeAccentColor(),
        thickness = 0.5.dp,
        modifier = Modifier.fillMaxWidth(),
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(footerShape)
            .cardBackground(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the column all width left after the arrow, keeping the arrow at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two parts are joined with one space, so "A" and "B" show as "A B".
            Text(
                text = state.titleStart + " " +state.titleEnd,
                color = textColor(),
                style = localTypography.body
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Missing endpoints fall back to a "not available" placeholder
            val fromValue = state.origin ?: stringResource(id = R.string.common_not_available)
            // Each endpoint is first formatted into its own string, then both results fill the
            // header's two placeholders.
            val fromText = stringResource(id = R.string.trip_overview_from, fromValue)
            val toValue = state.destination ?: stringResource(id = R.string.common_not_available)
            val toFullName = stringResource(id = R.string.trip_overview_to, toValue)
            Text(
                text = stringResource(
                    id = R.string.trip_overview_header,
                    fromText,
                    toFullName,
                ),
                color = secondaryTextColor(),
                style = localTypography.caption,
            )
        }
        // contentDescription is null, so accessibility services treat the arrow as decoration.
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = iconTint()),
        )
    }
}
