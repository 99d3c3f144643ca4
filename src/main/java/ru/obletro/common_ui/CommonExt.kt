/*
 * Maps domain flight and airport values to UI resources: seat types to drawable ids, delay levels
 * and flight statuses to string ids wrapped in ResourceIdSource, and statuses and delay levels to
 * theme colors. The composable helpers read colors, typography and strings from the current
 * composition, so they can only run inside a composable. toAnnotatedString merges a list of
 * DisplayFormatter segments into one AnnotatedString, giving each part either the primary or the
 * secondary span style. DelayStatus text comes in two forms: a resource-backed composable one and
 * a plain-string one that needs no composition.
 */
package ru.obletro.common_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.domain.firstCharUppercase
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.TextSource.ResourceIdSource
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.DisplayFormatter

/**
 * Each seat type maps to exactly one drawable id; since the when is an exhaustive expression over
 * the enum, a new seat type will not compile until it gets an icon here.
 */
fun FlightBookingSeatType.getSeatIcon() = when (this) {
    FlightBookingSeatType.None -> R.drawable.ic_none
    FlightBookingSeatType.Aisle -> R.drawable.ic_aisle
    FlightBookingSeatType.Middle -> R.drawable.ic_middle
    FlightBookingSeatType.Window -> R.drawable.ic_window
    FlightBookingSeatType.Pilot -> R.drawable.ic_pilot
    FlightBookingSeatType.Jumpseat -> R.drawable.ic_jumpseat
}

/**
 * Returns the string id wrapped in ResourceIdSource rather than a resolved string, so no Context
 * or composition is needed to call it.
 */
fun AirportDelaysInfo.Type.getDelayLevelText() = ResourceIdSource(
    when (this) {
        AirportDelaysInfo.Type.Low -> R.string.airport_level_low
        AirportDelaysInfo.Type.Medium -> R.string.airport_level_medium
        AirportDelaysInfo.Type.High -> R.string.airport_level_high
    }
)

/**
 * Status strings come from the flights_dip module's R class, not this module's; Unknown reuses
 * flight_mask_status instead of a status-specific string.
 */
fun AirportFlightStatus.getStatusText(): ResourceIdSource = when (this) {
    is AirportFlightStatus.Cancelled -> ResourceIdSource(ru.obletro.flights_dip.R.string.common_ui_flight_status_cancelled)
    is AirportFlightStatus.Diverted -> ResourceIdSource(ru.obletro.flights_dip.R.string.common_ui_flight_status_diverted)
    is AirportFlightStatus.EnRoute -> ResourceIdSource(ru.obletro.flights_dip.R.string.common_ui_flight_status_en_route)
    is AirportFlightStatus.Landed -> ResourceIdSource(ru.obletro.flights_dip.R.string.common_ui_flight_status_landed)
    is AirportFlightStatus.Scheduled -> ResourceIdSource(ru.obletro.flights_dip.R.string.common_ui_flight_status_scheduled)
    is AirportFlightStatus.Unknown -> ResourceIdSource(ru.obletro.flights_dip.R.string.flight_mask_status)
}

// Plain delay text without string resources; on-time and no-delay texts come from the callbacks.
fun DelayStatus.toDelayText(
    noDelayText: (DelayStatus.NoDelay) -> String = { "" },
    onTimeText: (DelayStatus.OnTime) -> String = { "" }
): String = when (this) {
    is DelayStatus.OnTime -> onTimeText(this)
    is DelayStatus.NoDelay -> noDelayText(this)
    is DelayStatus.EarlyWithValue -> real
    is DelayStatus.DelayedWithValue -> real
}

/**
 * stringResource reads the current resources, so this only works inside composition; early and
 * delayed pass their value as the format argument of their string.
 */
@Composable
fun DelayStatus.getDelayText(): String = when (this) {
    is DelayStatus.OnTime -> {
        stringResource(R.string.airport_schedule_on_time).firstCharUppercase()
    }
    is DelayStatus.NoDelay -> {
        // NoDelay gets the same capitalized on-time text as OnTime here, whereas toDelayText gives
        // each its own callback.
        stringResource(R.string.airport_schedule_on_time).firstCharUppercase()
    }
    is DelayStatus.EarlyWithValue -> {
        stringResource(R.string.airport_schedule_early, earlyValue)
    }
    is DelayStatus.DelayedWithValue -> {
        stringResource(R.string.airport_schedule_delayed, delayValue)
    }
}

