/*
 * Renders the flight-details timeline card. FlightDetailsTimelineContent picks one per-phase
 * composable from the type of state.content, and each of these fills the shared BaseContent
 * layout: a title row, a detail row and an optional footer. Most footers hold a Progress track,
 * which is a bar painted on a Canvas through drawProgressBarFill with a circular icon badge that
 * slides along it. TripleProgress stacks three risk bands under the current progress and picks the
 * badge colour and icon from the band the progress has reached. Phases that carry a Rules value
 * add an AirlineRulesAction button wired to a click callback from the caller.
 */
package ru.obletro.byair.features.flight_details.content.data.timeline

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.obletro.common_ui.BoxWithIconContent
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.common_ui.seatIcon
import ru.obletro.common_ui.getTextColor
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.byair.features.flight_details.content.data.timeline.FlightDetailsTimelineState.TimelineContent
import ru.obletro.byair.features.flight_details.content.data.timeline.FlightDetailsTimelineState.Rules

/**
 * Tappable pill showing the rules text and a chevron. When isAirlineRules is set, an airline logo
 * loaded from imageUrl leads the row, followed by a small gap; otherwise the text starts the row.
 */
@Composable
private fun AirlineRulesAction(rules: Rules, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters here. clip comes first, so the background is drawn in the medium
    // shape and later drawing is clipped to it. clickableWithRipple sits before both paddings, so
    // the whole padded area responds to touch, not just the text. The start padding is
    // spacingLarge and the end padding is spacingSmall, which keeps the chevron nearer the edge.
    Row(
        modifier = modifier
            .clip(localShapes.medium)
            .background(localColors.surface.secondary)
            .clickableWithRipple(
                onClick = onClick
            )
            .padding(start = localDimens.spacingLarge, end = localDimens.spacingSmall)
            .padding(vertical = localDimens.spacingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (rules.isAirlineRules) {
            AirlineSquareImageSmall(imageUrl = rules.imageUrl)
            Spacer(modifier = Modifier.width(localDimens.spacingSmall))
        }
        Text(text = rules.text.stringText(),
            style = localTypography.titleMedium,
            color = getThemeColor())
        Spacer(modifier = Modifier.width(localDimens.spacingMedium))
        // Fixed 24 dp chevron tinted with the theme icon colour, separated from the text by a
        // spacingMedium gap.
        Image(painter = painterResource(R.drawable.ic_arrow_chevron),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(localColors.icon)
        )
    }
}

/**
 * Emits its two rows and the footer straight into the caller's layout, with no container of its
 * own, so they stack inside the Column of FlightDetailsTimelineContent. Each row fills the width,
 * starts at the left and centres its children vertically. The RowScope receivers let the row
 * lambdas use weight spacers.
 */
@Composable
private fun BaseContent(
    firstRow: @Composable RowScope.() -> Unit,
    secondRow: @Composable RowScope.() -> Unit,
    footer: (@Composable () -> Unit)?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        firstRow()
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        secondRow()
    }
    // The gap depends only on the footer lambda being non-null, not on whether it draws anything.
    // Every caller here passes one, so ScheduledContent with no rules still gets this spacingSmall
    // gap above an empty footer.
    if (footer != null) {
        Spacer(modifier = Modifier.height(localDimens.spacingSmall))
        footer()
    }
}

/**
 * Boarding phase: gate and seat chips on the title row, time left with the status and an optional
 * changed time below, then an optional risk bar and rules button.
 */
