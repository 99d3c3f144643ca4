/*
 * Renders the back of a share card for one month: optional headline figures, then a caption and a
 * canvas-drawn calendar of up to 20 days. The entry composable picks a single text colour from the
 * highlighted flag and passes the days and the flag to CalendarGrid. CalendarGrid animates four
 * colours toward targets built from pickDayColor and the colour constants. In its draw pass it
 * sizes cells from the canvas size, draws the rows of seven, then the leading row, then the first
 * day's number on top; drawCell paints each cell by its DayState. Text styles are composable
 * getters over LocalTypography, so they are read during composition and passed to drawing as plain
 * values.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.back

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.DayOfWeek
import kotlin.math.ceil

import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.accentColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.baseColor
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.DayState
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.Day
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.Month
import unnamed.SheetColors

/**
 * Values are in dp; only cellGap and borderWidth are converted to pixels, because only the canvas
 * needs them.
 */
private val largeSpacing = 12.dp
private val smallSpacing = 4.dp
/**
 * Space between neighbouring cells, both across and down; the width-based cell limit subtracts it
 * seven times.
 */
private val cellGap = 2.dp
/**
 * Stroke width of the outline drawn for Missing days.
 */
private val borderWidth = 1.dp

/**
 * Target for the day-number colour when the card is not highlighted; when highlighted,
 * SheetColors.highlight is used instead.
 */
private val defaultColor = Color(0xFF5057FF)
/**
 * These four are the results of pickDayColor, one for each combination of active and highlighted.
 */
private val activeAndHighlightedColor = SheetColors.highlight
private val activeColor = Color(0xFF6175FF)
private val highlightedColor = Color(0xFF7676C8)
private val inactiveColor = Color(0xFFE0E0EB)

/**
 * Stacks the stat row, the caption and the calendar; the inner column takes all height left after
 * the stats and spacer through weight(1f).
 */
@Composable
internal fun UserFlightStatsFullShareCardBackYearContent(
    period: Month.Header,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    // Used for both stat blocks and, at half alpha, for the caption; unlike the calendar colours
    // it switches at once, without animation.
    val mainColor = if (highlighted) baseColor else accentColor

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = LocalDimens.current.bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is omitted when both stats are null, but the spacer below is kept either way.
        if (period.firstStat != null || period.secondStat != null) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(largeSpacing),
            ) {
                // Each block appears on its own; if only the second stat is set, it takes the left
                // slot.
                if (period.firstStat != null) {
                    TopStatBlock(
                        value = period.firstStat,
                        label = stringResource(R.string.label_total_flights),
                        color = mainColor,
                    )
                }
                if (period.secondStat != null) {
                    TopStatBlock(
                        value = period.secondStat,
                        label = stringResource(R.string.label_location_days),
                        color = mainColor,
                    )
                }
            }
        }

        Spacer(Modifier.height(largeSpacing))

        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            Text(
                text = period.label,
                color = mainColor.copy(alpha = 0.5f),
                style = calendarLabelTextStyle,
            )

            Spacer(Modifier.height(smallSpacing))

            // weight(1f) here gives the canvas whatever height the caption leaves, and the cell
            // size is derived from that height.
            CalendarGrid(
                days = period.days,
                highlighted = highlighted,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            )
        }
    }
}

/**
 * Draws the days as rounded squares on one Canvas; all sizes are computed inside the draw lambda
 * from the canvas size, so they follow the space given by the weights.
 */
