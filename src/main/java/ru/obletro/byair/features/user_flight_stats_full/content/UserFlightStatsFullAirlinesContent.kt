/*
 * Renders the airlines card of the full flight statistics screen inside the shared base container,
 * which receives the text, share title, share flag and a save-image action, and passes an expanded
 * flag back into the slot lambda. The card shows an animated airline count with a styled label,
 * then an optional list of airline rows. Clicks become FlightStatsEvent values sent to onEvent:
 * one for an airline by id, one for the full list, and one for saving an image. The "all" row
 * appears only while the card is collapsed and the list reports more items.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAirlineContent
import com.norraren.android.R
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DividerColorProvider
import unnamed.FlightStatsEvent
import unnamed.DividerSpacer
import unnamed.UserFlightStatsItem as ItemState
import unnamed.TextColorProvider
import unnamed.SecondaryTextColorHelper
import unnamed.ThemeColorsHelper
import unnamed.cardBackground

/**
 * The base container's arguments are positional, so their order must follow its parameter list; a
 * reordered pair could bind silently to the wrong parameters.
 */
@Composable
internal fun UserFlightStatsFullAirlinesContent(
    content: ItemState.Airlines,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container's bottom padding follows whether there is an airline list.
    UserFlightStatsFullBaseContainerContent(
        content.text,
        content.shareTitle,
        content.state.showAirlines != null,
        { onEvent(FlightStatsEvent.SaveImage(it)) },
        { isExpanded ->
            val state = content.state
            val isCollapsed = !isExpanded
            // The count animates toward state.value with a spec that the formatter picks from the
            // expanded flag, so expanding or collapsing can change how the number moves.
            AnimatedIntContent(
                animationSpec = state.formatter.transition(isExpanded),
                targetValue = state.value
            ) { scaleAnimated ->
                Text(
                    text = buildAnnotatedString {
                        // The animated frame value, not state.value, is formatted, so the headline
                        // shows the intermediate numbers during the transition.
                        append(content.state.formatter.format(scaleAnimated))
                        append(" ")

                        // Only the label suffix takes the body span style recolored with the theme
                        // color; the number keeps the headline style and the color set on Text.
                        withStyle(
                            style = localTypography.body.toSpanStyle().copy(
                                color = ThemeColorsHelper.getThemeColor()
                            )
                        ) {
                            append(stringResource(R.string.user_flight_stats_airlines_in_your_stats))
                        }
                    },
                    style = localTypography.headline,
                    color = TextColorProvider.color(),
                )
            }
            // Copying into a local lets the null check narrow it; when null, no list, dividers or
            // "all" row are drawn.
            val airlines = state.showAirlines
            if (airlines != null) {
                DividerSpacer()

                // With three items and isShowMore false, dividers follow indexes 0 and 1 only;
                // with isShowMore true, one also follows index 2.
                airlines.items.forEachIndexed { index, airline ->
                    UserFlightStatsFullAirlineContent(
                        state = airline,
                        onClick = remember(onEvent, airline) {
                            {
                                onEvent(FlightStatsEvent.NavigateToAirline(airline.id))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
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
                // While expanded, the "all" row is omitted even when more items exist.
                if (airlines.isShowMore && !isExpanded) {
                    DividerSpacer()
                    val onShowAll = remember(onEvent) {
                        {
                            onEvent(FlightStatsEvent.NavigateToAllAirlines)
                        }
                    }
                    // Zero horizontal padding keeps the row flush with the list, and the weighted
                    // Spacer pushes the arrow to the far end.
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
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        modifier,
        content.state.canShare,
    )
}