@Composable
private fun BoardingContent(content: TimelineContent.Boarding, onAirlineRulesClick: () -> Unit) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_boarding),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.departureGate != null) {
                // The weight(1f) spacer above takes the free width, which pushes the gate and seat
                // chips to the right end of the row.
                BoxWithIconContent(
                    text = content.departureGate,
                    icon = R.drawable.ic_gate,
                )
            }
            content.seatNumber?.let { seatNumber ->
                if (content.departureGate != null) {
                    // The gap is added only when a gate chip precedes the seat chip, so a lone
                    // seat chip sits flush at the end. The seat icon comes from seatType.
                    Spacer(modifier = Modifier.width(localDimens.spacingSmall))
                }
                BoxWithIconContent(
                    text = seatNumber,
                    icon = content.seatType.seatIcon()
                )
            }
        },
        secondRow = {
            val topPadding =
                if (content.seatNumber != null || content.departureGate != null) 0.dp
                else localDimens.spacingXSmall
            Text(text = buildAnnotatedString {
                // With neither chip shown, the title row holds only the label, so this text gets
                // spacingXSmall top padding; with any chip it gets none. The time left keeps the
                // Text's bodySmall style and primaryText colour.
                append(content.timeLeft)
                // Only the span built inside withStyle is restyled, with the body typography and
                // the colour from getThemeColor. This overrides the Text's own style and colour
                // for the separator and status alone.
                withStyle(localTypography.body
                    .toSpanStyle()
                    .copy(color = getThemeColor())) {
                    // A middle dot with a space on each side separates the time left from the
                    // status text.
                    append(" \u00b7 ")
                    append(content.statusDescription.stringText())
                }
            },
                color = localColors.main.primaryText,
                style = localTypography.bodySmall,
                modifier = Modifier.padding(top = topPadding),
            )
            if (content.newTime != null) {
                Spacer(modifier = Modifier.width(localDimens.spacingMedium))
                // When a new time is known, the scheduled-changes arrow is rotated 180 degrees and
                // placed between two spacingMedium gaps. The new time follows it, coloured by
                // content.textColor.
                Image(painter = painterResource(R.drawable.ic_arrow_scheduled_changes),
                    modifier = Modifier
                        .size(12.dp)
                        .then(Modifier.rotate(180f)),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(localColors.icon)
                )
                Spacer(modifier = Modifier.width(localDimens.spacingMedium))
                Text(text = content.newTime,
                    style = localTypography.bodySmall,
                    color = content.textColor.getTextColor()
                )
            }
        },
        footer = {
            if (content.showProgress) {
                // The risk bar is drawn only when showProgress is set. The rules button below does
                // not depend on it and can appear alone.
                TripleProgress(
                    progress = content.progress,
                    lowRiskPercent = content.lowRiskPercent,
                    mediumRiskPercent = content.mediumRiskPercent,
                    highRiskPercent = content.highRiskPercent
                )
            }
            if (content.rules != null) {
                Spacer(modifier = Modifier.height(localDimens.spacingMedium))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modifier.align overrides the Column's Start alignment for this one child, so
                    // the rules button is centred across the full width.
                    AirlineRulesAction(content.rules, onAirlineRulesClick, Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }
    )
}

/**
 * Shows only the cancelled label and a bare track. Progress 0 keeps the badge at the left, and the
 * empty onDraw paints no bar layers.
 */
@Composable
private fun CancelledContent() {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_cancelled),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
        },
        secondRow = {},
        footer = {
            Progress(
                progress = 0f,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = {}
            )
        }
    )
}

/**
 * Check-in phase: a desk chip on the title row, time left and status below, then the same optional
 * risk bar and rules button as the boarding phase.
 */
@Composable
private fun CheckInContent(content: TimelineContent.CheckIn, onAirlineRulesClick: () -> Unit) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_check_in),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.checkInDesk != null) {
                BoxWithIconContent(
                    text = content.checkInDesk,
                    icon = R.drawable.ic_check_in,
                )
            }
        },
        secondRow = {
            val topPadding = if (content.checkInDesk != null) 0.dp else localDimens.spacingXSmall
            Text(text = buildAnnotatedString {
                // Top padding is zero when the desk chip is shown and spacingXSmall otherwise, the
                // same rule boarding applies to its two chips.
                append(content.timeLeft)
                withStyle(localTypography.body
                    .toSpanStyle()
                    .copy(color = getThemeColor())) {
                    append(" \u00b7 ")
                    append(content.statusDescription.stringText())
                }
            },
                color = localColors.main.primaryText,
                style = localTypography.bodySmall,
                modifier = Modifier.padding(top = topPadding),
            )
        },
        footer = {
            if (content.showProgress) {
                TripleProgress(
                    progress = content.progress,
                    lowRiskPercent = content.lowRiskPercent,
                    mediumRiskPercent = content.mediumRiskPercent,
                    highRiskPercent = content.highRiskPercent
                )
            }
            if (content.rules != null) {
                Spacer(modifier = Modifier.height(localDimens.spacingMedium))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AirlineRulesAction(content.rules, onAirlineRulesClick, Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }
    )
}