/**
 * Landed takes a color from the indicator palette, while every other status uses a text color.
 */
@Composable
fun AirportFlightStatus.getTextColor(): Color = when (this) {
    is AirportFlightStatus.Scheduled -> getLocalColors().text.primary
    is AirportFlightStatus.Cancelled -> getLocalColors().text.negative
    is AirportFlightStatus.Landed -> getLocalColors().indicator.completed
    is AirportFlightStatus.EnRoute -> getLocalColors().text.active
    is AirportFlightStatus.Diverted -> getLocalColors().text.warning
    is AirportFlightStatus.Unknown -> getLocalColors().text.muted
}

/**
 * Delay levels use the indicator palette and pair with getDelayLevelText for the same Type.
 */
@Composable
fun AirportDelaysInfo.Type.getColor(): Color = when (this) {
    AirportDelaysInfo.Type.Low -> getLocalColors().indicator.low
    AirportDelaysInfo.Type.Medium -> getLocalColors().indicator.medium
    AirportDelaysInfo.Type.High -> getLocalColors().indicator.high
}

/**
 * Color and style defaults are read from the theme at call time, so callers pass only what
 * differs; Plain segments always get the secondary style and color.
 */
@Composable
fun List<DisplayFormatter.Segment>.toAnnotatedString(
    primaryColor: Color = getLocalColors().text.primary,
    secondaryColor: Color = getLocalColors().text.secondary,
    primaryStyle: TextStyle = getLocalTypography().primaryText,
    secondaryStyle: TextStyle = getLocalTypography().secondaryText
): AnnotatedString = buildAnnotatedString {
    // The index is used only to drop the leading space before a spaced pair that comes first; for
    // example, SpacedPair("10","m") followed by SpacedPair("5","s") yields "10m 5s", with "10" and
    // "5" in the primary style.
    forEachIndexed { index, segment ->
        when (segment) {
            is DisplayFormatter.Segment.Plain -> withStyle(
                style = secondaryStyle.toSpanStyle().copy(color = secondaryColor),
                block = { append(segment.text) }
            )

            is DisplayFormatter.Segment.Pair -> {
                // In a pair, primary always takes the primary style and color, secondary the secondary,
                // with no separator between them.
                withStyle(
                    style = primaryStyle.toSpanStyle().copy(color = primaryColor),
                    block = { append(segment.primary) }
                )
                // The secondary text directly follows the primary, so Pair("12","h") renders as
                // "12h".
                withStyle(
                    style = secondaryStyle.toSpanStyle().copy(color = secondaryColor),
                    block = { append(segment.secondary) }
                )
            }

            is DisplayFormatter.Segment.SpacedPair -> {
                // The space is appended outside withStyle, so it carries no span style of its own.
                if (index != 0) {
                    append(" ")
                }
                withStyle(
                    style = primaryStyle.toSpanStyle().copy(color = primaryColor),
                    block = { append(segment.primary) }
                )
                withStyle(
                    style = secondaryStyle.toSpanStyle().copy(color = secondaryColor),
                    block = { append(segment.secondary) }
                )
            }

            is DisplayFormatter.Segment.SpacedPairAlt -> {
                // SpacedPairAlt is rendered the same way as SpacedPair: a leading space unless
                // first, then primary in the primary style and secondary in the secondary.
                if (index != 0) {
                    append(" ")
                }
                withStyle(
                    style = primaryStyle.toSpanStyle().copy(color = primaryColor),
                    block = { append(segment.primary) }
                )
                withStyle(
                    style = secondaryStyle.toSpanStyle().copy(color = secondaryColor),
                    block = { append(segment.secondary) }
                )
            }
        }
    }
}

/**
 * Only a delay with a value gets the negative color; early, on-time and no-delay all use the
 * primary text color.
 */
@Composable
fun DelayStatus.getTextColor(): Color = when (this) {
    is DelayStatus.OnTime -> getLocalColors().text.primary
    is DelayStatus.NoDelay -> getLocalColors().text.primary
    is DelayStatus.EarlyWithValue -> getLocalColors().text.primary
    is DelayStatus.DelayedWithValue -> getLocalColors().text.negative
}
