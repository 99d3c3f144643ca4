/*
 * Lays out an image stacked above a text with a 2 dp gap, plus an optional counter. PlacementBlock
 * does the actual positioning from the measured placeables, the centre point, the stacked height
 * and the gap.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import unnamed.PlacementBlock

// Measures the "image", "text" and optional "counter" children without minimum size limits
// and takes the full maximum size for itself.
internal object ImageTextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var constraints =
            constraints.copy(minWidth = 0, minHeight = 0)
        val gapPx = 2.dp.toPx()

        // The first call throws if no child has layoutId "image", and the same holds for "text"
        // below. A missing "counter" simply yields null.
        val imagePlaceable = measurables.first { it.layoutId == "image" }
            .measure(constraints)

        val textPlaceable = measurables.first { it.layoutId == "text" }
            .measure(constraints)

        val counterPlaceable = measurables.firstOrNull { it.layoutId == "counter" }
            ?.measure(constraints)

        // This is a Float because gapPx is one. For example, a 48 px image, a 4 px gap at density
        // 2 and a 20 px text give 72f.
        val contentHeight = imagePlaceable.height + gapPx + textPlaceable.height

        // This is the midpoint of the full area. For example, a maxWidth of 200 gives 100f.
        val centerX = constraints.maxWidth / 2f
        val centerY = constraints.maxHeight / 2f

        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = PlacementBlock(
                imagePlaceable,
                centerX,
                centerY,
                contentHeight,
                textPlaceable,
                gapPx,
                counterPlaceable
            )
        )
    }
}