/**
 * Departure phase: gate and seat chips, time left with the scheduled time, and a progress track
 * with optional footer text. The track colours are read during composition and captured, because
 * the onDraw lambda runs later in the Canvas draw phase. The full-width track is painted first and
 * the fill on top of it; for example, progress 0.4 on a 300 px canvas fills 120 px. The fill uses
 * the error colour when delayType is DelayInfo.SplitText and neutral otherwise.
 */
@Composable
private fun DepartureContent(content: TimelineContent.Departure) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_departure),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.departureGate != null) {
                BoxWithIconContent(
                    text = content.departureGate,
                    icon = R.drawable.ic_gate,
                )
            }
            content.seatNumber?.let { seatNumber ->
                if (content.departureGate != null) {
                    Spacer(modifier = Modifier.width(localDimens.spacingSmall))
                }
                BoxWithIconContent(
                    text = seatNumber,
                    icon = content.seatType.seatIcon()
                )
            }
        },
        secondRow = {
            val topPadding =
                if (content.seatNumber != null || content.departureGate != null) 0.dp
                else localDimens.spacingXSmall
            Text(
                text = buildAnnotatedString {
                    append(content.timeLeft)
                    withStyle(localTypography.body
                        .toSpanStyle()
                        .copy(color = getThemeColor())) {
                        append(" \u00b7 ")
                        // The scheduled time is formatted into the flight_details_scheduled_at
                        // string. Calling stringResource here works because buildAnnotatedString
                        // and withStyle are inline and run inside the composable.
                        append(stringResource(R.string.flight_details_scheduled_at, content.time))
                    }
                },
                color = localColors.main.primaryText,
                style = localTypography.bodySmall,
                modifier = Modifier.padding(top = topPadding)
            )
        },
        footer = {
            val trackColor = localColors.trackColor
            val fillColor = if (content.delayType is DelayInfo.SplitText) localColors.main.error
            else localColors.main.neutral
            Progress(progress = content.progress,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = { cornerRadiusPx ->
                    drawProgressBarFill(trackColor, cornerRadiusPx, 1f)
                    drawProgressBarFill(fillColor, cornerRadiusPx, content.progress)
                }
            )
            if (content.footerText != null) {
                // When footer text is present it sits centred under the track, after a
                // spacingLarge gap. Only its .text is shown, in the theme colour with titleMedium.
                Row(modifier = Modifier
                    .padding(top = localDimens.spacingLarge)
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    Text(text = content.footerText.stringText().text,
                        color = getThemeColor(),
                        style = localTypography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/**
 * Diverted phase: the new destination and time on one row, a track filled end to end in
 * secondaryText, and an optional next-flight button.
 */
@Composable
private fun DivertedContent(content: TimelineContent.Diverted, onAirlineRulesClick: () -> Unit) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_diverted),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
        },
        secondRow = {
            Text(text = content.to,
                style = localTypography.labelMedium,
                color = localColors.main.secondaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(text = content.time,
                color = localColors.main.primaryText,
                style = localTypography.labelMedium
            )
        },
        footer = {
            val divertedColor = localColors.main.secondaryText
            Progress(
                progress = 1f,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = { cornerRadiusPx ->
                    drawProgressBarFill(divertedColor, cornerRadiusPx, 1f)
                }
            )
            if (content.nextFlight != null) {
                // The gap above this button is spacingSmall, while the rules buttons of the
                // boarding and check-in phases get spacingMedium.
                Spacer(modifier = Modifier.height(localDimens.spacingSmall))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // nextFlight is a Rules value, shown with the same AirlineRulesAction pill.
                    // The click it receives is whatever FlightDetailsTimelineContent passes in,
                    // which is onCancelClick.
                    AirlineRulesAction(content.nextFlight, onAirlineRulesClick, Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }
    )
}

/**
 * En-route phase: a terminal chip, time left with a time, then the same track, fill colour rule
 * and footer-text handling as DepartureContent.
 */
@Composable
private fun EnRouteContent(content: TimelineContent.EnRoute) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(R.string.flight_details_timeline_en_route),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.terminal != null) {
                BoxWithIconContent(
                    text = content.terminal,
                    icon = R.drawable.ic_flight,
                )
            }
        },
        secondRow = {
            val topPadding = if (content.terminal != null) 0.dp
            else localDimens.spacingXSmall

            Text(
                text = buildAnnotatedString {
                    // Top padding is zero with the terminal chip and spacingXSmall without it. The
                    // appended time shares the span styling of the separator.
                    append(content.timeLeft)
                    withStyle(localTypography.body
                        .toSpanStyle()
                        .copy(color = getThemeColor())) {
                        append(" \u00b7 ")
                        append(content.time)
                    }
                },
                color = localColors.main.primaryText,
                style = localTypography.bodySmall,
                modifier = Modifier.padding(top = topPadding)
            )
        },
        footer = {
            val trackColor = localColors.trackColor
            val fillColor = if (content.delayType is DelayInfo.SplitText) localColors.main.error
            else localColors.main.neutral
            Progress(
                progress = content.progress,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = { cornerRadiusPx ->
                    drawProgressBarFill(trackColor, cornerRadiusPx, 1f)
                    drawProgressBarFill(fillColor, cornerRadiusPx, content.progress)
                }
            )
            if (content.footerText != null) {
                Row(modifier = Modifier
                    .padding(top = localDimens.spacingLarge)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top) {
                    Text(text = content.footerText.stringText().text,
                        color = getThemeColor(),
                        style = localTypography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/**
 * Landed phase: a baggage chip, the landing time and a track filled end to end. Because the fill
 * covers the whole canvas, no separate track layer is drawn. A SplitText delay turns the fill to
 * the error colour.
 */
@Composable
private fun LandedContent(content: TimelineContent.Landed) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_landed),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.baggage != null) {
                BoxWithIconContent(
                    text = content.baggage,
                    icon = R.drawable.ic_bag,
                )
            }
        },
        secondRow = {
            val topPadding = if (content.baggage != null) 0.dp else localDimens.spacingXSmall

            Text(text = content.time,
                color = localColors.main.primaryText,
                style = localTypography.labelMedium,
                modifier = Modifier.padding(top = topPadding)
            )
        },
        footer = {
            val fillColor = if (content.delayType is DelayInfo.SplitText) localColors.main.error
            else localColors.main.neutral
            Progress(
                progress = 1f,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = { cornerRadiusPx ->
                    drawProgressBarFill(fillColor, cornerRadiusPx, 1f)
                }
            )
        }
    )
}

