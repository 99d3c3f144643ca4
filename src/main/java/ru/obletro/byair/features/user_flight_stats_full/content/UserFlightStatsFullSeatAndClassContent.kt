/*
 * Builds the seat and class section of the full flight stats screen inside the shared base
 * container: a stacked horizontal bar for seat types, a pie ring for trip purpose and another for
 * seat class. Each chart is drawn only when its data is non-null. Each chart gets its colors from
 * getColor, which maps an item type to a theme chart color. Those colors are paired with item
 * weights and labels into ChartSlice and LegendItem lists. The bar uses a custom MeasurePolicy
 * that widens segments too narrow for their label and takes that width back from the rest, while
 * the rings are drawn by the compose_charts PieChart.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import ir.ehsannarmani.compose_charts.PieChart
import ir.ehsannarmani.compose_charts.models.Pie

import kotlin.math.abs

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AnimatedFloatContent
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ChartSlice
import unnamed.DividerColorProvider
import unnamed.FlightStatsEvent
import unnamed.LegendItem
import unnamed.LegendTextColor
import unnamed.MeasuredSlice
import unnamed.SeatAndClassItem
import unnamed.UserFlightStatsItem as ItemState
import unnamed.clipToLocalShape

/**
 * Hands the section text, the share title and a callback that wraps the container's argument in
 * FlightStatsEvent.SaveImage to UserFlightStatsFullBaseContainerContent. The container's
 * skipAnimation flag reaches only the bar chart, inverted into its animate flag; the pie charts
 * take no animation setting.
 */
@Composable
fun UserFlightStatsFullSeatAndClassContent(
    state: ItemState.SeatAndClass,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val content = state.state

    val seatType = content.seatType
    val purpose = content.reason
    val seatClass = content.seatClass

    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        false,
        { onEvent(FlightStatsEvent.SaveImage(it)) },
        { skipAnimation ->
            // Empty state
            if (!content.canShare) {
                // The empty message is shown alongside any charts that are non-null. canShare is
                // also passed to the container below.
                Text(
                    text = stringResource(R.string.common_empty),
                    color = LocalColors.current.text.secondary,
                    style = LocalTypography.current.body
                )
            }

            // Seat type chart
            if (seatType != null) {
                // Colors are keyed by the legend entries. Every seatType.items type must also
                // appear in legendEntries, or the !! lookups below throw.
                val colors = seatType.legendItems.associate { it.type to getColor(it) }
                // Slices and legend are rebuilt only when seatType changes, while the color map is
                // recomputed on every recomposition.
                val slices = remember(seatType) {
                    seatType.items.map { slice ->
                        ChartSlice(colors[slice.type]!!, slice.weight, slice.label)
                    }
                }
                val legend = remember(seatType) {
                    seatType.legendItems.map { item ->
                        LegendItem(colors[item.type]!!, item.label, item.name)
                    }
                }
                // Bar segments follow the order of items, while the legend follows legendItems, so
                // the two lists can name types in different orders.
                SimpleLineChart(slices, !skipAnimation, legend, Modifier.fillMaxWidth())
            }

            // Purpose chart
            if (purpose != null) {
                // A gap is added only when an earlier chart is shown, so no spacer precedes the
                // first visible chart.
                if (seatType != null) {
                    Spacer(Modifier.height(LocalDimens.current.sectionSpacing))
                }
                // Purpose and class build colors, slices and legend all from the same items list,
                // so every lookup key exists and these !! cannot fail; a duplicate type keeps the
                // color of its last entry.
                val colors = purpose.items.associate { it.type to getColor(it) }
                val slices = remember(purpose) {
                    purpose.items.map { slice ->
                        ChartSlice(colors[slice.type]!!, slice.weight, slice.label)
                    }
                }
                val legend = remember(purpose) {
                    purpose.items.map { item ->
                        LegendItem(colors[item.type]!!, item.label, item.name)
                    }
                }
                // isVertical stacks the ring above a full-width legend; the class chart below
                // keeps the default side-by-side layout.
                SimplePieChart(
                    slices,
                    legend,
                    stringResource(R.string.user_flight_stats_full_purpose_title),
                    isVertical = true
                )
            }

            // Class chart
            if (seatClass != null) {
                // A divider between two spacers separates the class chart from whichever earlier
                // chart is shown; if neither is shown, the class chart starts with no separator.
                if (purpose != null || seatType != null) {
                    Spacer(Modifier.height(LocalDimens.current.dividerSpacing))
                    AppDivider(DividerColorProvider.color(), 1.dp, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(LocalDimens.current.sectionSpacing))
                }
                val colors = seatClass.items.associate { it.type to getColor(it) }
                val slices = remember(seatClass) {
                    seatClass.items.map { slice ->
                        ChartSlice(colors[slice.type]!!, slice.weight, slice.label)
                    }
                }
                val legend = remember(seatClass) {
                    seatClass.items.map { item ->
                        LegendItem(colors[item.type]!!, item.label, item.name)
                    }
                }
                SimplePieChart(slices, legend, stringResource(R.string.user_flight_stats_full_class_title))
            }
        },
        modifier,
        content.canShare
    )
}

