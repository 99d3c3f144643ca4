/*
 * Draws one flight card row in three columns: the departure airport and time on the left, a status
 * badge in the middle, and the arrival airport and time on the right. Both side columns read the
 * same two sub-states of FlightCardState. The time line's layout and colour are chosen by the
 * DelayInfo variant of each time, and the middle column is chosen by the FlightCardBadge subtype
 * in timeState. A positive arrival delayMinutes adds a caption row above the arrival time, so the
 * departure column adds an empty row of the same kind to keep both times on one baseline.
 */
package ru.obletro.common_ui.flight.airport_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.R
import ru.obletro.common_ui.flight.FlightCardState
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.RowSpacer
import unnamed.SpacerMedium
import unnamed.textAutoSize
import unnamed.toDisplayText

/**
 * Composable that displays the information about the airports.
 *
 * @param state The Flight Card state.
 * @param modifier The modifier for styling the composable.
 */
@Composable
fun FlightCardAirportsInfo(
    state: FlightCardState,
    modifier: Modifier = Modifier,
) {
    // The weights 0.37 + 0.26 + 0.37 add up to 1.0, so the three columns share the whole padded
    // width. The two side columns get equal shares, which keeps the badge centred between them
    // whatever text they hold.
    Row(
        modifier = modifier.padding(
            horizontal = localDimens.horizontalPadding,
            vertical = localDimens.smallSpacing,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Departure column, start-aligned: code, name, spacer, the optional placeholder, then the
        // time line, in that order from top to bottom.
        Column(
            modifier = Modifier.weight(0.37f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both sub-states are read inside this column's scope, and the arrival column reads
            // them again in its own scope.
            val airports = state.airportsInfoState
            val time = state.flightTimeInfoState
            // The code is uppercased and struck through whenever departureAirport.replacement is
            // non-null, whatever that value is.
            Text(
                text = airports.departureAirport.code.uppercase(),
                color = localColors.text.primary,
                style = localTypography.headline,
                textDecoration = if (airports.departureAirport.replacement != null) TextDecoration.LineThrough else null,
            )
            // Limited to one line with an ellipsis, so a long airport name cannot make the card
            // taller. Its strike-through follows isNameCrossedOut, which is separate from the
            // replacement check used for the code.
            Text(
                text = airports.departureAirport.name,
                color = localColors.text.secondary,
                style = localTypography.caption,
                textDecoration = if (airports.departureAirport.isNameCrossedOut) TextDecoration.LineThrough else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Gap between the name and the time block, matched by the same spacer in the arrival
            // column.
            RowSpacer()
            // Empty placeholder that keeps the height in line with the arrival delay label
            if (time.arrivalTime.delayMinutes > 0) {
                // This uses the same caption style, End alignment and offsets as the arrival delay
                // label, so the blank row takes the same height. The test reads arrival
                // delayMinutes, not departure, because it must match the label drawn in the other
                // column. For example, at 15 both columns get a caption row; at 0 neither does.
                // Each of the four arrival branches draws its label under this same condition, so
                // the heights stay matched.
                Text(
                    text = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .offset(
                            x = localDimens.smallSpacing,
                            y = localDimens.delayLabelOffset,
                        ),
                    color = localColors.text.primary,
                    style = localTypography.caption,
                )
            }

            // The departure time's look depends on the variant. CombinedText and SplitText show
            // the actual and scheduled times together, while PlainText and ColoredText show a
            // single string. This is a when statement, so a value that matches none of the listed
            // types draws no time line.
            when (val delayText = time.departureTime.delayInfo) {
                is DelayInfo.CombinedText -> {
                    // On the departure side the actual time comes first in the negative colour,
                    // followed by the scheduled time struck through and muted. The arrival column
                    // reverses this order.
                    Text(
                        text = buildAnnotatedString {
                            // The span style is built from timeValue so its size and weight match
                            // the Text's own style, with only the colour overridden. toSpanStyle
                            // keeps only character-level attributes.
                            withStyle(
                                style = localTypography.timeValue.toSpanStyle()
                                    .copy(color = localColors.text.negative),
                            ) {
                                // The actual time is the first span, so it sits at the start edge
                                // of this start-aligned text.
                                append(delayText.actualTime)
                            }
                            // The two separate single spaces are unstyled, so they take the outer
                            // Text's timeValue style and negative colour.
                            append(" ")
                            append(" ")
                            // The strike-through is added on the TextStyle before it is converted
                            // to a span style, and the muted colour is then set on the resulting
                            // SpanStyle.
                            withStyle(
                                style = localTypography.previousTimeValue
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .toSpanStyle()
                                    .copy(color = localColors.text.muted),
                            ) {
                                // The scheduled time sits after the actual time on this side.
                                append(delayText.scheduledTime)
                            }
                        },
                        color = localColors.text.negative,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.Start,
                    )
                }

                is DelayInfo.PlainText -> {
                    // PlainText shows the string as given, in the primary colour, with no
                    // strike-through.
                    Text(
                        text = delayText.text,
                        color = localColors.text.primary,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.Start,
                    )
                }

                is DelayInfo.ColoredText -> {
                    // ColoredText shows the same kind of single string as PlainText, but in the
                    // negative colour.
                    Text(
                        text = delayText.text,
                        color = localColors.text.negative,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.Start,
                    )
                }

                is DelayInfo.SplitText -> {
                    // SplitText uses the same two-time layout as CombinedText. The actual time and
                    // the outer colour use the accent colour instead of the negative one.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = localTypography.timeValue.toSpanStyle()
                                    .copy(color = localColors.text.accent),
                            ) {
                                // The actual time is drawn in the accent colour here; the
                                // scheduled time below stays muted and struck through, as in
                                // CombinedText.
                                append(delayText.actualTime)
                            }
                            // Same two-space gap as in the CombinedText branch.
                            append(" ")
                            append(" ")
                            withStyle(
                                style = localTypography.previousTimeValue
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .toSpanStyle()
                                    .copy(color = localColors.text.muted),
                            ) {
                                append(delayText.scheduledTime)
                            }
                        },
                        color = localColors.text.accent,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }

        // The middle column takes the remaining 0.26 of the width. Its content depends only on
        // state.timeState, not on the airport or time sub-states.
        TimeContent(
            modifier = Modifier.weight(0.26f),
            state = state,
        )

        // Mirrors the departure column with End alignment. Each Text also sets TextAlign.End,
        // which aligns lines inside the text's own bounds, while the column alignment only places
        // the text box.
        Column(
            modifier = Modifier.weight(0.37f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // The same sub-states as the departure column, read again in this column's scope.
            val airports = state.airportsInfoState
            val time = state.flightTimeInfoState
            // Struck through whenever arrivalAirport.replacement is non-null, using the same rule
            // as the departure code.
            Text(
                text = airports.arrivalAirport.code.uppercase(),
                color = localColors.text.primary,
                style = localTypography.headline,
                textDecoration = if (airports.arrivalAirport.replacement != null) TextDecoration.LineThrough else null,
                textAlign = TextAlign.End,
            )
            // One line with an ellipsis, and a strike-through driven by isNameCrossedOut, as on
            // the departure side.
            Text(
                text = airports.arrivalAirport.name,
                color = localColors.text.secondary,
                style = localTypography.caption,
                textDecoration = if (airports.arrivalAirport.isNameCrossedOut) TextDecoration.LineThrough else null,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // This spacer matches the departure column's spacer, so both time blocks start at the
            // same height.
            RowSpacer()
            // Each arrival variant first draws the inline delay label when delayMinutes > 0, then
            // draws the time line. The two-time variants put the scheduled time first and the
            // actual time second, the reverse of the departure side, so the actual time ends at
            // the outer edge.
            when (val delayText = time.arrivalTime.delayInfo) {
                is DelayInfo.CombinedText -> {
                    // This reads the same arrivalTime as time does elsewhere. For example, at 25
                    // the formatted_inline_delay_in_minutes string is filled with 25 and drawn as
                    // a caption, end-aligned and shifted by smallSpacing and delayLabelOffset. At
                    // 0 or below, the label is omitted. The label's colour follows the variant:
                    // negative here and for ColoredText, primary for PlainText, accent for
                    // SplitText.
                    if (state.flightTimeInfoState.arrivalTime.delayMinutes > 0) {
                        Text(
                            text = stringResource(
                                R.string.formatted_inline_delay_in_minutes,
                                state.flightTimeInfoState.arrivalTime.delayMinutes,
                            ),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(
                                    x = localDimens.smallSpacing,
                                    y = localDimens.delayLabelOffset,
                                ),
                            color = localColors.text.negative,
                            style = localTypography.caption,
                        )
                    }
                    // The struck-through, muted scheduled time comes first, then the actual time
                    // in the negative colour.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = localTypography.previousTimeValue
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .toSpanStyle()
                                    .copy(color = localColors.text.muted),
                            ) {
                                // On the arrival side, the scheduled time is the first span.
                                append(delayText.scheduledTime)
                            }
                            // Unstyled spaces between the two times, which take the outer negative
                            // colour.
                            append(" ")
                            append(" ")
                            withStyle(
                                style = localTypography.timeValue.toSpanStyle()
                                    .copy(color = localColors.text.negative),
                            ) {
                                // The actual time ends the line, so it sits at the end edge of the
                                // end-aligned text.
                                append(delayText.actualTime)
                            }
                        },
                        color = localColors.text.negative,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.End,
                    )
                }

                is DelayInfo.PlainText -> {
                    // The PlainText label uses the primary colour, matching the uncoloured time
                    // below it.
                    if (time.arrivalTime.delayMinutes > 0) {
                        Text(
                            text = stringResource(id = R.string.formatted_inline_delay_in_minutes, time.arrivalTime.delayMinutes),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.smallSpacing, y = localDimens.delayLabelOffset),
                            color = localColors.text.primary,
                            style = localTypography.caption,
                        )
                    }
                    // Single time string in the primary colour, aligned to the end.
                    Text(
                        text = delayText.text,
                        color = localColors.text.primary,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.End,
                    )
                }

                is DelayInfo.ColoredText -> {
                    // The ColoredText label uses the negative colour, the same as its time line.
                    if (time.arrivalTime.delayMinutes > 0) {
                        Text(
                            text = stringResource(id = R.string.formatted_inline_delay_in_minutes, time.arrivalTime.delayMinutes),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.smallSpacing, y = localDimens.delayLabelOffset),
                            color = localColors.text.negative,
                            style = localTypography.caption,
                        )
                    }
                    // Single time string in the negative colour.
                    Text(
                        text = delayText.text,
                        color = localColors.text.negative,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.End,
                    )
                }

                is DelayInfo.SplitText -> {
                    // The SplitText label uses the accent colour, matching the actual time in this
                    // variant.
                    if (time.arrivalTime.delayMinutes > 0) {
                        Text(
                            text = stringResource(id = R.string.formatted_inline_delay_in_minutes, time.arrivalTime.delayMinutes),
                            modifier = Modifier
                                .align(Alignment.End)
                                .offset(x = localDimens.smallSpacing, y = localDimens.delayLabelOffset),
                            color = localColors.text.accent,
                            style = localTypography.caption,
                        )
                    }
                    // Scheduled time first, struck through and muted, then the actual time in the
                    // accent colour.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = localTypography.previousTimeValue
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .toSpanStyle()
                                    .copy(color = localColors.text.muted),
                            ) {
                                // Scheduled time span, struck through.
                                append(delayText.scheduledTime)
                            }
                            // Unstyled gap that takes the outer accent colour.
                            append(" ")
                            append(" ")
                            withStyle(
                                style = localTypography.timeValue.toSpanStyle()
                                    .copy(color = localColors.text.accent),
                            ) {
                                // The actual time in accent closes the line at the end edge.
                                append(delayText.actualTime)
                            }
                        },
                        color = localColors.text.accent,
                        style = localTypography.timeValue,
                        autoSize = textAutoSize(localTypography.timeValue),
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

/**
 * Draws the centred status badge for the middle column. The icon and text depend on the
 * FlightCardBadge subtype held in state.timeState.
 */
@Composable
private fun TimeContent(state: FlightCardState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Cancelled and Unknown show only a 24dp icon. Every other listed subtype shows a 16dp
        // icon, a spacer and a text line below it.
        when (val timeState = state.timeState) {
            is FlightCardState.FlightCardBadge.ArrivedEarly -> {
                // ArrivedEarly uses a fixed icon tinted neutral. Its text puts the subtype's
                // timeParts, formatted by toDisplayText, into the early-arrival template and shows
                // it in the negative colour.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_union_12,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.icon.neutral),
                )
                SpacerMedium()
                // The template argument comes from this subtype's timeParts.
                Text(
                    text = stringResource(
                        id = R.string.base_arrived_early_template,
                        timeState.timeParts.toDisplayText(),
                    ),
                    color = localColors.text.negative,
                    style = localTypography.labelEmphasized,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.ArrivedLate -> {
                // ArrivedLate uses the same icon and tint as ArrivedEarly. Its own template is
                // used and the text is drawn in the accent colour.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_union_12,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.icon.neutral),
                )
                SpacerMedium()
                // The emphasized label style here is the same one the early-arrival text uses.
                Text(
                    text = stringResource(
                        id = R.string.base_arrived_late_template,
                        timeState.timeParts.toDisplayText(),
                    ),
                    color = localColors.text.accent,
                    style = localTypography.labelEmphasized,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.ArrivedOnTime -> {
                // ArrivedOnTime shows the same icon with a fixed string. It has no time value,
                // uses a muted colour and the plain label style.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_union_12,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.icon.neutral),
                )
                SpacerMedium()
                Text(
                    text = stringResource(id = R.string.base_arrived_on_time),
                    color = localColors.text.muted,
                    style = localTypography.label,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.Cancelled -> {
                // Cancelled shows only the larger alert icon tinted with status.critical, with no
                // text below it.
                Image(
                    painter = painterResource(id = R.drawable.ic_alert_octagon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(localColors.status.critical),
                )
            }

            is FlightCardState.FlightCardBadge.Delaying -> {
                // Delaying takes its icon from the subtype's iconRes instead of a fixed drawable.
                Image(
                    painter = painterResource(id = timeState.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.icon.neutral),
                )
                SpacerMedium()
                // The time parts go through toAnnotatedString in headline style, the same size as
                // the airport codes and larger than the labels in the other badges.
                Text(
                    text = timeState.timeParts.toAnnotatedString(),
                    color = localColors.text.primary,
                    style = localTypography.headline,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.Diverted -> {
                // Diverted uses its own icon tinted with brand.highlight.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_diverted,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.brand.highlight),
                )
                SpacerMedium()
                // The text comes from the diverted airport's stringText, in the accent colour.
                Text(
                    text = timeState.divertedAirport.stringText(),
                    color = localColors.text.accent,
                    style = localTypography.label,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.Overdue -> {
                // Overdue also takes its icon from iconRes, tinted with alert.attention.
                Image(
                    painter = painterResource(id = timeState.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(localColors.alert.attention),
                )
                SpacerMedium()
                // A fixed overdue string in the primary colour.
                Text(
                    text = stringResource(id = R.string.base_overdue),
                    color = localColors.text.primary,
                    style = localTypography.labelEmphasized,
                    textAlign = TextAlign.Center,
                )
            }

            is FlightCardState.FlightCardBadge.Unknown -> {
                // Unknown shows only a 24dp question-mark icon tinted with alert.attention, with
                // no text.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_question_mark,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(
                        color = localColors.alert.attention,
                    ),
                )
            }
        }
    }
}
