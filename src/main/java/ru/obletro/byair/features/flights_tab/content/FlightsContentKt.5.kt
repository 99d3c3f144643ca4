package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.error
import unnamed.themeColor

@Composable
fun showResultHeaderItem(item: FlightsSearchItem.FlightsResultHeader) {
    FlightsResultHeader(item)
}

@Composable
fun showSuggestionAirlineItem(item: FlightsSearchItem.SuggestionAirline, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionAirline(item, onEvent)
}

@Composable
fun showSuggestionAirportItem(item: FlightsSearchItem.SuggestionAirport, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionAirport(item, onEvent)
}

@Composable
fun showSuggestionFlightItem(item: FlightsSearchItem.SuggestionFlight, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionFlight(item, onEvent)
}

@Composable
fun showSuggestionHeaderItem(item: FlightsSearchItem.SuggestionHeader) {
    FlightsSuggestionHeader(item)
}

@Composable
fun showWarningViewItem(item: FlightsSearchItem.WarningView, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsWarningView(item, onEvent)
}

@Composable
fun showPlaceholderByFlightCodeItem(item: FlightsSearchItem.PlaceholderItemSearchByFlightCode, onEvent: (FlightsTabEvent) -> Unit) {
    PlaceholderItemSearchByFlightCode(item, onEvent)
}

@Composable
fun showPlaceholderByRouteItem(item: FlightsSearchItem.PlaceholderItemSearchByRoute, onEvent: (FlightsTabEvent) -> Unit) {
    PlaceholderItemSearchByRoute(item, onEvent)
}

@Composable
fun showPlaceholderTextWithIconItem(item: FlightsSearchItem.PlaceholderItemTextWithIcon) {
    PlaceholderItemTextWithIcon(item)
}

/**
 * Tappable placeholder row with a 16 dp icon, the textPart1 label and a trailing chevron. Any tap
 * on the content area sends SearchByRouteClick.
 */
@Composable
private fun PlaceholderItemSearchByRoute(
    item: FlightsSearchItem.PlaceholderItemSearchByRoute,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Side gaps and content split the row by weight, 0.12 + 0.76 + 0.12 = 1.0, so on a 400 dp
        // row each gap is 48 dp and the content gets 304 dp.
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        // The click sits on the inner row only, so taps in the side gaps never send
        // SearchByRouteClick.
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2))
                .clickableNoRipple {
                    onEvent(FlightsTabEvent.SearchByRouteClick)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is tinted with the error color, while the chevron has no filter and
            // keeps its drawable colors.
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(2131231940),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.textPart1.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.toTextStyle(),
            )
            // Fills whatever width the icon and text leave, pinning the chevron to the content's
            // right edge instead of right after the text.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        // Must match the leading spacer's weight, or the content block drifts off center.
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

/**
 * Display-only variant of the placeholder row. The icon comes from the item, and there is no
 * chevron or trailing spacer, so the content stays packed at the start.
 */
@Composable
private fun PlaceholderItemTextWithIcon(
    item: FlightsSearchItem.PlaceholderItemTextWithIcon,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        // No click modifier here, so this row sends no events.
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(item.icon),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.text.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.toTextStyle(),
            )
        }
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

/**
 * Same layout as the search-by-route row, but the label comes from item.text and a tap sends
 * ScanBoardingPassClick.
 */
@Composable
private fun ScanPlaceholderItem(
    item: FlightsSearchItem.ScanPlaceholderItem,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2))
                .clickableNoRipple {
                    onEvent(FlightsTabEvent.ScanBoardingPassClick)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(2131231939),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.text.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.toTextStyle(),
            )
            // Same role as in the route row: it pushes the chevron to the far edge of the content
            // block.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

// Weight of each side gap around a placeholder row's content.
private const val flightItemPaddingWeight = 0.12f
