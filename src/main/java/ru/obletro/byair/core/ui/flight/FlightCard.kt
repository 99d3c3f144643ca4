package ru.obletro.byair.core.ui.flight

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.DelayStatus
import ru.obletro.common_ui.FlightStatusLabel
import ru.obletro.common_ui.getTextColor
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.common_ui.toDelayText
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AirportInfo
import unnamed.FlightCardState
import unnamed.FlightCardTimeInfoPartState

/**
 * A user flight's card: the header (FlightCardHeader unless the caller gives its own), the two
 * airports with their times and the countdown between them, then the caller's footer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FlightCard(
    state: FlightCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = LocalShapes.current.card,
    onLongClick: (() -> Unit)? = null,
    header: @Composable () -> Unit = { FlightCardHeader(state) },
    footer: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .clip(shape)
            .background(LocalColors.current.card.base)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        header()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalDimens.current.cardHorizontalPadding,
                    vertical = LocalDimens.current.cardVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FlightCardAirport(
                airport = state.airportsInfoState.departure,
                time = state.flightTimeInfoState.departure,
                alignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            )
            FlightCardTime(state.timeState)
            FlightCardAirport(
                airport = state.airportsInfoState.arrival,
                time = state.flightTimeInfoState.arrival,
                alignment = Alignment.End,
                modifier = Modifier.weight(1f),
            )
        }
        footer?.invoke()
    }
}

/** The flight's number, its airline, its status label and, when the card asks for it, its date. */
@Composable
fun FlightCardHeader(
    state: FlightCardState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalDimens.current.cardHorizontalPadding,
                end = LocalDimens.current.cardHorizontalPadding,
                top = LocalDimens.current.cardVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = state.flightIata,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.cardTitle,
                maxLines = 1,
            )
            Text(
                text = listOfNotNull(state.airlineName, state.flightDate).joinToString(" · "),
                color = LocalColors.current.text.secondary,
                style = LocalTypography.current.caption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        FlightStatusLabel(state.badge)
    }
}

/**
 * One end of the flight: the airport code (struck through when a diversion changed the city, with
 * the actual airport's code after it), the city, and the time with its next-day count.
 */
@Composable
private fun FlightCardAirport(
    airport: AirportInfo,
    time: FlightCardTimeInfoPartState,
    alignment: Alignment.Horizontal,
    modifier: Modifier = Modifier,
) {
    val textAlign = if (alignment == Alignment.End) TextAlign.End else TextAlign.Start
    Column(modifier = modifier, horizontalAlignment = alignment) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = airport.airportCode,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.cardTitle,
                textDecoration = if (airport.divertedCityChanged) TextDecoration.LineThrough else null,
            )
            if (airport.divertedCityChanged && airport.actualArrivalAirportCode != null) {
                Text(
                    text = airport.actualArrivalAirportCode,
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.cardTitle,
                )
            }
        }
        Text(
            text = airport.airportCity,
            color = LocalColors.current.text.secondary,
            style = LocalTypography.current.caption,
            textAlign = textAlign,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            val delay = time.time
            // A changed time shows the schedule struck through before the actual time.
            val scheduled = when (delay) {
                is DelayStatus.DelayedWithValue -> delay.estimated
                is DelayStatus.EarlyWithValue -> delay.estimated
                else -> null
            }
            if (scheduled != null) {
                Text(
                    text = scheduled,
                    color = LocalColors.current.text.secondary,
                    style = LocalTypography.current.caption,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
            Text(
                text = delay.toDelayText(noDelayText = { it.value }, onTimeText = { it.value }),
                color = delay.getTextColor(),
                style = LocalTypography.current.body,
            )
            if (time.nextDayCount > 0) {
                Text(
                    text = "+${time.nextDayCount}",
                    color = LocalColors.current.text.secondary,
                    style = LocalTypography.current.caption,
                )
            }
        }
    }
}

/** The countdown slot between the airports: its icon and time parts, or the diversion's text. */
@Composable
private fun FlightCardTime(timeState: FlightCardState.TimeState) {
    val (iconRes, parts) = when (timeState) {
        is FlightCardState.TimeState.ArrivedLater -> timeState.iconRes to timeState.timeParts
        is FlightCardState.TimeState.ArrivedEarlier -> timeState.iconRes to timeState.timeParts
        is FlightCardState.TimeState.ArrivedOnTime -> timeState.iconRes to null
        is FlightCardState.TimeState.TimeWithIcon -> timeState.iconRes to timeState.timeParts
        is FlightCardState.TimeState.Overdue -> timeState.iconRes to null
        is FlightCardState.TimeState.Diverted -> {
            Text(
                text = timeState.text.text.toString(),
                color = LocalColors.current.text.secondary,
                style = LocalTypography.current.caption,
            )
            return
        }
        FlightCardState.TimeState.CancelledState, FlightCardState.TimeState.UnknownState -> return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        if (parts != null) {
            Spacer(Modifier.width(4.dp))
            Text(text = parts.toAnnotatedString(), style = LocalTypography.current.caption)
        }
    }
}
