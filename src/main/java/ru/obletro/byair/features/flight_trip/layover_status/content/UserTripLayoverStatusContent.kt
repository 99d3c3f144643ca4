/*
 * Renders a bottom sheet that shows the risk level of a trip connection: a toolbar, a badge, a
 * risk-colored headline, a labeled value, a semicircular gauge, a row of low, current and high
 * labels, and a footnote with one highlighted phrase. UserTripLayoverStatusContent builds the
 * whole sheet from one UserTripLayoverStatusState and reports user actions only through
 * onViewEvent. The gauge is drawn by the private RiskArcContent, which owns its own Animatable. As
 * a result, the fill starts empty and animates toward state.progress after a delay, separately
 * from the rest of the sheet. Risk colors come from UserFlightTripConnectionRiskType.getColor(),
 * so the headline, scale captions and risk label share one mapping.
 */
package ru.obletro.byair.features.flight_trip.layover_status.content

import android.animation.ArgbEvaluator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.delay
import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.common_ui.trip_connection.getColor
import ru.obletro.common_ui.trip_connection.TripLayoverBadge
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.arcEndColor
import unnamed.arcSecondColor
import unnamed.arcStartColor
import unnamed.primaryTextColor
import unnamed.riskLabelColor
import unnamed.secondaryTextColor
import unnamed.themeAccentColor
import unnamed.themeBackgroundColor
import unnamed.UserTripLayoverStatusState
import unnamed.UserTripLayoverStatusViewEvent

/**
 * Lays the sheet out as one top-to-bottom Column whose content comes from state. Dismissing the
 * sheet is reported as CancelButtonClick, and nothing else in the layout sends events.
 */
