/*
 * Draws one flight entry as a full-width clickable card row. The left column stacks a route line
 * (from title, arrow icon, to title) above a caption that joins accent and details text. A chevron
 * sits at the right end. The composable holds no state of its own: taps go to an action object
 * built from `state` and `onViewEvent`, so the caller owns all data and event handling.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightItemClickAction
import unnamed.IconTintColor
import unnamed.IconTintColors
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.UserFlightStatsFullFlightItemState
import unnamed.UserFlightStatsFullViewEvent
import unnamed.cardBackground

@Composable
fun UserFlightStatsFullFlightsFlightItem(
    state: UserFlightStatsFullFlightItemState,
    onViewEvent: (UserFlightStatsFullViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both `state` and `onViewEvent`, so a new action is built only when one of them
    // changes and other recompositions reuse it. Without these keys the action would keep the
    // first state and callback it captured.
    val onClick = remember(state, onViewEvent) {
        FlightItemClickAction(onViewEvent, state)
    }
    // The caller's modifier comes first, and full width, click handling and card background are
    // appended after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(onClick = onClick)
            .cardBackground(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // `weight(1f)` gives this column all the width the chevron leaves free, which keeps the
        // chevron at the row's end even when the titles are short.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = state.fromTitle,
                    color = TextColorProvider.color(),
                    style = localTypography.itemTitle,
                )
                // A null content description keeps this 16 dp rotated arrow out of accessibility,
                // since the two titles already carry the route.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f),
                    painter = painterResource(id = R.drawable.icon_arrow_thin),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = IconTintColor.color()),
                )
                Text(
                    text = state.toTitle,
                    color = TextColorProvider.color(),
                    style = localTypography.itemTitle,
                )
            }
            Spacer(modifier = Modifier.height(localDimens.spacingSmall))
            Text(
                text = buildAnnotatedString {
                    // Only `accentText` gets the accent span style; the separator and
                    // `detailsText` keep the caption style and secondary color. For example,
                    // accent "A" and details "B" render as "A • B". An empty accent still leaves
                    // the leading " • ".
                    withStyle(localTypography.itemCaptionAccent.toSpanStyle()) {
                        append(state.accentText)
                    }
                    append(" • ")
                    append(state.detailsText)
                },
                color = SecondaryTextColor.color(),
                style = localTypography.itemCaption,
            )
        }
        // The decorative chevron is tinted through `IconTintColors`, a different provider from the
        // `IconTintColor` used for the route arrow.
        Image(
            painter = painterResource(id = R.drawable.icon_chevron_white),
            contentDescription = null,
            colorFilter = ColorFilter.tint(IconTintColors.color()),
        )
    }
}