@Composable
private fun getColor(
    entry: SeatAndClassItem
) = when (entry.type) {
    FlightBookingSeatType.Aisle -> LocalColors.current.chart.aisle
    FlightBookingSeatType.Middle -> LocalColors.current.chart.middle
    FlightBookingSeatType.Window -> LocalColors.current.chart.window
    FlightBookingSeatType.Jumpseat -> LocalColors.current.chart.jumpseat
    FlightBookingSeatType.Pilot -> LocalColors.current.chart.pilot
    FlightBookingSeatClass.Economy -> LocalColors.current.chart.economy
    FlightBookingSeatClass.PremiumEconomy -> LocalColors.current.chart.premiumEconomy
    FlightBookingSeatClass.Business -> LocalColors.current.chart.pilot
    FlightBookingSeatClass.FirstClass -> LocalColors.current.chart.firstClass
    FlightBookingSeatClass.Private -> LocalColors.current.chart.aisle
    FlightBookingSeatClass.EconomyPlus -> LocalColors.current.chart.jumpseat
    FlightBookingPurpose.Leisure -> LocalColors.current.chart.jumpseat
    FlightBookingPurpose.Business -> LocalColors.current.chart.base
    FlightBookingPurpose.Crew -> LocalColors.current.chart.crew
    else -> LocalColors.current.chart.base
}

/**
 * Draws a single-row stacked bar 24 dp high, with each slice's label inside its segment, followed
 * by a centered, wrapping legend. The chart list must not be empty, because the measure policy
 * removes its first measured segment without checking and throws on an empty list.
 */
