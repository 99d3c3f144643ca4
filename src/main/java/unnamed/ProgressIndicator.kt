/*
 * Shows a themed progress indicator with a signup layout below it, stacking both in a custom
 * Layout that places children top to bottom at the left edge.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity

val defaults = ProgressIndicatorDefaults()

@Composable
fun ProgressIndicator(
    state: IndicatorState,
    nav: Destination,
) {
    // Throws if the current theme's indicator style lacks a renderer, and below if it lacks a
    // size.
    val renderer = indicatorStyle(currentTheme()).renderer!!
    // Half of the theme's indicator size, applied above and below the label.
    val verticalPadding = with(LocalDensity.current) {
        indicatorStyle(currentTheme()).size!!.value.toDp()
    } / 2
    Layout(
        content = {
            renderer.Indicator(state)
            SignupLayout(
                modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding),
                nav = nav,
            )
        },
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // Size is the widest child by the summed heights, e.g. children 100x20 and 80x50 give
        // 100x70; no children gives 0x0.
        layout(
            placeables.maxOfOrNull { it.width } ?: 0,
            placeables.sumOf { it.height },
        ) {
            var y = 0
            placeables.forEach {
                it.placeRelative(0, y)
                y += it.height
            }
        }
    }
}
