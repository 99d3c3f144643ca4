/*
 * Renders a detailed flight statistics screen: three animated totals for flights, miles and
 * countries, then, when chart data exists, a filter row, a line or bar chart and several badges.
 * The whole body is a lambda handed to UserFlightStatsFullBaseContainerContent, which calls it
 * with a skipAnimation flag. The chart durations and delays below drop to zero when that flag is
 * set. Filter changes and image saves are not handled here; they go back to the caller through
 * onEvent as FlightStatsEvent values. SimpleLineChart, SimpleBarChart and TimeBadge are private
 * helpers that draw only the data passed to them.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ir.ehsannarmani.compose_charts.ColumnChart
import ir.ehsannarmani.compose_charts.LineChart
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.domain.firstCharLowercase
import ru.obletro.domain.user.UserStatsCalendarInfo
import ru.obletro.uikit.components.divider.AppVerticalDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.airportMapAppFiltersListTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import ir.ehsannarmani.compose_charts.models.BarStyle
import ir.ehsannarmani.compose_charts.models.ChartAnimationMode
import ir.ehsannarmani.compose_charts.models.ChartLine
import ir.ehsannarmani.compose_charts.models.ColumnValues
import ir.ehsannarmani.compose_charts.models.DividerSettings
import ir.ehsannarmani.compose_charts.models.DotSettings
import unnamed.FlightStatsEvent
import unnamed.StatsUi.Charts.Badge
import unnamed.StatsUi.Charts.ChartType
import ir.ehsannarmani.compose_charts.models.GridSettings
import ir.ehsannarmani.compose_charts.models.IndicatorSettings
import ir.ehsannarmani.compose_charts.models.LabelHelperSettings
import ir.ehsannarmani.compose_charts.models.LabelSettings
import ir.ehsannarmani.compose_charts.models.LineDrawStyle
import ir.ehsannarmani.compose_charts.models.PopupSettings
import unnamed.UserFlightStatsItem as ItemState
import unnamed.badgeBackgroundColor
import unnamed.badgeDescriptionColor
import unnamed.badgeIconColor
import unnamed.badgeTitleColor
import unnamed.chartColor
import unnamed.dividerColor
import unnamed.dotColor
import unnamed.equalSeasonEndColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Passes positional arguments to the base container in this order: the text, the share title, a
 * false flag, a save-image callback, the body lambda, the modifier and the loading state. The save
 * callback wraps whatever value the container supplies in FlightStatsEvent.SaveImage.
 */