@Composable
private fun CalendarGrid(
    days: List<Day>,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val cellGapPx = with(density) { cellGap.toPx() }
    val borderWidthPx = with(density) { borderWidth.toPx() }
    val measurer = rememberTextMeasurer()
    // Read here because the draw lambda is not a composable scope and cannot read LocalTypography.
    val monthLabelStyle = monthLabelTextStyle

    // Only the first 20 days are ever drawn; the slice is recomputed only when days changes,
    // compared with equals.
    val displayed = remember(days) {
        days.take(20)
    }

    // One 400 ms tween is shared, so all four colours fade together when highlighted flips.
    val spec = tween<Color>(durationMillis = 400)
    val mainMonthColor by animateColorAsState(
        targetValue = (if (highlighted) SheetColors.highlight else defaultColor).copy(alpha = 0.5f),
        animationSpec = spec,
        label = "calendarMonthLabelColor",
    )
    val mainActiveColor by animateColorAsState(
        targetValue = pickDayColor(isActive = true, isHighlighted = highlighted),
        animationSpec = spec,
        label = "calendarActiveColor",
    )
    val mainInactiveColor by animateColorAsState(
        targetValue = pickDayColor(isActive = false, isHighlighted = highlighted),
        animationSpec = spec,
        label = "calendarInactiveColor",
    )
    // Missing cells are outlined in the inactive target colour at 20% alpha.
    val mainEmptyColor by animateColorAsState(
        targetValue = pickDayColor(isActive = false, isHighlighted = highlighted).copy(alpha = 0.2f),
        animationSpec = spec,
        label = "calendarEmptyBorderColor",
    )

    // Cell size is the smaller of (width minus seven gaps) / 7 and height / weeks / 1.5, never
    // below 1 px, and rows are 1.4 cells tall. Example: 20 days in a 300x200 px canvas with 2 px
    // gaps gives weeks = ceil(20/7) = 3. The width limit is (300 - 14) / 7 ≈ 40.9 and the height
    // limit is 200 / 3 / 1.5 ≈ 44.4, so cells are ≈ 40.9 px and rows ≈ 57.2 px. An empty list
    // returns before any division, so rowCellSize never divides by zero.
    Canvas(
        modifier = modifier,
        onDraw = {
            val width = size.width
            val height = size.height

            if (displayed.isEmpty()) return@Canvas

            val baseWeeks = ceil(displayed.size / 7f).toInt().coerceAtLeast(1)
            val availableWidth = width - cellGapPx * 7f
            val rawCellSize = (availableWidth / 7f).coerceAtMost(height / baseWeeks / 1.5f)
            val fittedCellSize = rawCellSize.coerceAtLeast(1f)

            fun rowCellSize(count: Int): Float {
                // Fits count cells and count - 1 gaps across the full width, capped at the fitted
                // size. In the example, 7 cells give (300 - 12) / 7 ≈ 41.1, capped to ≈ 40.9,
                // while 18 cells give (300 - 34) / 18 ≈ 14.8.
                val gapCount = (count - 1).coerceAtLeast(0)
                val available = width - cellGapPx * gapCount
                return (available / count).coerceAtMost(fittedCellSize)
            }

            val startOfWeekCount = displayed.indexOfLast { it.weekday == DayOfWeek.MONDAY }
                .takeIf { it >= 0 }
                ?.plus(1)
                ?: displayed.size

            val dayRowHeightPx = fittedCellSize * 1.4f
            val firstRowSize = rowCellSize(startOfWeekCount)

            val firstRowY = 0f
            var cursorY = firstRowY + dayRowHeightPx + cellGapPx
            var currentRowSize = rowCellSize(7)

            var index = startOfWeekCount

            while (index < displayed.size) {
                // The leading row holds every day up to and including the last Monday, or all days
                // if none is a Monday. For example, Mondays at indexes 3, 10 and 17 put days 0–17
                // in the leading row and leave only days 18 and 19 for the rows of seven drawn
                // here, starting one row height plus a gap below the top.
                for (col in 0 until 7) {
                    if (index >= displayed.size) break
                    val day = displayed[index]
                    // x steps from the left edge by one cell plus one gap per column.
                    val cellX = col * (currentRowSize + cellGapPx)

                    drawCell(
                        day = day,
                        x = cellX,
                        y = cursorY,
                        cellSize = currentRowSize,
                        mainActiveColor = mainActiveColor,
                        mainInactiveColor = mainInactiveColor,
                        mainEmptyColor = mainEmptyColor,
                        borderWidth = borderWidthPx
                    )
                    index++
                }
                // Each row moves down by the 1.4-cell row height plus a gap, so rows are spaced
                // taller than the square cells.
                cursorY += dayRowHeightPx + cellGapPx
                // Recomputed with the same width on each pass, so every grid row gets the same
                // cell size.
                currentRowSize = rowCellSize(7)
            }

            val firstRowX = 0f
            val firstDay = displayed[0]

            drawCell(
                day = firstDay,
                x = firstRowX,
                y = firstRowY,
                cellSize = firstRowSize,
                mainActiveColor = mainActiveColor,
                mainInactiveColor = mainInactiveColor,
                mainEmptyColor = mainEmptyColor,
                borderWidth = borderWidthPx,
            )

            for (i in 1 until startOfWeekCount) {
                // The leading row is drawn after the grid, at y = 0, with its own cell size, which
                // may be smaller; day 0 is drawn before this loop, so the loop starts at 1. The
                // first day's index is drawn last so it sits on top of day 0's cell. Its offset
                // uses fractions of the fitted cell size, not the leading-row size.
                val cellX = i * (firstRowSize + cellGapPx)
                drawCell(
                    day = displayed[i],
                    x = cellX,
                    y = firstRowY,
                    cellSize = firstRowSize,
                    mainActiveColor = mainActiveColor,
                    mainInactiveColor = mainInactiveColor,
                    mainEmptyColor = mainEmptyColor,
                    borderWidth = borderWidthPx
                )
            }

            drawText(
                textMeasurer = measurer,
                text = firstDay.index.toString(),
                style = monthLabelStyle.copy(color = mainMonthColor),
                topLeft = androidx.compose.ui.geometry.Offset(
                    x = firstRowX + fittedCellSize * 0.05f,
                    y = firstRowY + fittedCellSize * 0.1f,
                ),
            )
        },
    )
}

