package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ClearButtonColor
import unnamed.ClearButtonInnerModifier
import unnamed.ClearButtonOuterModifier
import unnamed.FlightsEvent
import unnamed.FlightsListItem
import unnamed.HistoryCodeColor
import unnamed.HistoryDividerColor
import unnamed.HistoryIconTint
import unnamed.HistoryItemInnerModifier
import unnamed.IconTextSpacer
import unnamed.SearchHistoryTitleColor
import unnamed.WeightSpacer

/**
 * Search history section: a title row with a clear action, then one clickable row per stored
 * entry.
 */
@Composable
private fun FlightsItemSearchHistory(
    searchHistory: FlightsListItem.SearchHistory,
    onEvent: (FlightsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.flights_screen_search_history),
                modifier = Modifier
                    .padding(start = LocalDimens.horizontalPadding),
                style = LocalTypography.sectionTitle,
                color = SearchHistoryTitleColor.color()
            )
            Text(
                text = stringResource(id = R.string.flights_screen_search_history_clear),
                // The weighted modifier goes to the helper, which yields the end padding
                modifier = ClearButtonInnerModifier.applyTo(
                    ClearButtonOuterModifier.applyTo(
                        Modifier.padding(end = WeightSpacer.endPadding(Modifier.weight(1f)))
                    ).clickableWithRipple { onEvent(FlightsEvent.clearSearchHistory()) }
                ),
                style = LocalTypography.action,
                color = ClearButtonColor.color()
            )
        }
        Spacer(modifier = Modifier.height(LocalDimens.sectionSpacing))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider follows every entry, the last one included. An empty list leaves only the
            // header and spacer.
            searchHistory.items
                .forEach { info ->
                    FlightsItemSearchResultHistoryInfo(
                        info = info,
                        onClick = { onEvent(FlightsEvent.openSearchHistoryItem(info)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    AppDivider(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.horizontalPadding)
                            .fillMaxWidth(),
                        color = HistoryDividerColor.color(),
                        thickness = 0.5.dp
                    )
                }
        }
    }
}

/**
 * One history row: an icon, then a title and a secondary caption whose content depends on the
 * entry kind.
 */
@Composable
private fun FlightsItemSearchResultHistoryInfo(
    info: FlightsSearchResultHistoryInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each kind builds only its title slot as a lambda. Icon, spacing and caption layout are then
    // shared by both kinds in the Row below.
    val onContent: @Composable () -> Unit = when (info) {
        is FlightsSearchResultHistoryInfo.ByFlightCode -> {
            {
                Text(
                    text = info.flightIata,
                    color = HistoryCodeColor.color(),
                    style = LocalTypography.itemTitle
                )
            }
        }

        is FlightsSearchResultHistoryInfo.ByAirports -> {
            {
                // FlowRow lets the three code pieces wrap onto a new line instead of being clipped
                // when the row is too narrow.
                FlowRow(itemVerticalAlignment = Alignment.CenterVertically) {
                    FlightsItemSearchResultHistoryInfoAirports(info)
                }
            }
        }
    }
    // For a route entry the caption repeats the route as text. Departure "AAA" and arrival "BBB"
    // give "AAA - BBB".
    val airlineName = when (info) {
        is FlightsSearchResultHistoryInfo.ByFlightCode -> info.airlineName
        is FlightsSearchResultHistoryInfo.ByAirports -> "${info.departure.iataCode} - ${info.arrival.iataCode}"
    }

    Row(
        modifier = HistoryItemInnerModifier.applyTo(
            modifier.clickableWithRipple(onClick = onClick)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both entry kinds show the same landing-plane icon.
        Image(
            painter = painterResource(id = R.drawable.ic_plane_landing),
            contentDescription = null,
            colorFilter = ColorFilter.tint(HistoryIconTint.color())
        )
        IconTextSpacer.place(Modifier)
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            onContent()
            Spacer(modifier = Modifier.height(LocalDimens.textSpacing))
            Text(
                text = airlineName,
                color = LocalColors.text.secondary,
                style = LocalTypography.caption
            )
        }
    }
}

/**
 * Only the ByAirports branch calls this. Any other subtype fails the cast with a
 * ClassCastException, so callers must check the type first.
 */
@Composable
private fun FlightsItemSearchResultHistoryInfoAirports(info: FlightsSearchResultHistoryInfo) {
    (info as FlightsSearchResultHistoryInfo.ByAirports).run {
        Text(
            text = departure.iataCode,
            color = HistoryCodeColor.color(),
            style = LocalTypography.itemTitle
        )
        Text(
            text = " - ",
            color = HistoryCodeColor.color(),
            style = LocalTypography.itemTitle
        )
        Text(
            text = arrival.iataCode,
            color = HistoryCodeColor.color(),
            style = LocalTypography.itemTitle
        )
    }
}
