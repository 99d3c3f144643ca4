/*
 * Draws the countries card inside the shared base container: a header, then an optional list of
 * countries with dividers, and a "show" row when more entries exist. User actions leave only as
 * FlightStatsEvent values through onViewEvent: saving the image, showing all, and country clicks
 * wrapped in CountryClick.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountryContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountryHeaderContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullBaseContainerContent
import unnamed.CountryClick
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as ItemState
import unnamed.accentColor
import unnamed.dividerColor
import unnamed.clipToLocalShape

@Composable
fun UserFlightStatsFullCountriesContent(
    state: ItemState.Countries,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val text = state.text
    val shareTitle = state.shareTitle
    val stateComp = state.state
    val shareable = stateComp.isShareable
    // The toggle appears only when a country list exists. Without one the card shows only the
    // header.
    val showToggle = stateComp.countries != null

    // The arguments are positional, so their order must match the container's parameters: text,
    // share title, toggle flag, save callback, body lambda, modifier and shareable flag. The body
    // lambda receives showAll from the container.
    UserFlightStatsFullBaseContainerContent(
        text,
        shareTitle,
        showToggle,
        { onViewEvent(FlightStatsEvent.SaveImage(it)) },
        { showAll ->
            val storage = stateComp.header
            // Expanded is the inverse of showAll, so the header is expanded while the list is
            // limited.
            UserFlightStatsFullCountryHeaderContent(
                state = storage,
                expanded = !showAll,
                modifier = Modifier.fillMaxWidth(),
                horizontalPadding = 0.dp
            )
            // A null country list skips everything below, including the spacer and the "show" row.
            stateComp.countries?.let { countries ->
                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
                val list = countries.items
                val last = list.lastIndex
                list.forEachIndexed { index, countryStatsState ->
                    UserFlightStatsFullCountryContent(
                        country = countryStatsState,
                        onClick = remember(onViewEvent, countryStatsState) {
                            // The click handler is remembered per callback and item, so
                            // recomposition reuses the same handler until either of them changes.
                            CountryClick(onViewEvent, countryStatsState)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // No divider after the last item unless the "show all" row follows
                    if (index != last || countries.hasMore) {
                        // For example, with three items and hasMore false, dividers follow items 0
                        // and 1 only. With hasMore true, a divider also follows item 2 and
                        // separates it from the "show" row.
                        AppDivider(
                            color = dividerColor(),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // The "show" row is offered only when more countries exist and the card is not
                // already in show-all mode. Tapping it sends ShowAll.
                if (countries.hasMore && !showAll) {
                    Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
                    // Clipping comes before clickable so the ripple stays inside the shape.
                    // Padding comes after clickable so the padded area also responds to taps.
                    val composer = Modifier
                        .fillMaxWidth()
                        .clipToLocalShape()
                        .clickableWithRipple(
                            onClick = { onViewEvent(FlightStatsEvent.ShowAll) }
                        )
                        .padding(vertical = localDimens.rowVerticalPadding)
                    Row(
                        modifier = composer,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val showString = stringResource(R.string.common_show)
                        Text(
                            text = showString,
                            color = accentColor(),
                            style = localTypography.actionLabel
                        )
                        // The weighted spacer takes the free width, which pushes the arrow to the
                        // end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // The arrow has no content description because the text beside it carries
                        // the meaning.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        modifier,
        shareable
    )
}
