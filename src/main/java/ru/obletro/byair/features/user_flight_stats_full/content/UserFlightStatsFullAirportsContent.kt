/*
 * Renders the airports section of the full flight stats screen inside the shared expandable
 * container, and turns taps into FlightStatsEvent values passed to onEvent. The header shows an
 * animated airport count. When a list of airports is present, each airport is shown with dividers
 * between them. If more airports exist and the section is not expanded, a row leading to them
 * follows the list. The container's isExpanded flag sets the direction of the count animation, the
 * expanded flag given to each item, and whether that extra row appears.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAirportContent
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FlightStatsEvent
import unnamed.HorizontalSpacer
import unnamed.UserFlightStatsFullState.AirportsUiState
import unnamed.cardBackground
import unnamed.dividerColor
import unnamed.mainContentColor
import unnamed.secondaryTextColor
import unnamed.themeColor

@Composable
fun UserFlightStatsFullAirportsContent(
    state: AirportsUiState,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val airportsState = state.airport

    // Only null is checked, so an empty airport list still offers the expand affordance.
    val withExpand = airportsState.airports != null

    // The header click sends AirportsOpenList whether or not withExpand is true.
    UserFlightStatsFullBaseContainerContent(
        title = state.title,
        subtitle = state.subtitle,
        withExpand = withExpand,
        onHeaderClick = { onEvent(FlightStatsEvent.AirportsOpenList) },
        modifier = modifier,
        isExpanded = airportsState.isExpanded,
        content = { isExpanded ->
            val count = airportsState.airportCount
            val enterTransition = airportsState.animationSpec
            AnimatedIntContent(
                enterTransition.slideAndFadeIn(!isExpanded),
                enterTransition.slideAndFadeOut(!isExpanded, count),
                count,
            ) { smartCount ->
                Text(
                    text = buildAnnotatedString {
                        // The number comes from formatCount applied to smartCount, the value
                        // AnimatedIntContent is showing at that moment, rather than from
                        // airportCount directly. Both transitions are built with !isExpanded, so
                        // the slide direction flips with the expansion state.
                        append(airportsState.animationSpec.formatCount(smartCount))
                        // A plain space separates the formatted number from the styled label.
                        append(" ")
                        // Only the label gets body typography in the theme colour. The number
                        // keeps the headline style and mainContentColor set on the enclosing Text.
                        withStyle(
                            localTypography.body.toSpanStyle().copy(color = themeColor()),
                        ) {
                            append(stringResource(R.string.content_item_show_airports))
                        }
                    },
                    color = mainContentColor(),
                    style = localTypography.headline,
                )
            }

            val airports = airportsState.airports
            if (airports != null) {
                HorizontalSpacer(modifier = Modifier)
                // Each item receives the inverse of the container's isExpanded, and its click
                // sends AirportClicked carrying that same airport.
                airports.items.forEachIndexed { index, airport ->
                    UserFlightStatsFullAirportContent(
                        state = airport,
                        modifier = Modifier.fillMaxWidth(),
                        isExpanded = !isExpanded,
                        onClick = {
                            onEvent(FlightStatsEvent.AirportClicked(airport))
                        }
                    )

                    // No divider after the last item unless the "more" row may follow
                    if (index != airports.items.lastIndex || airports.hasMore) {
                        // With three items and hasMore false, dividers follow indexes 0 and 1
                        // only. With hasMore true, a divider also follows index 2.
                        AppDivider(
                            color = dividerColor(),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                // This condition is stricter than the divider check above. When the section is
                // expanded and hasMore is true, the trailing divider is still drawn but no row
                // follows it.
                if (airports.hasMore && !isExpanded) {
                    HorizontalSpacer(modifier = Modifier)
                    // The clickable modifier comes before padding, so the ripple and the touch
                    // target cover the padded area. A tap sends AirportsBrief.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .cardBackground()
                            .clickableWithRipple(onClick = { onEvent(FlightStatsEvent.AirportsBrief) })
                            .padding(vertical = localDimens.verticalPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.content_item_additional_airports),
                            color = secondaryTextColor(),
                            style = localTypography.linkText,
                        )
                        // The weighted spacer takes all the leftover width, pushing the arrow to
                        // the end edge of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // The arrow is decorative: with a null contentDescription, accessibility
                        // services skip it.
                        Image(
                            painter = painterResource(id = ru.obletro.uikit.R.drawable.ic_arrow_right),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    )
}