@Suppress("LongMethod")
@Composable
internal fun UserFlightStatsFullFlightsContent(
    route: ItemState.Flights,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) = UserFlightStatsFullBaseContainerContent(
    route.text,
    route.shareTitle,
    false,
    { onEvent(FlightStatsEvent.SaveImage(it)) },
    { skipAnimation ->
        val stats = route.state
        // The flag is inverted once here so that every spec below can be picked with a plain if
        // (animate).
        val animate = !skipAnimation

        // AnimatedIntContent receives two specs from the formatter. The second spec also receives
        // the target count, so the counting animation can depend on the value being reached.
        AnimatedIntContent(
            stats.formatter.animationSpec(animate),
            stats.formatter.countAnimationSpec(animate, stats.flights),
            stats.flights,
        ) { value ->
            Text(
                text = buildAnnotatedString {
                    // route.state is the same object as stats, so this formatter is
                    // stats.formatter. The number comes first, then a space, then the unit label
                    // in a second style, all inside one Text.
                    append(route.state.formatter.build(value))
                    append(" ")
                    withStyle(localTypography.body.toSpanStyle().copy(color = secondaryTextColor())) {
                        // This label is appended as it is, unlike the miles and countries labels,
                        // which are lowercased first.
                        append(stringResource(2131952326))
                    }
                },
                color = primaryTextColor(),
                style = localTypography.title,
            )
        }

        // The miles and countries totals use titleSmall, so they appear smaller than the flights
        // total above.
        AnimatedIntContent(
            stats.formatter.animationSpec(animate),
            stats.formatter.countAnimationSpec(animate, stats.miles),
            stats.miles,
        ) { value ->
            Text(
                text = buildAnnotatedString {
                    append(route.state.formatter.build(value))
                    append(" ")
                    withStyle(localTypography.body.toSpanStyle().copy(color = secondaryTextColor())) {
                        // firstCharLowercase lets the resource text read as a continuation after
                        // the number.
                        append(stringResource(2131952179).firstCharLowercase())
                    }
                },
                color = primaryTextColor(),
                style = localTypography.titleSmall,
            )
        }

        AnimatedIntContent(
            stats.formatter.animationSpec(animate),
            stats.formatter.countAnimationSpec(animate, stats.countries),
            stats.countries,
        ) { value ->
            Text(
                text = buildAnnotatedString {
                    append(route.state.formatter.build(value))
                    append(" ")
                    withStyle(localTypography.body.toSpanStyle().copy(color = secondaryTextColor())) {
                        append(stringResource(2131952083).firstCharLowercase())
                    }
                },
                color = primaryTextColor(),
                style = localTypography.titleSmall,
            )
        }

        // When charts is null, only the three totals render; there is no filter row, chart or
        // badge.
        stats.charts?.let { charts ->
            val values = charts.values
            val longestFlight = charts.longestFlight
            val longFlightsCount = charts.longFlightsCount
            val tip = charts.tip
            val mostFlightsTime = charts.mostFlightsTime
            val leastFlightsTime = charts.leastFlightsTime

            Spacer(modifier = Modifier.height(localDimens.large))

            // This composable never changes charts itself. A selection is only sent out as
            // FiltersChanged, and the chart is redrawn from whatever route arrives next. Setting
            // padding to 0.dp removes the list's own padding.
            AppFiltersList(
                charts.filters,
                { onEvent(FlightStatsEvent.FiltersChanged(it)) },
                padding = 0.dp,
                theme = airportMapAppFiltersListTheme(),
            )

            Spacer(modifier = Modifier.height(localDimens.medium))

            // The when covers every ChartType without an else branch. Adding a new type will not
            // compile until it gets a branch here. Both chart kinds receive the same values and
            // labels.
            when (charts.type) {
                ChartType.LINE -> SimpleLineChart(
                    values = values,
                    labels = charts.labels,
                    animate = animate,
                    modifier = Modifier.fillMaxWidth(),
                )

                ChartType.BAR -> SimpleBarChart(
                    values = values,
                    labels = charts.labels,
                    animate = animate,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The row appears only if at least one of the two time badges is present.
            if (mostFlightsTime != null || leastFlightsTime != null) {
                Spacer(modifier = Modifier.height(localDimens.regular))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each badge has weight 1f. Two badges therefore split the width equally, and
                    // a single badge fills the whole row.
                    if (mostFlightsTime != null) {
                        TimeBadge(
                            badge = mostFlightsTime,
                            modifier = Modifier.weight(1f),
                        )
                        // The spacers and divider are added only when both badges exist. For
                        // example, with mostFlightsTime present and leastFlightsTime null, one
                        // full-width badge is shown with no divider.
                        if (leastFlightsTime != null) {
                            Spacer(modifier = Modifier.width(localDimens.regular))
                            AppVerticalDivider(
                                dividerColor(),
                                0.5.dp,
                                Modifier.height(40.dp),
                            )
                            Spacer(modifier = Modifier.width(localDimens.regular))
                        }
                    }
                    if (leastFlightsTime != null) {
                        TimeBadge(
                            badge = leastFlightsTime,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }

            // The tip is an optional caption placed between the time badges and the full-width
            // badges.
            if (tip != null) {
                Spacer(modifier = Modifier.height(localDimens.large))

                Text(
                    text = tip.stringText(),
                    color = secondaryTextColor(),
                    style = localTypography.caption,
                )
            }

            // The longest flight badge and the long-flights count badge each get their own large
            // spacer and always appear in this order. Either one can be missing on its own.
            if (longestFlight != null) {
                Spacer(modifier = Modifier.height(localDimens.large))
                TimeBadge(
                    badge = longestFlight,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            if (longFlightsCount != null) {
                Spacer(modifier = Modifier.height(localDimens.large))
                TimeBadge(
                    badge = longFlightsCount,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    },
    modifier,
    route.state.isLoading,
)

/**
 * Draws one line from values, with a gradient fill under it that fades from half-opacity
 * chartColor to transparent.
 */
@Suppress("MagicNumber")
@Composable
private fun SimpleLineChart(
    values: List<Double>,
    labels: List<String>,
    animate: Boolean,
    modifier: Modifier = Modifier,
) {
    // chartColor is read here for the line and its fill. The dot stroke below calls chartColor()
    // again.
    val lineColor = chartColor()

    // The line is rebuilt only when values or labels change. lineColor and animate are captured
    // from the composition in which that rebuild happened.
    val lines = remember(values, labels) {
        listOf(
            ChartLine(
                values = values,
                color = SolidColor(lineColor),
                firstGradientFillColor = lineColor.copy(alpha = 0.5f),
                secondGradientFillColor = Color.Transparent,
                strokeAnimationSpec = tween(
                    durationMillis = if (animate) 750 else 0,
                    easing = EaseInOutCubic,
                ),
                gradientAnimationDelay = if (animate) 350L else 0L,
                gradientAnimationSpec = tween(
                    durationMillis = if (animate) 750 else 0,
                    easing = EaseInOutCubic,
                ),
                popupProperties = PopupSettings(enabled = false),
                drawStyle = LineDrawStyle.Stroke(2.dp),
            ),
        )
    }

    // The chart is a fixed 200dp tall. Vertical grid lines are off and horizontal ones use the
    // muted stroke color. Indicator values are truncated by toInt, so 12.7 is shown as 12.
    LineChart(
        modifier = modifier
            .height(200.dp),
        data = lines,
        dividerProperties = DividerSettings(enabled = false),
        dotsProperties = DotSettings(
            enabled = true,
            color = SolidColor(dotColor),
            strokeColor = SolidColor(chartColor()),
        ),
        gridProperties = GridSettings(
            yAxis = GridSettings.Axis(enabled = false),
            xAxis = GridSettings.Axis(
                enabled = true,
                color = SolidColor(localColors.stroke.muted),
            ),
        ),
        indicatorProperties = IndicatorSettings(
            textStyle = TextStyle.Default.copy(color = secondaryTextColor()),
            padding = 16.dp,
            contentBuilder = { value -> value.toInt().toString() },
        ),
        labelProperties = LabelSettings(
            enabled = true,
            textStyle = localTypography.caption.copy(color = secondaryTextColor()),
            labels = labels,
            // Many labels are forced to rotate so they don't overlap
            rotation = if (labels.size >= 10) {
                // The threshold is ten labels. Nine labels keep the default Rotation(), while
                // twelve, for example, force rotation.
                LabelSettings.Rotation(mode = LabelSettings.Rotation.Mode.Force)
            } else {
                // Rotation() with no arguments leaves the mode at the library's default.
                LabelSettings.Rotation()
            },
        ),
        labelHelperProperties = LabelHelperSettings(enabled = false),
        animationDelay = if (animate) 300L else 0L,
        animationMode = ChartAnimationMode.Together { index -> if (animate) index * 100L else 0L },
    )
}

/**
 * Draws one column per label and value pair, with rounded 12dp bars.
 */
@Suppress("MagicNumber")
@Composable
private fun SimpleBarChart(
    values: List<Double>,
    labels: List<String>,
    animate: Boolean,
    modifier: Modifier = Modifier,
) {
    // A single chart color is used for every column.
    val color = chartColor()

    val columns = remember(values, labels) {
        // zip pairs labels and values by position and stops at the shorter list. For example, 12
        // labels and 10 values give 10 columns, while labelProperties below still receives all 12
        // labels.
        labels.zip(values) { label, value ->
            ColumnValues(
                label = label,
                values = listOf(
                    ColumnValues.ColumnValue(
                        value = value,
                        color = SolidColor(color),
                    ),
                ),
            )
        }
    }

    // The bottom padding is applied inside the 200dp height, so the drawing area is that much
    // shorter. The 20dp corner radius is larger than half of the 12dp bar thickness.
    ColumnChart(
        modifier = modifier
            .height(200.dp)
            .padding(bottom = localDimens.medium),
        data = columns,
        dividerProperties = DividerSettings(enabled = false),
        barProperties = BarStyle(
            corners = ColumnValues.ColumnValue.Corners.Rounded(20.dp),
            spacing = 3.dp,
            thickness = 12.dp,
        ),
        gridProperties = GridSettings(
            yAxis = GridSettings.Axis(enabled = false),
            xAxis = GridSettings.Axis(
                enabled = true,
                color = SolidColor(localColors.stroke.muted),
            ),
        ),
        labelProperties = LabelSettings(
            enabled = true,
            textStyle = localTypography.caption.copy(color = secondaryTextColor()),
            labels = labels,
            // Many labels are forced to rotate so they don't overlap
            rotation = if (labels.size >= 10) {
                // The same ten-label threshold as the line chart applies here.
                LabelSettings.Rotation(mode = LabelSettings.Rotation.Mode.Force)
            } else {
                LabelSettings.Rotation()
            },
        ),
        indicatorProperties = IndicatorSettings(
            textStyle = TextStyle.Default.copy(color = secondaryTextColor()),
            contentBuilder = { value -> value.toInt().toString() },
        ),
        animationDelay = if (animate) 100L else 0L,
        labelHelperProperties = LabelHelperSettings(enabled = false),
        popupProperties = PopupSettings(enabled = false),
        animationMode = ChartAnimationMode.Together { index -> if (animate) index * 100L else 0L },
        animationSpec = if (animate) {
            // A damping ratio below 1 makes the spring underdamped, so bars overshoot slightly
            // before settling at their heights.
            spring(dampingRatio = 0.75f, stiffness = 200f)
        } else {
            // A zero-length tween sets the bars straight to their final heights.
            tween(durationMillis = 0)
        },
    )
}

/**
 * Draws one badge row: a text icon, a title and a description, and an optional count at the end.
 * Colors and background depend on the Badge variant. The when expressions need no else branch, so
 * every variant must be handled in each of them.
 */
@Suppress("MagicNumber")
@Composable
private fun TimeBadge(
    badge: Badge,
    modifier: Modifier = Modifier,
) {
    // Only Plain badges get the smaller vertical-only padding. The other variants get small
    // padding on every side.
    val plainBadge = badge is Badge.Plain

    // Plain and TimeOfDay badges share the theme badge colors. Season badges use the onAccent text
    // pair, matching their gradient background.
    val titleColor = when (badge) {
        is Badge.Plain -> badgeTitleColor()
        is Badge.TimeOfDay -> badgeTitleColor()
        is Badge.Season -> localColors.text.onAccent
    }

    val descriptionColor = when (badge) {
        is Badge.Plain -> badgeDescriptionColor()
        is Badge.TimeOfDay -> badgeDescriptionColor()
        is Badge.Season -> localColors.text.onAccentSecondary
    }

    val background = when (badge) {
        is Badge.Plain -> Modifier.background(badgeBackgroundColor())

        is Badge.TimeOfDay -> {
            // Each TimeOfTheDay variant maps to one theme color, wrapped in SolidColor so that it
            // can be used as a Brush.
            val brush = when (badge.time) {
                is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning ->
                    SolidColor(localColors.gradients.morning)

                is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day ->
                    SolidColor(localColors.gradients.day)

                is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night ->
                    SolidColor(localColors.gradients.night)

                is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal ->
                    SolidColor(localColors.gradients.equal)
            }
            Modifier.background(brush)
        }

        is Badge.Season -> {
            // Each season has a fixed list of four color stops. Equal ends with
            // equalSeasonEndColor instead of a literal. In Compose, an x of
            // Float.POSITIVE_INFINITY means the far right of the drawing area, so the gradient
            // spreads from the right edge, 25px down, over a 1000px radius.
            val colors = when (badge.season) {
                is UserStatsCalendarInfo.BadgeType.Season.Autumn -> listOf(
                    Color(0xFFFFC857),
                    Color(0xFFFF7B00),
                    Color(0xFFD72638),
                    Color(0xFF5D275D),
                )

                is UserStatsCalendarInfo.BadgeType.Season.Winter -> listOf(
                    Color(0xFF2ABCAE),
                    Color(0xFFA393EB),
                    Color(0xFF3777D7),
                    Color(0xFF2A2D74),
                )

                is UserStatsCalendarInfo.BadgeType.Season.Spring -> listOf(
                    Color(0xFFFF6FB5),
                    Color(0xFFB38BFF),
                    Color(0xFF3FB7E3),
                    Color(0xFF00AF90),
                )

                is UserStatsCalendarInfo.BadgeType.Season.Summer -> listOf(
                    Color(0xFFFFD93D),
                    Color(0xFF00C2CB),
                    Color(0xFF008BF8),
                    Color(0xFFFF6F61),
                )

                is UserStatsCalendarInfo.BadgeType.Season.Equal -> listOf(
                    Color(0xFFF364CD),
                    Color(0xFF9B5DE5),
                    Color(0xFF00BBF9),
                    equalSeasonEndColor,
                )
            }
            // Large radial gradient centered far off to the right
            Modifier.background(
                Brush.radialGradient(
                    colors = colors,
                    center = Offset(Float.POSITIVE_INFINITY, 25f),
                    radius = 1000f,
                ),
            )
        }
    }

    // The Plain padding adds no horizontal space, so a Plain badge's content lines up with the
    // edges of the surrounding text.
    val padding = if (plainBadge) {
        Modifier.padding(vertical = localDimens.extraSmall)
    } else {
        Modifier.padding(localDimens.small)
    }

    // The order matters. Clipping first trims the background to the badge shape. Padding after the
    // background leaves the padded area filled as well.
    Row(
        modifier = modifier
            .clip(localShapes.badge)
            .then(background)
            .then(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is plain text. badgeIconColor is a property here, not a call like the other
        // color helpers.
        Text(
            text = badge.icon,
            color = badgeIconColor,
            style = localTypography.title,
        )

        Spacer(modifier = Modifier.width(localDimens.small))

        // Weight 1f gives the text column all the width that remains, which pushes the count to
        // the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = badge.text.stringText(),
                color = titleColor,
                style = localTypography.subheadline,
            )
            // The description is turned into an AnnotatedString with captionEmphasis and
            // titleColor as arguments. Any spans that the result leaves unstyled take this Text's
            // descriptionColor and caption style.
            Text(
                text = badge.description.toAnnotatedString(localTypography.captionEmphasis, titleColor),
                color = descriptionColor,
                style = localTypography.caption,
            )
        }

        // The count is hidden only when it is null. A count of 0 still shows "0".
        if (badge.count != null) {
            Text(
                text = badge.count.toString(),
                color = secondaryTextColor(),
                style = localTypography.headline,
            )
        }
    }
}