@Composable
private fun SimpleLineChart(
    chart: List<ChartSlice>,
    animate: Boolean,
    legend: List<LegendItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        val textMeasurer = rememberTextMeasurer()
        val labelStyle = LocalTypography.current.chartLabel
        val itemSpacing = LocalDimens.current.itemSpacing
        // Converted to pixels because it is compared with label widths from the TextMeasurer,
        // which are in pixels.
        val minPadding = with(LocalDensity.current) {
            itemSpacing.toPx()
        }
        val chartModifier = Modifier.fillMaxWidth().height(24.dp).clipToLocalShape()
        // Keyed on every outside value the lambda reads, so it is rebuilt when the slices, label
        // style or spacing change; totalWidth is read fresh on each measure pass.
        val measurePolicy = remember(chart, textMeasurer, labelStyle, minPadding) {
            MeasurePolicy { measurables, constraints ->
                val totalWidth = constraints.maxWidth
                val result = mutableListOf<MeasuredSlice>()

                // measurables[index] relies on the Layout content emitting exactly one child per
                // slice in chart order, as the forEachIndexed below does. A slice fits when its
                // proportional width is at least its label width plus minPadding on each side;
                // otherwise fixedWidth is set to -1 as a marker. Example: totalWidth 1000, weight
                // 0.1, label 130 px and minPadding 10 give a width of 100 against a minWidth of
                // 150, so the slice is marked.
                val segments = chart.mapIndexed { index, slice ->
                    val width = totalWidth * slice.weight.toFloat()
                    val labelWidth = textMeasurer.measure(slice.label, labelStyle).size.width.toFloat()
                    val minWidth = minPadding * 2 + labelWidth
                    MeasuredSlice(
                        index,
                        slice.weight.toFloat(),
                        slice.label,
                        measurables[index],
                        width,
                        minWidth,
                        if (width >= minWidth) width else -1f
                    )
                }

                // Segments too narrow for their label get exactly the label's width
                segments.filter { it.fixedWidth == -1f }.forEach { segment ->
                    result.add(
                        segment.copy(weight = segment.minWidth / totalWidth, fixedWidth = segment.minWidth)
                    )
                }
                // Widened segments are already in result, so fitting ones are appended after them;
                // result stays out of chart order until the sortedBy below.
                val fitting = segments.filterNot { it.fixedWidth == -1f }

                // The weight taken by widened segments is spread over the others in proportion to their weight
                val widenedWeight = result.fold(0f) { acc, segment -> acc + segment.weight }
                val fittingWeight = fitting.fold(0f) { acc, segment -> acc + segment.weight }
                // correction is |1 - widened - fitting| / fitting, and every fitting segment gives
                // up that share of its own weight. Example: totalWidth 1000, weights 0.9 and 0.1, and the
                // second label needs 150 px, so it widens to 0.15. Then 1 - 0.15 - 0.9 = -0.05,
                // the correction is 0.05 / 0.9, and the first segment drops to 0.85 (850 px). If no
                // segment fits, the map below runs over an empty list, so the division has no
                // effect.
                val correction = abs(1f - widenedWeight - fittingWeight) / fittingWeight
                // Each fitting segment's fixedWidth is recomputed from its reduced weight rather
                // than kept from the first pass.
                fitting.map { segment ->
                    val weight = segment.weight - segment.weight * correction
                    segment.copy(weight = weight, fixedWidth = totalWidth * weight)
                }.forEach { result.add(it) }

                // The first segment takes whatever width is left
                val first = result.removeAt(0)
                val availableWidth = totalWidth.toFloat()
                result.add(
                    first.copy(fixedWidth = availableWidth - result.fold(0f) { acc, segment -> acc + segment.fixedWidth })
                )

                // Sorting by index restores chart order before measuring. Each child is pinned to
                // an exact width, and toInt truncates, so the integer widths can total slightly
                // less than totalWidth.
                val placeables = result.sortedBy { it.index }.map { measured ->
                    measured.measurable.measure(
                        constraints.copy(
                            minWidth = measured.fixedWidth.toInt(),
                            maxWidth = measured.fixedWidth.toInt()
                        )
                    )
                }

                // The layout reports the summed child widths rather than totalWidth, and uses the
                // full incoming max height, which chartModifier sets to 24 dp.
                val fullWidth = placeables.fold(0f) { acc, placeable -> acc + placeable.width }
                val maxHeight = constraints.maxHeight

                // Segments are placed edge to edge starting at x = 0; placeRelative mirrors them
                // in right-to-left layouts.
                layout(fullWidth.toInt(), maxHeight) {
                    var currentX = 0
                    placeables.forEach { placeable ->
                        placeable.placeRelative(currentX, 0)
                        currentX += placeable.width
                    }
                }
            }
        }

        // Colors and labels come from SimpleLineChartPart, while every segment's width is decided
        // by measurePolicy.
        Layout(
            content = {
                chart.forEachIndexed { _, slice ->
                    SimpleLineChartPart(
                        slice.color,
                        slice.label,
                        animate,
                        Modifier.weight(slice.weight.toFloat())
                    )
                }
            },
            modifier = chartModifier,
            measurePolicy = measurePolicy
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.chartLegendSpacing))
        // Legend entries wrap onto new rows when they run out of width, with each row centered and
        // itemSpacing between rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                LocalDimens.current.legendSpacing,
                Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing)
        ) {
            legend.forEach { legendItem ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier.size(12.dp).clip(CircleShape)
                            .background(legendItem.color)
                    )
                    Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                    Text(
                        text = legendItem.text.stringText(),
                        color = LocalColors.current.text.primary,
                        style = LocalTypography.current.legend
                    )
                }
            }
        }
    }
}