/**
 * Scheduled phase: a terminal chip, the scheduled time in titleSmall, and an optional centred
 * rules button. The button has no spacer of its own in front of it. Without a terminal chip, the
 * time gets spacingXSmall padding on every side, not only on top as in the other phases.
 */
@Composable
private fun ScheduledContent(content: TimelineContent.Scheduled, onAirlineRulesClick: () -> Unit) {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_scheduled),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
            Spacer(modifier = Modifier.weight(1f))
            if (content.terminal != null) {
                BoxWithIconContent(
                    text = content.terminal,
                    icon = R.drawable.ic_flight,
                )
            }
        },
        secondRow = {
            val padding = if (content.terminal != null) 0.dp
            else localDimens.spacingXSmall
            Text(text = content.time,
                color = localColors.main.primaryText,
                style = localTypography.titleSmall,
                modifier = Modifier.padding(padding)
            )
        },
        footer = {
            if (content.rules != null) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AirlineRulesAction(content.rules, onAirlineRulesClick, Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }
    )
}

/**
 * Same layout as CancelledContent, with the unknown label: an empty track and the badge at the
 * start.
 */
@Composable
private fun UnknownContent() {
    BaseContent(
        firstRow = {
            Text(text = stringResource(id = R.string.flight_details_timeline_unknown),
                style = localTypography.labelSmall,
                color = localColors.main.primaryText
            )
        },
        secondRow = {},
        footer = {
            Progress(
                progress = 0f,
                icon = R.drawable.ic_track_airplane,
                color = localColors.trackColor,
                modifier = Modifier.fillMaxWidth(),
                onDraw = {}
            )
        }
    )
}

