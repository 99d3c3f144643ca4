/*
 * Draws the airports row of a flight card from a FlightCardState as three weighted columns:
 * departure on the left, an overall time status in the middle, and arrival on the right. Each side
 * column stacks the uppercased airport code, the city and a time line, and the DelayStatus variant
 * picks the time line's colors and layout. Line-through marks a replaced airport or city and a
 * superseded scheduled time. The outer composable reads airports, departureTime and arrivalTime,
 * while the private TimeContent reads only timeStatus. No state is kept between compositions, so
 * every recomposition rebuilds the row from the state it is given.
 */
package ru.obletro.byair.core.ui.flight.airport_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import java.util.Locale

import ru.obletro.common_ui.DelayStatus
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FlightCardState
import unnamed.changedTimeColor
import unnamed.defaultIconTint
import unnamed.defaultTextColor
import unnamed.formatDuration
import unnamed.mutedTextColor
import unnamed.secondaryIconTint
import unnamed.textAutoSize

/**
 * Renders one flight's departure, status and arrival columns, and redraws them whenever the passed
 * state changes.
 */
@Composable
fun FlightCardAirportsInfo(
    state: FlightCardState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain and padding is appended after it, so a
    // background or size set by the caller also covers the padded area.
    Row(
        modifier = modifier.padding(
            horizontal = localDimens.large,
            vertical = localDimens.medium
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 0.37 + 0.26 + 0.37 sum to 1.0, so the row is shared in those proportions; on
        // a 360dp-wide content area the side columns get about 133.2dp each and the middle gets
        // about 93.6dp.
        Column(
            modifier = Modifier.weight(0.37f),
            verticalArrangement = Arrangement.Center
        ) {
            // Both values are read once here and used by every branch below, so the column works
            // from one snapshot of the state.
            val airports = state.airports
            val departureTime = state.departureTime
            // Locale.ROOT keeps the uppercased code independent of the device language, for
            // example under Turkish casing rules for "i". The strike-through depends only on
            // whether replacement is non-null, not on its value.
            Text(
                text = airports.departure.code.uppercase(Locale.ROOT),
                color = localColors.text.primary,
                textDecoration = if (airports.departure.replacement != null) TextDecoration.LineThrough else null,
                style = localTypography.titleMedium
            )
            // A single ellipsized line keeps a long city name from wrapping and pushing the time
            // line lower than on the arrival side.
            Text(
                text = airports.departure.city,
                color = localColors.text.secondary,
                textDecoration = if (airports.departure.isCityReplaced) TextDecoration.LineThrough else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.bodySmall
            )
            // This fixed gap separates the city from the time line and is the same on both sides,
            // so the two time lines start at equal heights.
            Spacer(Modifier.height(localDimens.extraSmall))
            // The label is added only when offset.days is positive; zero or negative days add
            // nothing. The departure side reads departureTime.offset, while the arrival side reads
            // arrivalTime.info.dayShift.
            if (departureTime.offset.days > 0) {
                Text(
                    text = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .offset(x = localDimens.medium, y = localDimens.extraSmall),
                    color = defaultTextColor(),
                    style = localTypography.bodySmall
                )
            }
            // OnTime and Late print one time in the default or warning color. Changed and
            // ChangedLate print the actual time followed by the struck-out scheduled time.
            when (val status = departureTime.info.status) {
                is DelayStatus.OnTime -> {
                    // Sizing comes from textAutoSize built on titleSmall, and the start alignment
                    // keeps the time flush with the airport code above it.
                    Text(
                        text = status.time,
                        color = defaultTextColor(),
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.Start,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.Late -> {
                    Text(
                        text = status.time,
                        color = localColors.text.warning,
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.Start,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.Changed -> {
                    // For departure the actual time comes first. With actual "14:35" and scheduled
                    // "14:10", the result reads "14:35  14:10", and only the second time is struck
                    // through and muted.
                    val annotatedString = buildAnnotatedString {
                        // A SpanStyle color overrides the Text's color parameter inside its range.
                        // The two spaces fall outside both spans, so they take the Text's own
                        // titleSmall style and changedTimeColor.
                        withStyle(localTypography.titleSmall.toSpanStyle().copy(color = changedTimeColor())) {
                            append(status.actual)
                        }
                        append(" ")
                        append(" ")
                        // The line-through is set on the TextStyle before toSpanStyle so that it
                        // carries into the span. The muted color is then set on the resulting
                        // SpanStyle.
                        withStyle(
                            localTypography.bodyMedium
                                .copy(textDecoration = TextDecoration.LineThrough)
                                .toSpanStyle()
                                .copy(color = mutedTextColor())
                        ) {
                            append(status.scheduled)
                        }
                    }
                    Text(
                        text = annotatedString,
                        color = changedTimeColor(),
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.Start,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.ChangedLate -> {
                    // The layout is the same as Changed, but the actual time and the outer Text
                    // use the warning color to signal lateness on top of the change.
                    val annotatedString = buildAnnotatedString {
                        withStyle(localTypography.titleSmall.toSpanStyle().copy(color = localColors.text.warning)) {
                            append(status.actual)
                        }
                        append(" ")
                        append(" ")
                        withStyle(
                            localTypography.bodyMedium
                                .copy(textDecoration = TextDecoration.LineThrough)
                                .toSpanStyle()
                                .copy(color = mutedTextColor())
                        ) {
                            append(status.scheduled)
                        }
                    }
                    Text(
                        text = annotatedString,
                        color = localColors.text.warning,
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.Start,
                        style = localTypography.titleSmall
                    )
                }
            }
        }
        // The weight modifier is built here inside the Row scope and handed to TimeContent, which
        // applies it to its own Column.
        TimeContent(state, Modifier.weight(0.26f))
        // End alignment mirrors the departure column, so the arrival code, city and time sit
        // against the row's right edge.
        Column(
            modifier = Modifier.weight(0.37f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The arrival side reads no departureTime; its time data comes from state.arrivalTime
            // further down.
            val airports = state.airports
            Text(
                text = airports.arrival.code.uppercase(Locale.ROOT),
                color = localColors.text.primary,
                textDecoration = if (airports.arrival.replacement != null) TextDecoration.LineThrough else null,
                textAlign = TextAlign.End,
                style = localTypography.titleMedium
            )
            // The city gets the same single-line ellipsis as on the departure side, with End
            // alignment added to match the column.
            Text(
                text = airports.arrival.city,
                color = localColors.text.secondary,
                textDecoration = if (airports.arrival.isCityReplaced) TextDecoration.LineThrough else null,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.bodySmall
            )
            Spacer(Modifier.height(localDimens.extraSmall))
            // Each arrival branch first draws a day-shift label when info.dayShift is positive,
            // colored like that branch's time. With dayShift 1, the label is the string resource
            // formatted with 1 as its argument.
            when (val status = state.arrivalTime.info.status) {
                is DelayStatus.OnTime -> {
                    if (state.arrivalTime.info.dayShift > 0) {
                        // Modifier.offset moves the label right by medium and down by extraSmall
                        // without changing the space it takes in layout, so it can overlap the
                        // time below it or reach past the padding.
                        Text(
                            text = stringResource(2131952126, state.arrivalTime.info.dayShift),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.medium, y = localDimens.extraSmall),
                            color = defaultTextColor(),
                            style = localTypography.bodySmall
                        )
                    }
                    // On time: the label and the time both use the default text color.
                    Text(
                        text = status.time,
                        color = defaultTextColor(),
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.End,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.Late -> {
                    // Late: the day-shift label takes the warning color, just like the time.
                    if (state.arrivalTime.info.dayShift > 0) {
                        Text(
                            text = stringResource(2131952126, state.arrivalTime.info.dayShift),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.medium, y = localDimens.extraSmall),
                            color = localColors.text.warning,
                            style = localTypography.bodySmall
                        )
                    }
                    // Same time line as on departure, except for the end alignment.
                    Text(
                        text = status.time,
                        color = localColors.text.warning,
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.End,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.Changed -> {
                    // Changed: the label uses changedTimeColor to match the changed time below it.
                    if (state.arrivalTime.info.dayShift > 0) {
                        Text(
                            text = stringResource(2131952126, state.arrivalTime.info.dayShift),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.medium, y = localDimens.extraSmall),
                            color = changedTimeColor(),
                            style = localTypography.bodySmall
                        )
                    }
                    // The order is reversed from departure: the struck scheduled time comes first
                    // and the actual time last. With scheduled "14:10" and actual "14:35", this
                    // reads "14:10  14:35", which keeps the current time at the right edge.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            localTypography.bodyMedium
                                .copy(textDecoration = TextDecoration.LineThrough)
                                .toSpanStyle()
                                .copy(color = mutedTextColor())
                        ) {
                            append(status.scheduled)
                        }
                        append(" ")
                        append(" ")
                        withStyle(localTypography.titleSmall.toSpanStyle().copy(color = changedTimeColor())) {
                            append(status.actual)
                        }
                    }
                    // The outer color and style apply only to the two spaces between the spans.
                    Text(
                        text = annotatedString,
                        color = changedTimeColor(),
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.End,
                        style = localTypography.titleSmall
                    )
                }

                is DelayStatus.ChangedLate -> {
                    // ChangedLate: the warning color is used for the label, the actual time and
                    // the outer Text, while the scheduled time stays muted.
                    if (state.arrivalTime.info.dayShift > 0) {
                        Text(
                            text = stringResource(2131952126, state.arrivalTime.info.dayShift),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.medium, y = localDimens.extraSmall),
                            color = localColors.text.warning,
                            style = localTypography.bodySmall
                        )
                    }
                    // Same reversed order as Changed, so the actual time ends flush right.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            localTypography.bodyMedium
                                .copy(textDecoration = TextDecoration.LineThrough)
                                .toSpanStyle()
                                .copy(color = mutedTextColor())
                        ) {
                            append(status.scheduled)
                        }
                        append(" ")
                        append(" ")
                        withStyle(localTypography.titleSmall.toSpanStyle().copy(color = localColors.text.warning)) {
                            append(status.actual)
                        }
                    }
                    Text(
                        text = annotatedString,
                        color = localColors.text.warning,
                        autoSize = textAutoSize(localTypography.titleSmall),
                        textAlign = TextAlign.End,
                        style = localTypography.titleSmall
                    )
                }
            }
        }
    }
}

/**
 * Chooses the middle column's icon and optional label from state.timeStatus. Cancelled and Arrived
 * show a single 24dp icon. Every other variant shows a 16dp icon, an extraSmall gap and a centered
 * label. Every icon has a null content description, so accessibility services treat it as
 * decorative and rely on any label for meaning.
 */
@Composable
private fun TimeContent(
    state: FlightCardState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (val status = state.timeStatus) {
            is FlightCardState.TimeStatus.Cancelled -> {
                // Cancelled is the only variant that uses the critical icon tint.
                Image(
                    painter = painterResource(R.drawable.ic_svg_close_filled),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(localColors.icon.critical)
                )
            }

            is FlightCardState.TimeStatus.Arrived -> {
                // Arrived shows only its icon, in the default icon tint, with no label.
                Image(
                    painter = painterResource(2131231772),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(defaultIconTint())
                )
            }

            is FlightCardState.TimeStatus.Message -> {
                // The Message icon uses the neutral status tint, and the message text is shown in
                // the accent color.
                Image(
                    painter = painterResource(2131231603),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.status.neutral)
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                // The text comes from status.text through stringText. Centering keeps wrapped
                // lines balanced within the narrow 0.26 column.
                Text(
                    text = status.text.stringText(),
                    color = localColors.text.accent,
                    textAlign = TextAlign.Center,
                    style = localTypography.labelMedium
                )
            }

            is FlightCardState.TimeStatus.Scheduled -> {
                // Scheduled is one of two variants that take the icon from the status itself. The
                // label below is a fixed string resource.
                Image(
                    painter = painterResource(status.icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(defaultIconTint())
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                Text(
                    text = stringResource(2131952142),
                    color = defaultTextColor(),
                    textAlign = TextAlign.Center,
                    style = localTypography.labelSmall
                )
            }

            is FlightCardState.TimeStatus.Info -> {
                // The Info icon also comes from the status, but it is tinted with the secondary
                // icon tint.
                Image(
                    painter = painterResource(status.icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(secondaryIconTint())
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                // toAnnotatedString turns status.text into styled text. titleMedium makes this the
                // largest label in the column.
                Text(
                    text = status.text.toAnnotatedString(),
                    color = defaultTextColor(),
                    textAlign = TextAlign.Center,
                    style = localTypography.titleMedium
                )
            }

            is FlightCardState.TimeStatus.NoInfo -> {
                // NoInfo, TimeChanged and Delayed share this drawable and tint; only their text
                // and color differ.
                Image(
                    painter = painterResource(2131231445),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(secondaryIconTint())
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                Text(
                    text = stringResource(2131952035),
                    color = mutedTextColor(),
                    textAlign = TextAlign.Center,
                    style = localTypography.labelMedium
                )
            }

            is FlightCardState.TimeStatus.TimeChanged -> {
                // Time changed: the icon is the same as for NoInfo.
                Image(
                    painter = painterResource(2131231445),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(secondaryIconTint())
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                // formatDuration turns status.duration into text, which is then passed as the
                // format argument of the string resource. The changed-time color matches the
                // Changed side labels.
                Text(
                    text = stringResource(2131952034, formatDuration(status.duration)),
                    color = changedTimeColor(),
                    textAlign = TextAlign.Center,
                    style = localTypography.labelSmall
                )
            }

            is FlightCardState.TimeStatus.Delayed -> {
                // Delayed: the icon is the same as for NoInfo and TimeChanged.
                Image(
                    painter = painterResource(2131231445),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(secondaryIconTint())
                )
                Spacer(Modifier.height(localDimens.extraSmall))
                // Built the same way as TimeChanged, but in the warning color used by the Late
                // side columns.
                Text(
                    text = stringResource(2131952030, formatDuration(status.duration)),
                    color = localColors.text.warning,
                    textAlign = TextAlign.Center,
                    style = localTypography.labelSmall
                )
            }
        }
    }
}
