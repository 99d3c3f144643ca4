/*
 * Draws a row of filter chips for the flight search, one for the airline filter and one for the
 * code-share filter. Each chip appears only while its filter is not in its "all" state, and its
 * border, text and icon colors animate between accent and neutral shades as the filter variant
 * changes. The chips never change filter state themselves: every tap is sent as a FlightsTabEvent
 * through onEvent, and the caller must pass in new SearchFilters for the row to update.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.SearchScreenItem.SearchFilters.AirlineFilter
import unnamed.SearchScreenItem.SearchFilters.CodeShareFilter
import unnamed.FlightsTabEvent

/**
 * Places the airline chip before the code-share chip, with smallSpacing between them. When both
 * filters are in their "all" states, both chips are hidden and the row shows nothing.
 */
@Composable
internal fun FlightsSearchFilters(
    searchFilters: FlightsSearchItem.SearchFilters,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(localDimens.smallSpacing),
    ) {
        AirlineContent(
            airline = searchFilters.airline,
            onEvent = onEvent,
        )
        CodeShareContent(
            codeShare = searchFilters.codeShare,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun AirlineContent(
    airline: AirlineFilter,
    onEvent: (FlightsTabEvent) -> Unit,
) {
    // The chip shows for Selected and NoAirline, and AllAirlines hides it. While the chip animates
    // out, this content still recomposes with the new AllAirlines value, so the AllAirlines
    // branches below are what the colors fade toward during the exit.
    AnimatedVisibility(airline !is AirlineFilter.AllAirlines) {
        // Only Selected gets the accent border. The other variants share the neutral border, so
        // going from NoAirline to Selected animates the border from neutral to accent.
        val borderColor by animateColorAsState(
            when (airline) {
                is AirlineFilter.Selected -> localColors.accent.primary
                is AirlineFilter.NoAirline -> localColors.border.primary
                is AirlineFilter.AllAirlines -> localColors.border.primary
            }
        )
        val contentColor by animateColorAsState(
            when (airline) {
                is AirlineFilter.Selected -> localColors.content.accent
                is AirlineFilter.NoAirline -> localColors.text.primary
                is AirlineFilter.AllAirlines -> localColors.text.primary
            }
        )
        // The chip is clipped before the border and click handling are applied, so the ripple
        // stays inside the chip shape. Padding comes after clickableWithRipple, so taps on the
        // padded edges still send OnAirlineFilterClick.
        Row(
            modifier = Modifier
                .height(34.dp)
                .clip(localShapes.chip)
                .border(0.5.dp, borderColor, localShapes.chip)
                .clickableWithRipple { onEvent(FlightsTabEvent.OnAirlineFilterClick) }
                .padding(horizontal = localDimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The logo, and the spacer that follows it, appear only for Selected, so a chip with
            // no airline chosen begins directly with its text.
            if (airline is AirlineFilter.Selected) {
                AirlineSquareImageSmall(
                    airlineIata = airline.image
                )
                Spacer(modifier = Modifier.width(localDimens.smallSpacing))
            }
            // Selected shows the airline's iata code. NoAirline and AllAirlines show the generic
            // airline label.
            Text(
                text = if (airline is AirlineFilter.Selected) {
                    airline.iata
                } else {
                    stringResource(R.string.filter_airline)
                },
                color = contentColor,
                style = localTypography.label
            )
            Spacer(modifier = Modifier.width(localDimens.smallSpacing))
            // The icon is always rotated 90 degrees, whichever drawable is chosen below.
            Image(
                modifier = Modifier
                    .size(18.dp)
                    .rotate(90f)
                    .then(
                        if (airline is AirlineFilter.Selected) {
                            // This inner click handler sits inside the chip's own clickable, so a
                            // tap on the close icon sends OnAirlineFilterClear instead of the
                            // chip's OnAirlineFilterClick. Other variants add no handler, so a tap
                            // on the arrow opens the filter like a tap on the rest of the chip.
                            Modifier.clickableNoRipple {
                                onEvent(FlightsTabEvent.OnAirlineFilterClear)
                            }
                        } else {
                            Modifier
                        }
                    ),
                painter = painterResource(
                    if (airline is AirlineFilter.Selected) {
                        R.drawable.ic_close_filled
                    } else {
                        R.drawable.arrow_forward_2
                    }
                ),
                colorFilter = ColorFilter.tint(contentColor),
                contentDescription = null,
            )

        }
    }
}

@Composable
private fun CodeShareContent(
    codeShare: CodeShareFilter,
    onEvent: (FlightsTabEvent) -> Unit,
) {
    // The chip shows for NoCodeShares and CodeShareOnly, and AllCodeShares hides it. Unlike the
    // airline chip, the accent state here is NoCodeShares, while CodeShareOnly uses the neutral
    // colors.
    AnimatedVisibility(codeShare !is CodeShareFilter.AllCodeShares) {
        val borderColor by animateColorAsState(
            when (codeShare) {
                is CodeShareFilter.NoCodeShares -> localColors.accent.primary
                is CodeShareFilter.CodeShareOnly -> localColors.border.primary
                is CodeShareFilter.AllCodeShares -> localColors.border.primary
            }
        )
        val contentColor by animateColorAsState(
            when (codeShare) {
                is CodeShareFilter.NoCodeShares -> localColors.content.accent
                is CodeShareFilter.CodeShareOnly -> localColors.text.primary
                is CodeShareFilter.AllCodeShares -> localColors.text.primary
            }
        )
        // The whole chip sends OnCodeShareFilterClick. This chip has no separate clear control, so
        // returning it to AllCodeShares depends on whatever handles that event.
        Row(
            modifier = Modifier
                .height(34.dp)
                .clip(localShapes.chip)
                .border(0.5.dp, borderColor, localShapes.chip)
                .clickableWithRipple { onEvent(FlightsTabEvent.OnCodeShareFilterClick) }
                .padding(horizontal = localDimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon drawable follows the same rule as the colors: the enabled variant for
            // NoCodeShares and the plain icon for the other two states. Both are tinted with the
            // animated content color.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(
                    if (codeShare is CodeShareFilter.NoCodeShares) {
                        R.drawable.code_share_enabled
                    } else {
                        R.drawable.code_share
                    }
                ),
                colorFilter = ColorFilter.tint(contentColor),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(localDimens.smallSpacing))
            Text(
                text = stringResource(R.string.filter_code_share),
                color = contentColor,
                style = localTypography.label
            )
        }
    }
}
