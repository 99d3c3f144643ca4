/*
 * Renders the full flight-time statistics card: a total-time badge, an animated distance figure,
 * and one detail row each for the longest and shortest flight when present. The public entry point
 * passes the card's text, share title and share flag to UserFlightStatsFullBaseContainerContent,
 * and routes its image-save callback into FlightStatsEvent.SaveImage. The container calls back
 * into renderFlightTimeContent with a canShare flag. That flag sets the distance animation and,
 * inverted, whether each flight row shows a checkmark. Every user action leaves through the single
 * onViewEvent callback, either as SaveImage or through FlightClickAction for a tapped flight.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.UserFlightStatsFullProgressLineWithText
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullBaseContainerContent
import ru.obletro.uikit.R as UikitR
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppColors
import unnamed.CheckmarkColors
import unnamed.FlightStatsEvent
import unnamed.FlightClickAction
import unnamed.UserFlightStatsFullFlightTimeData as FullFlightTimeData
import unnamed.SecondaryTextColor
import unnamed.BadgeTextColor
import unnamed.TextColorProvider
import unnamed.UserFlightStatsItem

/**
 * Arguments reach the container by position: the third is a constant false, the fifth builds the
 * body for whatever canShare the container supplies, and the last is the share flag read from
 * state.state.canShare.
 */
@Composable
fun UserFlightStatsFullFlightTimeContent(
    state: UserFlightStatsItem.FlightTime,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        false,
        { onViewEvent(FlightStatsEvent.SaveImage(it)) },
        { canShare -> renderFlightTimeContent(state, onViewEvent, canShare) },
        modifier,
        state.state.canShare,
    )
}

/**
 * Lays out three blocks in order: a row with the time badge and the distance, a row of shortest
 * and longest labels, then the flight rows. The canShare flag changes only the animation and the
 * checkmarks, never which blocks appear.
 */
@Composable
private fun renderFlightTimeContent(
    state: UserFlightStatsItem.FlightTime,
    onViewEvent: (FlightStatsEvent) -> Unit,
    canShare: Boolean,
) {
    // extra holds everything this body shows. distanceAnimator is read once, so the same object
    // both drives the transition and formats each intermediate value.
    val stats = state.state.extra
    val distanceAnimator = stats.distanceAnimator
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The badge sizes to its text and is clipped to the card shape, so the background follows
        // the shape's outline.
        Box(
            modifier = Modifier
                .clip(localShapes.card)
                .background(localColors.cardColors.container)
                .padding(
                    horizontal = localDimens.screenPaddingHorizontal,
                    vertical = localDimens.spacingMedium,
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stats.time,
                color = AppColors.accent,
                modifier = Modifier,
                style = localTypography.durationStyle
            )
        }
        // The weighted spacer takes all free width, pushing the distance to the end of the row
        // however long the time text is.
        Spacer(modifier = Modifier.weight(1f))
        // The distance waits 150 ms before counting up only when canShare is false; with
        // canShare true it starts at once.
        AnimatedIntContent(
            durationMillis = if (!canShare) 150L else 0L,
            animationSpec = distanceAnimator.transition(!canShare),
            targetValue = stats.distance,
        ) {
            // it is the value at the current frame, not the final distance, so every intermediate
            // count is formatted the same way as the final stats.distance.
            Text(
                text = distanceAnimator.format(it),
                color = TextColorProvider.color(),
                modifier = Modifier,
                style = localTypography.durationStyle
            )
        }
    }
    Spacer(modifier = Modifier.height(localDimens.spacingMedium))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both labels carry equal weight, so each gets half of the width left after the fixed
        // spacer; the first aligns to the start and the second to the end.
        Text(
            text = stringResource(R.string.user_flight_stats_full_time_shortest),
            color = SecondaryTextColor.color(),
            modifier = Modifier.weight(1f),
            style = localTypography.labelStyle,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.width(localDimens.spacingLarge))
        Text(
            text = stringResource(R.string.user_flight_stats_full_time_longest),
            color = SecondaryTextColor.color(),
            modifier = Modifier.weight(1f),
            style = localTypography.labelStyle,
            textAlign = TextAlign.End,
        )
    }
    // A null flight skips both its spacer and its row; if both are null, the card ends at the
    // label row. The longest flight is drawn before the shortest, each with its own progress
    // color, and both pass lineTime 1f.
    stats.longest?.let {
        Spacer(modifier = Modifier.height(localDimens.spacingSmall))
        FlightContent(
            state = it,
            lineTime = 1f,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(
                    onClick = remember(onViewEvent, it) {
                        FlightClickAction(
                            callback = onViewEvent,
                            flight = it
                        )
                    }
                ),
            progressColor = localColors.cardColors.accent,
            canShare = !canShare
        )
    }
    // Same layout as the longest-flight row but with the secondary accent color; its click action
    // is remembered separately under this flight as a key.
    stats.shortest?.let {
        Spacer(modifier = Modifier.height(localDimens.spacingSmall))
        FlightContent(
            state = it,
            lineTime = 1f,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(
                    onClick = remember(onViewEvent, it) {
                        FlightClickAction(
                            callback = onViewEvent,
                            flight = it
                        )
                    }
                ),
            progressColor = localColors.cardColors.accentSecondary,
            canShare = !canShare
        )
    }
}