@Composable
fun UserTripLayoverStatusContent(
    state: UserTripLayoverStatusState,
    onViewEvent: (UserTripLayoverStatusViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet's own hide path maps to CancelButtonClick, and the content lambda receives
    // hideRequest so inner controls can trigger that same path.
    AppBottomSheet(
        onHideRequest = { onViewEvent(UserTripLayoverStatusViewEvent.CancelButtonClick) },
        backgroundColor = themeBackgroundColor(),
        modifier = modifier
    ) { hideRequest ->
        Column(
            modifier = Modifier
                .background(color = themeBackgroundColor())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back icon calls the sheet-supplied hideRequest rather than calling onViewEvent
            // itself, so closing goes through AppBottomSheet.
            AppToolbar(
                state.toolbar,
                null,
                0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon(
                        onClick = { hideRequest() },
                        iconRes = 2131231593,
                    )
                },
            )

            Spacer(Modifier.height(LocalDimens.large))

            TripLayoverBadge(
                state = state.badge,
                modifier = Modifier
                    .padding(start = LocalDimens.medium)
                    .align(Alignment.Start),
            )

            Spacer(Modifier.height(LocalDimens.small))

            // The headline color follows state.riskType, so it changes with the risk level while
            // the text comes from state.subtitle.
            Text(
                text = state.subtitle.stringText(),
                modifier = Modifier
                    .padding(start = LocalDimens.medium)
                    .align(Alignment.Start),
                style = LocalTypography.headline,
                color = state.riskType.getColor(),
            )

            Spacer(Modifier.height(LocalDimens.xSmall))

            // The prefix and value sit in one Text so they wrap as a single paragraph. The value
            // span overrides the body style with bodyAccent and the primary text color, and a
            // single space separates it from the prefix.
            Text(
                text = buildAnnotatedString {
                    append(state.labelPrefix)
                    append(" ")
                    withStyle(
                        LocalTypography.bodyAccent.toSpanStyle().copy(color = primaryTextColor())
                    ) {
                        append(state.labelValue)
                    }
                },
                modifier = Modifier
                    .padding(start = LocalDimens.medium)
                    .align(Alignment.Start),
                style = LocalTypography.body,
                color = secondaryTextColor(),
            )

            Spacer(Modifier.height(LocalDimens.medium))

            AppDivider(
                color = themeAccentColor(),
                thickness = 0.5.dp,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(LocalDimens.xLarge))

            // This inner column centers the gauge block horizontally, while the outer column keeps
            // its children aligned to the start.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(2131952722),
                    style = LocalTypography.caption,
                    color = UserFlightTripConnectionRiskType.Normal.getColor(),
                )
                Spacer(Modifier.height(LocalDimens.small))

                // The fixed 300 by 150 box is twice as wide as it is tall, which fits a half
                // circle. The label column is declared after RiskArcContent, so it is drawn on top
                // of the arc at the bottom center.
                Box(
                    modifier = Modifier.size(width = 300.dp, height = 150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    RiskArcContent(
                        progress = state.progress,
                        modifier = Modifier.fillMaxSize()
                    )
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Normal and Low use the neutral riskLabelColor, while High and Impossible
                        // use their own risk color. Because this when is used as an expression
                        // without else, adding a risk type makes this fail to compile until it
                        // gets a branch.
                        Text(
                            text = state.riskLabel,
                            color = when (state.riskType) {
                                UserFlightTripConnectionRiskType.Normal,
                                UserFlightTripConnectionRiskType.Low -> riskLabelColor()

                                UserFlightTripConnectionRiskType.High,
                                UserFlightTripConnectionRiskType.Impossible -> state.riskType.getColor()
                            },
                            style = LocalTypography.title,
                        )
                        Text(
                            text = stringResource(2131952711),
                            color = secondaryTextColor(),
                            style = LocalTypography.small,
                        )
                    }
                }
                Spacer(Modifier.height(LocalDimens.small))

                // The weighted spacer pushes the two captions to opposite edges, under the start
                // (left) and end (right) of the gauge's sweep.
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.large)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(2131952712),
                        modifier = Modifier,
                        color = UserFlightTripConnectionRiskType.High.getColor(),
                        style = LocalTypography.caption,
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(2131952717),
                        modifier = Modifier,
                        color = UserFlightTripConnectionRiskType.Low.getColor(),
                        style = LocalTypography.caption,
                    )
                }
            }
            Spacer(Modifier.height(LocalDimens.xSmall))

            // The row wraps its content and is centered, then clipped to the medium shape before
            // the secondary surface background is applied, so the background takes the rounded
            // corners.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clip(LocalShapes.medium)
                    .background(color = LocalColors.surface.secondary)
                    .padding(
                        horizontal = LocalDimens.horizontal,
                        vertical = LocalDimens.vertical,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = state.lowLabel,
                    color = secondaryTextColor(),
                    style = LocalTypography.label,
                )
                Spacer(Modifier.width(LocalDimens.xSmall))
                // Both arrows use the same drawable rotated by 45 degrees and tinted with the
                // primary accent color.
                Image(
                    painter = painterResource(R.drawable.ic_svg_arrow_45),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(45f),
                    colorFilter = ColorFilter.tint(LocalColors.accent.primary)
                )
                Spacer(Modifier.width(LocalDimens.xSmall))
                Text(
                    text = state.messageText,
                    color = primaryTextColor(),
                    style = LocalTypography.label,
                )
                Spacer(Modifier.width(LocalDimens.xSmall))
                Image(
                    painter = painterResource(R.drawable.ic_svg_arrow_45),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(45f),
                    colorFilter = ColorFilter.tint(LocalColors.accent.primary)
                )
                Spacer(Modifier.width(LocalDimens.xSmall))
                Text(
                    text = state.highLabel,
                    color = secondaryTextColor(),
                    style = LocalTypography.label,
                )
            }
            Spacer(Modifier.height(LocalDimens.large))

            AppDivider(
                color = themeAccentColor(),
                thickness = 0.5.dp,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth()
            )

            Spacer(Modifier.height(LocalDimens.medium))

            // The footnote is built as an annotated string so that one phrase inside the longer
            // resource text can take a different style.
            val annotatedString = buildAnnotatedString {
                append(stringResource(2131952720))

                val highlightedText = stringResource(2131952111)
                // toAnnotatedString() returns the text appended so far, so indexOf searches the
                // full footnote text. Only the first occurrence is styled, and if the phrase is
                // absent indexOf gives -1 and no style is added.
                val startIndex = toAnnotatedString()
                    .text
                    .indexOf(highlightedText)
                if (startIndex != -1) {
                    addStyle(
                        style = LocalTypography.footnote.toSpanStyle().copy(color = primaryTextColor()),
                        start = startIndex,
                        end = startIndex + highlightedText.length,
                    )
                }
            }

            // The base color here is LocalColors.text.primary. The highlighted span overrides it
            // with primaryTextColor() and the footnote span style.
            Text(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth(),
                text = annotatedString,
                style = LocalTypography.footnote,
                textAlign = TextAlign.Start,
                color = LocalColors.text.primary,
            )

            Spacer(Modifier.height(LocalDimens.xLarge))
        }
    }
}

/**
 * Draws a half-circle gauge: a track, a gradient fill up to the animated progress, and thin radial
 * ticks along the filled part. progress is only read as an animation target, and values outside
 * 0..1 are clamped at draw time.
 */
