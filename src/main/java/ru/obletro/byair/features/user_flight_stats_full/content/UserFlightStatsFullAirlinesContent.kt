package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAirlineContent
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DividerColorProvider
import unnamed.FlightStatsEvent
import unnamed.FlightStatsFullRoute
import unnamed.HorizontalSpacing
import unnamed.PrimaryTextColorHelper
import unnamed.SecondaryTextColorHelper
import unnamed.ThemeColorsHelper
import unnamed.cardBackground

@Composable
internal fun UserFlightStatsFullAirlinesContent(
    content: FlightStatsFullRoute.Content,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isPrimaryColor = content.state.isTotal
    // Remembered against onEvent so the container gets the same lambda across recompositions. It
    // is replaced only when the event sink itself changes.
    val onExpandedChange = remember(onEvent) {
        { isExpanded: Boolean ->
            onEvent(FlightStatsEvent.AirlinesExpandedChanged(isExpanded))
        }
    }
    // The show-more control is offered only when there is an airline list to expand.
    UserFlightStatsFullBaseContainerContent(
        title = content.title,
        subtitle = content.subtitle,
        isShowMore = content.state.showAirlines != null,
        onShowFull = onExpandedChange,
        content = { isExpanded ->
            val state = content.state
            val isCollapsed = !isExpanded
            AnimatedIntContent(
                state.formatter.initial(isCollapsed),
                state.formatter.transition(isCollapsed, state.value),
                state.value
            ) { scaleAnimated ->
                Text(
                    text = buildAnnotatedString {
                        // This runs for every animated value, so the count is reformatted on each
                        // frame while the other text stays fixed.
                        append(content.state.formatter.format(scaleAnimated))
                        append(" ")

                        // Only the suffix takes the body style and theme color. The number keeps
                        // the headline style and primary color set on the Text.
                        withStyle(
                            style = localTypography.body.toSpanStyle().copy(
                                color = ThemeColorsHelper.getThemeColor()
                            )
                        ) {
                            append(stringResource(R.string.user_flight_stats_airlines_in_your_stats))
                        }
                    },
                    style = localTypography.headline,
                    color = PrimaryTextColorHelper.color(),
                )
            }
            val airlines = state.showAirlines
            if (airlines != null) {
                // Keeps the count headline apart from the list. It is skipped when there is no
                // list.
                HorizontalSpacing()

                airlines.items.forEachIndexed { index, airline ->
                    UserFlightStatsFullAirlineContent(
                        model = airline,
                        onShowMore = remember(onEvent, airline) {
                            {
                                onEvent(FlightStatsEvent.NavigateToAirline(airline.id))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        isHideSubtitle = isCollapsed
                    )
                    // The last item only gets a divider when the "all" row may follow it
                    if (index != airlines.items.lastIndex || airlines.isShowMore) {
                        AppDivider(
                            color = DividerColorProvider.color(),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // The "all" row shows only while the card is collapsed and the list reports more
                // airlines than it shows. Once expanded, the row is hidden even if isShowMore is
                // true.
                if (airlines.isShowMore && !isExpanded) {
                    HorizontalSpacing()
                    val onShowAll = remember(onEvent) {
                        {
                            onEvent(FlightStatsEvent.NavigateToAllAirlines)
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .cardBackground()
                            .clickableWithRipple(
                                onClick = onShowAll
                            )
                            .padding(
                                horizontal = 0.dp,
                                vertical = localDimens.paddingMedium
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.user_flight_stats_airlines_all),
                            style = localTypography.link,
                            color = SecondaryTextColorHelper.color()
                        )
                        // The weighted spacer takes the free width, pushing the arrow to the row's
                        // end.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        modifier = modifier,
        isPrimaryColor = isPrimaryColor
    )
}
