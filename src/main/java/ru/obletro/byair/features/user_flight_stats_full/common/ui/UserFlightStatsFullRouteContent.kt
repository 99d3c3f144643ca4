/*
 * Renders one route row of the full flight statistics. The row shows the origin and destination
 * codes joined by an inline arrow, a horizontal progress bar, a duration label and an optional
 * trailing chevron, all inside a clipped, clickable row. The public composable lays out the row
 * and hands the bar to the private Progress composable. Progress builds a ProgressCanvasDrawer and
 * passes it to a Canvas as its draw lambda.
 */
package ru.obletro.byair.features.user_flight_stats_full.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.ProgressCanvasDrawer
import unnamed.FlightStatsRouteState as RouteItem
import unnamed.chevronTintColor
import unnamed.clipToLocalShape
import unnamed.primaryTextColor
import unnamed.progressColor
import unnamed.secondaryTextColor
import unnamed.toTextAutoSize

@Composable
private fun Progress(
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current


    // Converts the fixed 100 dp to pixels, recomputed only when density changes; at density 2.0
    // this gives 200 px.
    val strokeWidth = remember(density) {
        with(density) { 100.dp.toPx() }
    }

    // Keyed on every drawer input, so recomposition with unchanged values reuses the same drawer
    // instance.
    val drawer = remember(progress, strokeWidth, color) {
        ProgressCanvasDrawer(
            progress = progress,
            strokeWidth = strokeWidth,
            color = color
        )
    }

    // The drawer must be usable as a DrawScope lambda; the canvas size comes entirely from the
    // caller's modifier.
    Canvas(
        modifier = modifier,
        onDraw = drawer
    )
}


@Composable
fun UserFlightStatsFullRouteContent(
    item: RouteItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    // Clip comes before clickable so the ripple stays inside the shape; padding comes after so the
    // touch area includes it.
    Row(
        modifier = modifier
            .clipToLocalShape()
            .clickableWithRipple(onClick = onClick)
            .padding(vertical = getLocalDimens().verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Width left after the spacers, duration and chevron is split 0.42 to 1 with the progress
        // bar, so the route text gets about 0.42 / 1.42 ≈ 30 percent.
        Row(
            modifier = Modifier.weight(0.42f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = buildAnnotatedString {
                    append(item.from.uppercase())
                    // The id must equal the key in the inlineContent map below, or no arrow is
                    // drawn; "[icon]" is only the alternate text.
                    appendInlineContent("arrow_icon", "[icon]")
                    append(item.to.uppercase())
                },
                style = getLocalTypography().routeStyle,
                autoSize = getLocalTypography().routeStyle.toTextAutoSize(),
                maxLines = 1,
                inlineContent = remember {
                    // Remembered without keys, so the map is built once for the lifetime of this
                    // composable.
                    mapOf(
                        "arrow_icon" to
                                InlineTextContent(
                                    Placeholder(
                                        width = 12.sp,
                                        height = 12.sp,
                                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                    )
                                ) {
                                    ArrowIcon()
                                }
                    )
                },
                color = primaryTextColor(),
            )
        }

        Spacer(
            modifier = Modifier.width(getLocalDimens().itemSpacing),
        )

        // Weight 1f takes the larger share of the leftover width; the fixed 14 dp height sets the
        // canvas height.
        Progress(
            progress = item.progress,
            color = progressColor(),
            modifier = Modifier.weight(1f).height(14.dp)
        )

        Spacer(
            modifier = Modifier.width(getLocalDimens().itemSpacing),
        )

        // Without a weight this text is measured at its own width before the weighted children
        // share the rest.
        Text(
            text = item.duration,
            style = getLocalTypography().durationStyle,
            color = secondaryTextColor(),
        )

        // The spacer is inside the condition so a hidden chevron leaves no trailing gap.
        if (showArrow) {
            Spacer(
                modifier = Modifier.width(getLocalDimens().itemSpacing),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                colorFilter = ColorFilter.tint(chevronTintColor())
            )
        }
    }
}

// The arrow drawn between the two airport codes, inside the route text's 12 sp placeholder.
@Composable
private fun ArrowIcon() {
    // Tinted with the same secondary color as the duration text.
    Image(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        colorFilter = ColorFilter.tint(secondaryTextColor())
    )
}
