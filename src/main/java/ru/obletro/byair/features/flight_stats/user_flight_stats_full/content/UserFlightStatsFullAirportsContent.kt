/*
 * Renders the airports card of the full flight stats screen. A base container wraps a body that
 * shows an animated airport count. When details are present, the body also lists the airports with
 * dividers and may add a "show all" row. Every click, and the container's save request, reaches
 * the caller as a FlightStatsEvent through onViewEvent. The container hands the body a Boolean,
 * used as isLast, which drops the "show all" row and selects the non-expanded animation.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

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
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullAirportContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullBaseContainerContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppTextColor
import unnamed.DividerColors
import unnamed.DividerSpacer
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as ItemState
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.clipToLocalShape

/**
 * Save requests from the container are wrapped as SaveImage events carrying whatever value the
 * container supplies, so saving is handled by the caller.
 */
@Composable
fun UserFlightStatsFullAirportsContent(
    state: ItemState.Airports,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container's bottom padding follows whether the airports list is present; its share
    // icon, whether the card can be shared.
    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        state.state.extra != null,
        { onViewEvent(FlightStatsEvent.SaveImage(it)) },
        {
            // The body gets the same state and callback unchanged, plus the container's Boolean as
            // isLast.
            AirportsContentBody(
                state = state,
                onViewEvent = onViewEvent,
                isLast = it,
            )
        },
        modifier,
        state.state.canShare,
    )
}

@Composable
private fun AirportsContentBody(
    state: ItemState.Airports,
    onViewEvent: (FlightStatsEvent) -> Unit,
    isLast: Boolean,
) {
    val airportState = state.state
    // Using run lets total, totalAnimator and extra be read unqualified inside the block.
    airportState.run {
        // The count animates as the formatter says for the card's expanded state (not for the
        // last, captured copy).
        AnimatedIntContent(
            animationSpec = totalAnimator.transition(expanded = !isLast),
            targetValue = total,
        ) { number ->
            AirportText(
                state = state,
                value = number,
            )
        }
        // With extra null only the count is drawn, and the container also receives false for its
        // padding flag.
        extra?.let { details ->
            DividerSpacer()
            // Example: three airports with canShowMore false get dividers after the first and
            // second only; with canShowMore true, all three get one.
            details.airports.forEachIndexed { index, airport ->
                UserFlightStatsFullAirportContent(
                    model = airport,
                    onClick = { onViewEvent(FlightStatsEvent.AirportClick(airport)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // No divider after the last airport unless the "show all" row follows it
                if (!(index == details.airports.lastIndex && !details.canShowMore)) {
                    AppDivider(
                        color = DividerColors.color(),
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // The divider rule above ignores isLast, so when isLast is true and canShowMore is
            // true the final airport keeps its divider even though this row is skipped.
            if (details.canShowMore && !isLast) {
                DividerSpacer()
                // Clipping comes before clickableWithRipple so the ripple stays inside the local
                // shape; padding comes after it, so the padded area is clickable too.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipToLocalShape()
                        .clickableWithRipple(
                            onClick = { onViewEvent(FlightStatsEvent.AllAirportsClick) },
                        )
                        .padding(vertical = LocalDimens.current.spacing2Xmd),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.airport_all),
                        color = AppTextColor(),
                        style = LocalTypography.current.actionText,
                    )
                    // The weighted spacer takes the leftover width and pushes the paging icon to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_paging),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Builds one line from the formatted count, a space and the label. For value 12 that is the
 * formatter's text for 12, then the airports label in body style and secondary color.
 */
@Composable
private fun AirportText(
    state: ItemState.Airports,
    value: Int,
) {
    Text(
        text = buildAnnotatedString {
            // Intermediate values emitted by the animation go through the same totalAnimator
            // formatter as the final total.
            append(state.state.totalAnimator.format(value = value))
            append(" ")
            // This span style only affects the label; the number keeps the counterText style set
            // on the Text.
            withStyle(
                style = LocalTypography.current.body.toSpanStyle()
                    .copy(color = SecondaryTextColor.current())
            ) {
                append(stringResource(R.string.airports))
            }
        },
        color = TextColorProvider.color(),
        style = LocalTypography.current.counterText,
    )
}
