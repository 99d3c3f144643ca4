/*
 * SegmentedBar reads the theme's segment insets, converts their sizes to Dp with the current
 * density, and passes them to RepeatedItems, which composes a header and then one item per segment
 * under a spaced-grid measure policy. DefaultTextStyle is read once and passed to the header and
 * to every item.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

val LargeSpacing = textUnitOf(8)
val SmallSpacing = textUnitOf(4)
/**
 * Reuses SmallSpacing's value rather than defining its own.
 */
val TinySpacing = SmallSpacing

val SmallShape = SegmentShape(4)
val LargeShape = SegmentShape(7)

/**
 * A static local is cheap to read, but a change to the provided value recomposes the whole
 * provided subtree; 0 applies wherever nothing provides a value.
 */
val DefaultTextStyle = staticCompositionLocalOf { 0 }

@Composable
fun SegmentedBar(
    items: SegmentItems,
    spacing: SpacingUnit,
    segments: List<Segment>,
    index: Int = 0,
    modifier: @Composable (Int) -> Unit,
) {

    // Each !! here and below throws if the theme's style lacks the insets or the start, top or end
    // entry.
    val content = segmentStyle(currentSegmentTheme()).insets!!
    val density = LocalDensity.current

    val start = with(density) { content.start!!.size.toDp() }
    val top = with(density) { content.top!!.size.toDp() }
    val end = with(density) { content.end!!.size.toDp() }
    val current = DefaultTextStyle.current

    // The top inset sets the spacing, and the end inset becomes the padding's end.
    RepeatedItems(
        segments.size,
        top,
        PaddingValues(start = start, end = end),
        { SegmentHeader(spacing, content, items, current, index) },
        { i -> SegmentItem(items, content, current, modifier, segments, i) },
    )
}

@Composable
fun RepeatedItems(
    count: Int,
    spacing: Dp,
    padding: PaddingValues,
    content: @Composable (Int) -> Unit,
    lambda: @Composable (Int) -> Unit,
) {
    // Keyed on count and spacing only, because padding goes to the header row and not to the
    // policy.
    val spacedGrid = remember(count, spacing) { SpacedGridMeasurePolicy(count, spacing) }
    // Header content is emitted before items 0 through count - 1, so the policy receives it first;
    // with a count of 0, only the header remains.
    Layout(
        content = {
            HeaderContainer { HeaderRow(count, padding, content) }
            for (i in 0 until count) {
                lambda(i)
            }
        },
        measurePolicy = spacedGrid,
    )
}

// Renders the content with DefaultTextStyle reset to 0.
@Composable
fun ContentFrame(content: @Composable () -> Unit) {
    CompositionLocalProvider(DefaultTextStyle provides 0) {
        content()
    }
}
