/*
 * Renders the routes section of the full flight stats screen inside the shared base container. It
 * passes the container the section text, the share title, whether routes exist and a save-image
 * callback. The container hands an expanded flag to the content lambda. The content shows an
 * animated count with an accented label, then each route, and, while collapsed with more routes
 * available, a row that asks for all of them. Every user action goes to uiEventListener as a
 * FlightStatsEvent.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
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
import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullRouteContent
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.DividerSpacer
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as ItemState
import unnamed.accentColor
import unnamed.clipToLocalShape
import unnamed.primaryTextColor

@Composable
fun UserFlightStatsFullRoutesContent(
    section: ItemState.Routes,
    uiEventListener: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so their order must match the container's parameters; the third is
    // true only when routes is non-null, and the last passes showAllDetailedInfoLabel.
    UserFlightStatsFullBaseContainerContent(
        section.text,
        section.shareTitle,
        section.state.routes != null,
        { uiEventListener(FlightStatsEvent.SaveImage(it)) },
        { isExpanded ->
            val isCollapsed = !isExpanded
            // The count animates as the counter says for the expanded state.
            AnimatedIntContent(
                animationSpec = section.state.counter.transition(isExpanded),
                targetValue = section.state.count,
            ) { count ->
                Text(
                    text = buildAnnotatedString {
                        // Formats the count handed in by AnimatedIntContent rather than
                        // section.state.count, so the text follows the animated value.
                        append(section.state.counter.format(count))
                        append(" ")
                        // Only the label takes the body span style with the accent colour; the
                        // formatted count keeps primaryTextColor and bodyLarge from the enclosing
                        // Text.
                        withStyle(
                            style = LocalTypography.current.body.toSpanStyle()
                                .copy(color = accentColor())
                        ) {
                            append(stringResource(id = R.string.all_detailedInfo))
                        }
                    },
                    color = primaryTextColor(),
                    style = LocalTypography.current.bodyLarge,
                )
            }
            // With null routes nothing follows the counter, neither a divider nor any rows.
            section.state.routes?.let { routes ->
                DividerSpacer()
                for (route in routes.list) {
                    // Each lambda captures its own route, so a click reports that route;
                    // isCollapsed is the inverse of the container's expanded flag.
                    UserFlightStatsFullRouteContent(
                        route,
                        {
                            uiEventListener(
                                FlightStatsEvent.RouteClick(route)
                            )
                        },
                        Modifier.fillMaxWidth(),
                        isCollapsed,
                    )
                }

                // Row that opens the full list of routes
                if (routes.hasMore && !isExpanded) {
                    // Appears only while collapsed and hasMore is true, so expanding removes this
                    // row.
                    DividerSpacer()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clipToLocalShape()
                            .clickableWithRipple {
                                uiEventListener(FlightStatsEvent.AllRoutesClick)
                            }
                            .padding(vertical = LocalDimens.current.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = R.string.userFlight_routes_all),
                            color = accentColor(),
                            style = LocalTypography.current.titleMedium,
                        )
                        // The weighted spacer takes the free width and pushes the arrow to the
                        // row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // The arrow has a null content description, so accessibility services read
                        // only the text.
                        Image(
                            painter = painterResource(id = ru.obletro.uikit.R.drawable.ic_arrow_down),
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        modifier,
        section.state.showAllDetailedInfoLabel,
    )
}