@Composable
private fun RiskArcContent(progress: Float, modifier: Modifier = Modifier) {
    // A single stop array feeds both the gradient brush and the tick colors. It is remembered
    // without keys, so it is built once and later changes to the stop colors are not picked up
    // while this composable stays in composition.
    val arcColors = remember {
        arrayOf(
            0.2f to arcStartColor,
            0.4f to arcSecondColor,
            0.6f to Color(0xFFFFE62D),
            0.8f to arcEndColor,
        )
    }
    // linearGradient with no offsets runs from the top-left to the bottom-right of the drawn area.
    // Positions before 0.2 and after 0.8 take the first and last stop colors.
    val brush = remember { Brush.linearGradient(*arcColors) }
    val colorEvaluator = remember { ArgbEvaluator() }
    // Starts at 0, so on first display the gauge fills up from empty instead of appearing already
    // filled.
    val animatedProgress = remember { Animatable(0f) }

    // The track color is read during composition and captured by the draw lambda below.
    val trackColor = themeBackgroundColor()
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The Canvas asks for a square of maxWidth, but the incoming constraints can limit it.
        // That is why the drawing uses minDimension instead of assuming a square.
        Canvas(
            modifier = Modifier.size(maxWidth),
        ) {
            val side = size.minDimension
            // For example, a side of 300 px gives a thickness of 30 and a radius of 120, so ticks
            // span 120 to 150 px from the center.
            val thickness = side * 0.1f
            val radius = side / 2 - thickness
            val topLeft = Offset.Zero

            // Angles run clockwise from the three o'clock position, so starting at 180 and
            // sweeping 180 passes over the top from left to right. useCenter true makes the track
            // a filled half disc.
            drawArc(
                color = trackColor,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = true,
                size = size,
                topLeft = topLeft
            )

            // This limits the value to 0..1, so a progress outside that range cannot overdraw or
            // reverse the arc.
            val clampedProgress = 0f.coerceAtLeast(animatedProgress.value).coerceAtMost(1f)

            // The sweep is proportional to progress, so 0.5 gives 90 degrees and ends at the top
            // of the arc.
            drawArc(
                brush = brush,
                startAngle = 180f,
                sweepAngle = 180f * clampedProgress,
                useCenter = false,
                size = size,
                topLeft = topLeft
            )

            // Short radial ticks along the filled part, colored by interpolating between the gradient stops
            val steps = (clampedProgress / 0.005f).toInt().coerceAtLeast(1)
            // steps gives roughly one tick per 0.005 of progress, for example about 100 ticks at
            // 0.5. The range is inclusive, so both ends get a tick. At progress 0, steps is forced
            // to 1, which draws two ticks, both at the start.
            for (stepIndex in 0..steps) {
                val stepProgress = clampedProgress * stepIndex / steps
                // The stops are spread evenly by index here, not by their 0.2 to 0.8 positions.
                // For example, at stepProgress 0.3 normalizedSegment is 1.2, so segmentIndex is 1
                // and segmentProgress is 0.2.
                val normalizedSegment = stepProgress * arcColors.size
                // At stepProgress 1, normalizedSegment is 4. coerceIn keeps the index at 3, the
                // last stop, so the lookup stays inside the array.
                val segmentIndex = normalizedSegment.toInt().coerceIn(0, arcColors.size - 1)
                val segmentProgress = normalizedSegment - segmentIndex

                val currentColor = arcColors[segmentIndex].second
                var color = currentColor.toArgb()
                // Blending happens only between a stop and the next one. At the last stop there is
                // no next color, so its color is used as is.
                if (segmentProgress != 0f && segmentIndex + 1 < arcColors.size) {
                    val nextColor = arcColors[segmentIndex + 1].second
                    // ArgbEvaluator blends each ARGB channel linearly. The result is cast to Int
                    // because evaluate returns Any.
                    color = colorEvaluator
                        .evaluate(segmentProgress, currentColor.toArgb(), nextColor.toArgb()) as Int
                }

                // The angle runs from PI to 2PI. On Canvas the y axis points down, so sin(1.5PI) =
                // -1 places the midpoint tick above the center, matching the arc's sweep over the
                // top.
                val angle = PI * (1f + stepProgress)
                val x1 = (radius + thickness) * cos(angle).toFloat()
                val y1 = (radius + thickness) * sin(angle).toFloat()
                val x2 = radius * cos(angle).toFloat()
                val y2 = radius * sin(angle).toFloat()

                // Each point is offset from the center. At stepProgress 0, cos(PI) is -1, so x lands
                // at center.x - radius - thickness. Each tick spans the band from radius to radius
                // + thickness.
                drawLine(
                    color = Color(color),
                    start = Offset(center.x + x1, center.y + y1),
                    end = Offset(center.x + x2, center.y + y2),
                    strokeWidth = 0.7f.dp.toPx()
                )
            }
        }
    }
    // Keyed on progress, so a later progress value restarts it toward the new value.
    LaunchedEffect(progress) {
        // Every run, including the one after a progress change, waits 500 ms before animating. A
        // change during that wait cancels the wait and starts it again.
        delay(500)
        // animateTo starts from the current animated value, not from 0, so a new target continues
        // from wherever the gauge is. Reading the value inside the Canvas draw lambda means each
        // frame redraws the canvas without recomposing the sheet.
        animatedProgress.animateTo(
            targetValue = progress,
            animationSpec = tween(durationMillis = 1000)
        )
    }
}