/**
 * Draws one flight: a header row with time and type, a progress line carrying the route, then
 * airline and date. lineTime, progressColor and canShare go straight to
 * UserFlightStatsFullProgressLineWithText, and canShare also decides whether the trailing
 * checkmark appears.
 */
@Composable
private fun FlightContent(
    state: FullFlightTimeData.Extra.Flight,
    lineTime: Float,
    progressColor: Color,
    canShare: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = state.time,
                color = TextColorProvider.color(),
                modifier = Modifier,
                style = localTypography.timeStyle,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = state.type,
                color = SecondaryTextColor.color(),
                modifier = Modifier,
                style = localTypography.labelStyle
            )
        }
        Spacer(modifier = Modifier.height(localDimens.spacingMedium))
        // The route row is passed in as content, aligned to the start edge and vertical center of
        // the line, and inset by spacingLarge on both sides.
        UserFlightStatsFullProgressLineWithText(
            lineTime,
            progressColor,
            canShare,
            content = {
                Row(
                    modifier = Modifier
                        .padding(horizontal = localDimens.spacingLarge)
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = state.fromIata,
                        color = BadgeTextColor.current(),
                        modifier = Modifier,
                        style = localTypography.airportStyle

                    )
                    // The arrow has a null contentDescription and is tinted with the same badge
                    // color as the two airport codes.
                    Image(
                        painter = painterResource(id = UikitR.drawable.ic_svg_arrow_right_small),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = localDimens.spacingMedium)
                            .size(10.dp),
                        colorFilter = ColorFilter.tint(
                            color = BadgeTextColor.current()
                        )
                    )
                    Text(
                        text = state.toIata,
                        color = BadgeTextColor.current(),
                        modifier = Modifier,
                        style = localTypography.airportStyle
                    )
                    // Only when canShare is true does a weighted spacer push the checkmark to the
                    // row's far end; otherwise the row holds just the codes and the arrow.
                    if (canShare) {
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = UikitR.drawable.ic_check_circle_fill),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                color = CheckmarkColors.color()
                            )
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(localDimens.spacingMedium))
        // Name and date are joined with a middle-dot separator, so airline name A and date D give
        // "A · D". An empty name still leaves the separator before the date.
        Text(
            text = buildAnnotatedString {
                append(state.airlineName)
                append(" · ")
                append(state.date)
            },
            color = SecondaryTextColor.color(),
            modifier = Modifier,
            style = localTypography.airlineStyle
        )
    }
}