/**
 * One bar segment: a colored rectangle whose width grows from the left edge to the full width as
 * progress reaches 1, with the slice label drawn over it, vertically centered and inset by
 * itemSpacing.
 */
@Composable
private fun SimpleLineChartPart(
    color: Color,
    label: String,
    animate: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // When animate is false, both timing arguments drop to zero.
        AnimatedFloatContent(
            if (animate) 150L else 0L,
            tween(
                durationMillis = if (animate) 1000 else 0
            ),
            targetValue = 1f
        ) { progress ->
            Canvas(Modifier.fillMaxSize()) {
                drawRect(
                    color = color,
                    size = size.copy(width = size.width * progress)
                )
            }
        }
        // Declared after the Canvas so it is drawn on top of the bar.
        Text(
            text = label,
            modifier = Modifier.padding(start = LocalDimens.current.itemSpacing).align(Alignment.CenterStart),
            color = LegendTextColor.color(),
            style = LocalTypography.current.chartLabel
        )
    }
}

/**
 * Draws a 120 dp stroke-style ring with the title centered in its hole, plus a legend row per
 * entry with a colored dot, the name and the value label. With isVertical the legend sits below
 * the ring at full width; otherwise it sits to the right and takes the remaining row width.
 */
@Composable
private fun SimplePieChart(
    slices: List<ChartSlice>,
    legend: List<LegendItem>,
    title: String,
    modifier: Modifier = Modifier,
    isVertical: Boolean = false
) {
    // Only weight and color reach the chart library, so labels appear in the legend alone; the
    // list is rebuilt when slices changes.
    val pieData = remember(slices) {
        slices.map { Pie(data = it.weight, color = it.color) }
    }
    if (isVertical) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                PieChart(
                    modifier = Modifier.size(120.dp),
                    data = pieData,
                    style = Pie.Style.Stroke(width = 20.dp)
                )
                Text(
                    text = title,
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.chartTitle
                )
            }
            Spacer(modifier = Modifier.height(LocalDimens.current.titleSpacing))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.listSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                legend.forEach { legendItem ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.size(12.dp).clip(CircleShape)
                                .background(legendItem.color)
                        )
                        Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                        // weight(1f) gives the name the leftover row width, which pushes the value
                        // label to the row's end and makes long names wrap instead of the value.
                        Text(
                            text = legendItem.text.stringText(),
                            color = LocalColors.current.text.primary,
                            style = LocalTypography.current.legend,
                            modifier = Modifier.weight(1f)
                        )
                        Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                        Text(
                            text = legendItem.label,
                            color = LocalColors.current.text.primary,
                            style = LocalTypography.current.legendValue
                        )
                    }
                }
            }
        }
    } else {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                PieChart(
                    modifier = Modifier.size(120.dp),
                    data = pieData,
                    style = Pie.Style.Stroke(width = 20.dp)
                )
                Text(
                    text = title,
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.chartTitle
                )
            }
            Spacer(modifier = Modifier.width(LocalDimens.current.chartSpacing))
            // weight(1f) gives the legend whatever width remains after the ring and chartSpacing.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.listSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                legend.forEach { legendItem ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier.size(12.dp).clip(CircleShape)
                                .background(legendItem.color)
                        )
                        Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                        Text(
                            text = legendItem.text.stringText(),
                            color = LocalColors.current.text.primary,
                            style = LocalTypography.current.legend,
                            modifier = Modifier.weight(1f)
                        )
                        Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                        Text(
                            text = legendItem.label,
                            color = LocalColors.current.text.primary,
                            style = LocalTypography.current.legendValue
                        )
                    }
                }
            }
        }
    }
}
