/*
 * Draws the flight-details row showing when data was last updated, with a fixed label on the left
 * and the state's text pushed to the right edge. The one flag state.isClickable drives three
 * things together: whether a tap sends FlightDetailsEvent.BrowserClick to onViewEvent, whether the
 * text takes the accent colour, and whether a trailing external-link icon appears. The composable
 * keeps no state of its own.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState
import unnamed.backgroundColor
import unnamed.cardStyle
import unnamed.iconTint
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
fun FlightDetailsLastUpdatedContent(
    state: FlightPartState.LastUpdated,
    onViewEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: background comes before the click modifier and padding, so the
    // padding lies inside both the coloured area and the tappable area.
    Row(
        modifier = modifier
            .cardStyle()
            .background(backgroundColor())
            .then(
                // Only a clickable state reacts to taps
                if (state.isClickable) {
                    Modifier.clickableWithRipple { onViewEvent(FlightDetailsEvent.BrowserClick) }
                } else {
                    // An empty Modifier leaves the chain unchanged, so a non-clickable row gets no
                    // tap handling at all.
                    Modifier
                },
            )
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.updatedLabel),
            color = secondaryTextColor(),
            style = localTypography.bodyMedium,
        )
        // The weighted spacer takes all leftover width, pushing the state's text, and the icon
        // when present, to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = state.text,
            color = if (state.isClickable) {
                localColors.accent.primary
            } else {
                primaryTextColor()
            },
            style = localTypography.bodyMedium,
        )
        // The icon and its spacer are added together, so a non-clickable row has no stray gap
        // after the text.
        if (state.isClickable) {
            Spacer(modifier = Modifier.width(localDimens.iconSpacing))
            Image(
                painter = painterResource(id = R.drawable.ic_external_link),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = iconTint()),
            )
        }
    }
}