/**
 * Entry point of the card. It clips to the large shape, paints the main background and routes
 * state.content to the composable for its phase. Only the scheduled, boarding and check-in phases
 * receive onAirlineRulesClick, diverted receives onCancelClick, and the others take no callback.
 */
@Composable
fun FlightDetailsTimelineContent(
    state: FlightDetailsTimelineState,
    onAirlineRulesClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .clip(localShapes.large)
        .background(localColors.main.background)
        .padding(horizontal = localDimens.spacing0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each branch smart-casts content to its subtype, so each phase composable receives its
        // typed fields directly.
        when (val content = state.content) {
            is TimelineContent.Scheduled -> ScheduledContent(content, onAirlineRulesClick)
            is TimelineContent.Unknown -> UnknownContent()
            is TimelineContent.Cancelled -> CancelledContent()
            is TimelineContent.Diverted -> DivertedContent(content, onCancelClick)
            is TimelineContent.Boarding -> BoardingContent(content, onAirlineRulesClick)
            is TimelineContent.Landed -> LandedContent(content)
            is TimelineContent.EnRoute -> EnRouteContent(content)
            is TimelineContent.CheckIn -> CheckInContent(content, onAirlineRulesClick)
            is TimelineContent.Departure -> DepartureContent(content)
        }
    }
}

/**
 * Renders the card once for each state supplied by TimelinePreviewProvider, with no-op callbacks.
 */
@Composable
@Preview
private fun FlightDetailsTimelineContentPreview(
    @PreviewParameter(TimelinePreviewProvider::class) state: FlightDetailsTimelineState
) {
    FlightDetailsTimelineContent(state = state,
        onAirlineRulesClick = {},
        onCancelClick = {},
        modifier = Modifier.fillMaxWidth(),)
}

/**
 * Paints a full-height rounded bar from the left edge of the canvas, with a width of progress
 * times the canvas width. For example, 0.25 on a 400 px canvas gives 100 px, and 0 gives nothing.
 * Callers draw several bars in a row and each one paints over the earlier ones, so wider layers
 * must be drawn first.
 */
private fun DrawScope.drawProgressBarFill(
    color: Color,
    cornerRadiusPx: Float,
    progress: Float
) {
    drawRoundRect(
        color = color,
        size = Size(
            width = size.width * progress,
            height = size.height,
        ),
        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
    )
}