/**
 * Paints one square at (x, y) with corners rounded at 30% of its side. Active and Inactive days
 * are filled, while Missing days get only an outline of the given border width.
 */
private fun DrawScope.drawCell(
    day: Day,
    x: Float,
    y: Float,
    cellSize: Float,
    mainActiveColor: Color,
    mainInactiveColor: Color,
    mainEmptyColor: Color,
    borderWidth: Float
) {
    val cellSizeValue = cellSize
    val borderWidthValue = borderWidth

    when (day.state) {
        DayState.Active -> {
            drawRoundRect(
                color = mainActiveColor,
                topLeft = Offset(x, y),
                size = Size(cellSizeValue, cellSizeValue),
                cornerRadius = CornerRadius(cellSizeValue * 0.3f),
            )
        }
        DayState.Inactive -> {
            drawRoundRect(
                color = mainInactiveColor,
                topLeft = Offset(x, y),
                size = Size(cellSizeValue, cellSizeValue),
                cornerRadius = CornerRadius(cellSizeValue * 0.3f),
            )
        }
        // A stroke is centred on the shape's edge, so this outline reaches half the border width
        // outside the square.
        DayState.Missing -> {
            drawRoundRect(
                color = mainEmptyColor,
                topLeft = Offset(x, y),
                size = Size(cellSizeValue, cellSizeValue),
                cornerRadius = CornerRadius(cellSizeValue * 0.3f),
                style = Stroke(width = borderWidthValue),
            )
        }
    }
}

/**
 * Active decides the branch before highlighted: (true, true) gives activeAndHighlightedColor,
 * (true, false) gives activeColor, (false, true) gives highlightedColor, and (false, false) gives
 * inactiveColor.
 */
private fun pickDayColor(
    isActive: Boolean,
    isHighlighted: Boolean,
): Color {
    return when {
        isActive && isHighlighted -> activeAndHighlightedColor
        isActive -> activeColor
        isHighlighted -> highlightedColor
        else -> inactiveColor
    }
}

/**
 * Draws the value above its label, both in the same colour; uppercase() is locale-independent, so
 * the label's casing does not depend on the device language.
 */
@Composable
private fun TopStatBlock(
    value: String,
    label: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = value,
            color = color,
            style = topStatValueTextStyle,
        )
        Text(
            text = label.uppercase(),
            color = color,
            style = topStatLabelTextStyle,
        )
    }
}

private val topStatValueTextStyle: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current.headline
        .copy(fontWeight = FontWeight.Bold)

private val topStatLabelTextStyle: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current.caption
        .copy(
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )

/**
 * Currently has the same values as topStatLabelTextStyle, but the two are separate, so changing
 * one does not change the other.
 */
private val calendarLabelTextStyle: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current.caption
        .copy(
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )

/**
 * Used for the day number drawn on the canvas; its colour is replaced at draw time by the animated
 * month colour.
 */
private val monthLabelTextStyle: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current.caption
        .copy(
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
        )

/**
 * Renders the card at 360x540 dp with 20 dp padding, once for each data set the parameter provider
 * yields.
 */
@Preview(widthDp = 360, heightDp = 540)
@Composable
private fun UserFlightStatsFullShareCardBackYearContentPreview(
    @PreviewParameter(AirportTipCard::class) data: AirportTipCard.Data,
) {
    UserFlightStatsFullShareCardBackYearContent(
        modifier = Modifier.padding(20.dp),
        period = data.period,
        highlighted = data.highlighted,
    )
}
