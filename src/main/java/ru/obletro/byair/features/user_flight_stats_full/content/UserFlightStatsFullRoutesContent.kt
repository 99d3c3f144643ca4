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
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.Theme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.UiEvent
import unnamed.UserFlightStatsFullState

@Composable
fun UserFlightStatsFullRoutesContent(
    section: UserFlightStatsFullState.RoutesState,
    uiEventListener: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The third argument is true only when a routes list exists. The fourth sends
    // EmptyListNeedShow so the state can supply a list when there is none.
    UserFlightStatsFullBaseContainerContent(
        section.icon,
        section.title,
        section.routesInfo.routes != null,
        { uiEventListener(UiEvent.RoutesEvent.EmptyListNeedShow) },
        { isExpanded ->
            val isCollapsed = !isExpanded
            // The counter's target value and transition both depend on collapsed state and
            // counterDirection, so toggling expand/collapse animates the number toward a different
            // target.
            AnimatedIntContent(
                section.routesInfo.counter.targetFor(isCollapsed),
                section.routesInfo.counter.transitionFor(
                    isCollapsed,
                    section.routesInfo.counterDirection
                ),
                section.routesInfo.counterDirection,
            ) { count ->
                Text(
                    text = buildAnnotatedString {
                        append(section.routesInfo.counter.textFor(count))
                        // A space separates the count text from the accent-coloured detailed-info
                        // label.
                        append(" ")
                        withStyle(
                            style = LocalTypography.current.body.toSpanStyle()
                                .copy(color = Theme.colors.textAccent)
                        ) {
                            append(stringResource(id = R.string.all_detailedInfo))
                        }
                    },
                    color = Theme.colors.textMain,
                    style = LocalTypography.current.bodyLarge,
                )
            }
            // Nothing below the counter is drawn when routes is null, so neither the spacer nor
            // the show-all row appears.
            section.routesInfo.routes?.let { routes ->
                routeSpacer()
                for (route in routes.list) {
                    // Each route gets the collapsed flag so it can lay itself out per mode. Its
                    // click reports routeNumber and type rather than the route object.
                    UserFlightStatsFullRouteContent(
                        route,
                        {
                            uiEventListener(
                                UiEvent.RoutesEvent.RouteClick(
                                    routeNumber = route.routeNumber,
                                    routeType = route.type
                                )
                            )
                        },
                        Modifier.fillMaxWidth(),
                        isCollapsed,
                    )
                }

                // Row that opens the full list of routes
                if (routes.hasMore && !isExpanded) {
                    // The show-all row appears only in the collapsed view when more routes exist.
                    // Tapping it sends ModeClick to the listener.
                    routeSpacer()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withDivider()
                            .clickableWithRipple {
                                uiEventListener(UiEvent.RoutesEvent.ModeClick)
                            }
                            .padding(vertical = LocalDimens.current.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = R.string.userFlight_routes_all),
                            color = Theme.colors.textAccent,
                            style = LocalTypography.current.titleMedium,
                        )
                        // The weighted spacer pushes the arrow to the far edge whatever the
                        // label's length.
                        Spacer(modifier = Modifier.weight(1f))

                        // The arrow has no content description because the text beside it already
                        // names the action.
                        Image(
                            painter = painterResource(id = ru.obletro.uikit.R.drawable.ic_arrow_down),
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        modifier,
        section.routesInfo.showAllDetailedInfoLabel,
    )
}