/**
 * A track with a moving badge. The 10 dp bar gets all its painting from onDraw, and a circular
 * badge filled with color holds the tinted icon. Both are left-aligned in a box whose incoming
 * width constraint sets how far the badge travels.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun Progress(
    progress: Float,
    @DrawableRes icon: Int,
    color: Color,
    modifier: Modifier = Modifier,
    iconColor: Color = localColors.icon,
    onDraw: DrawScope.(cornerRadiusPx: Float) -> Unit = { cornerRadiusPx ->
        drawProgressBarFill(Color.Gray, cornerRadiusPx, progress)
    }
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Dp values are converted to pixels with the current density because the Canvas and the
        // offset work in pixels. 8 dp rounds the bar ends, and 17 dp is the amount taken off the
        // badge's travel.
        val cornerRadiusPx = with(LocalDensity.current) { 8.dp.toPx() }
        val iconRadiusPx = with(LocalDensity.current) { 17.dp.toPx() }
        Box(modifier = Modifier
            .backgroundColumn()
            .fillMaxWidth()
            .height(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // onDraw receives the pixel corner radius, so every layer it paints shares the same
            // rounded ends.
            Canvas(modifier = Modifier.fillMaxSize()) {
                onDraw(cornerRadiusPx)
            }
        }
        // The icon moves along the track in proportion to the progress
        Box(
            modifier = Modifier
                .offset {
                    // The x offset simplifies to progress × (maxWidth − iconRadiusPx). At 0 the
                    // badge's left edge is at the start, and at 1 it sits iconRadiusPx from the
                    // right edge. For example, maxWidth 900 px, iconRadiusPx 51 px and progress
                    // 0.5 give 424.5, which toInt truncates to 424. The offset is computed in the
                    // lambda during placement.
                    IntOffset(
                        x = (constraints.maxWidth * progress - iconRadiusPx * progress).toInt(),
                        y = 0
                    )
                }
                .clip(CircleShape)
                .background(color)
                .padding(localDimens.spacingMedium),
            contentAlignment = Alignment.Center
        ) {
            // The 13 dp icon is tinted with iconColor, which defaults to the theme icon colour;
            // TripleProgress passes background.primary instead.
            Image(painter = painterResource(id = icon),
                modifier = Modifier.size(13.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconColor)
            )
        }
    }
}

/**
 * Risk bar. Primary, secondary and tertiary bands mark the low, medium and high shares as
 * cumulative fractions of the width. The current progress is painted over them in a colour chosen
 * by the band it has reached, and the badge shows the matching icon.
 */
@Composable
private fun TripleProgress(
    progress: Float,
    lowRiskPercent: Float,
    mediumRiskPercent: Float,
    highRiskPercent: Float
) {
    // The theme colours are read here, during composition, so the draw lambda can capture them.
    val primary = localColors.main.primary
    val secondary = localColors.main.secondary
    val tertiary = localColors.main.tertiary
    // icon and color are vals assigned exactly once in each branch of the when below; the else
    // branch makes the assignment definite.
    @DrawableRes
    val icon: Int
    val color: Color
    // Bands are checked in order, and a value on a boundary goes to the lower band. With low 0.5
    // and medium 0.3, progress 0.5 is neutral, 0.6 and 0.8 are warning, and 0.85 is error. The
    // lowRiskPercent <= progress test in the second branch always holds once the first branch has
    // failed.
    when {
        progress <= lowRiskPercent -> {
            color = localColors.main.neutral
            icon = R.drawable.ic_riskless
        }
        lowRiskPercent <= progress && progress <= lowRiskPercent + mediumRiskPercent -> {
            color = localColors.main.warning
            icon = R.drawable.ic_risk_med
        }
        else -> {
            color = localColors.main.error
            icon = R.drawable.ic_airplane
        }
    }
    // Layers are drawn from widest to narrowest so each band stays visible. With low 0.5, medium
    // 0.3 and high 0.2 on a 400 px canvas, the tertiary band spans 400 px, secondary 320 and
    // primary 200. A progress of 0.6 then paints 240 px in the warning colour over them.
    Progress(progress = progress,
        icon = icon,
        color = color,
        modifier = Modifier.fillMaxWidth(),
        iconColor = localColors.background.primary,
        onDraw = { cornerRadiusPx ->
            drawProgressBarFill(tertiary, cornerRadiusPx, lowRiskPercent + mediumRiskPercent + highRiskPercent)
            drawProgressBarFill(secondary, cornerRadiusPx, lowRiskPercent + mediumRiskPercent)
            drawProgressBarFill(primary, cornerRadiusPx, lowRiskPercent)
            drawProgressBarFill(color, cornerRadiusPx, progress)
        }
    )
}
