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
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppTextColor
import unnamed.DividerColors
import unnamed.DividerSpacer
import unnamed.FlightStatsEvent
import unnamed.ItemState
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.contentModifier

@Composable
fun UserFlightStatsFullAirportsContent(
    state: ItemState.Airports,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content is reported hidden whenever details are present, so the container's hide state
    // follows the details list rather than the button flag.
    UserFlightStatsFullBaseContainerContent(
        shareText = state.text,
        shareTitle = state.shareTitle,
        isContentHidden = state.state.details != null,
        onViewEvent = { onViewEvent(it) },
        content = {
            AirportsContentBody(
                state = state,
                onViewEvent = onViewEvent,
                isLast = it,
            )
        },
        modifier = modifier,
        isHiddenButtonShown = state.state.showMoreDetailsButton,
    )
}

@Composable
private fun AirportsContentBody(
    state: ItemState.Airports,
    onViewEvent: (FlightStatsEvent) -> Unit,
    isLast: Boolean,
) {
    val airportState = state.state
    airportState.run {
        // Both ends of the count animation depend on whether this is the last card: with expand
        // false the formatter is asked for the collapsed target and start values, and placesCount
        // seeds the start and sets the position.
        AnimatedIntContent(
            targetValue = animatedValueFormatter.target(expand = !isLast),
            initialValue = animatedValueFormatter.current(
                expand = !isLast,
                placesCount = placesCount
            ),
            position = placesCount,
            formatValue = { number ->
                AirportText(
                    state = state,
                    value = number,
                )
            },
        )
        details?.let { details ->
            DividerSpacer()
            details.airports.forEachIndexed { index, airport ->
                UserFlightStatsFullAirportContent(
                    state = airport,
                    onClick = { onViewEvent(FlightStatsEvent.AirportClick(airport)) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLast,
                )
                // No divider after the last airport unless the "show all" row follows it
                if (!(index == details.airports.lastIndex && !details.canShowMore)) {
                    AppDivider(
                        color = DividerColors.current,
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // The "all airports" row appears only when more airports exist and this card is not
            // the last one; the last card never offers it.
            if (details.canShowMore && !isLast) {
                DividerSpacer()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .contentModifier()
                        .clickableWithRipple(
                            onClick = { onViewEvent(FlightStatsEvent.AllAirportsClick) },
                        )
                        .padding(vertical = LocalDimens.current.spacing2Xmd),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.airport_all),
                        color = AppTextColor.primary,
                        style = LocalTypography.current.actionText,
                    )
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

@Composable
private fun AirportText(
    state: ItemState.Airports,
    value: Int,
) {
    Text(
        text = buildAnnotatedString {
            // The number is formatted by the same formatter that drives the animation, so every
            // intermediate frame shows the same format as the final value.
            append(state.state.animatedValueFormatter.format(value = value))
            append(" ")
            withStyle(
                style = LocalTypography.current.body.toSpanStyle()
                    .copy(color = SecondaryTextColor.current)
            ) {
                // The label uses body style in the secondary color as a span, while the number
                // keeps the counter style set on the Text.
                append(stringResource(R.string.airports))
            }
        },
        color = TextColorProvider.current,
        style = LocalTypography.current.counterText,
    )
}
