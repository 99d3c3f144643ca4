/*
 * Builds slot-based surface content: Surface draws a flat Material surface whose Column stacks the
 * optional title and text block above the caller's content. TitledContent emits each present slot
 * in a start-aligned Box tagged with a layout id and hands them to TitleTextMeasurePolicy to
 * place. ButtonContent lays out its children with a FlowButtonsMeasurePolicy built from the given
 * spacing values.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The title gets 24 dp side insets and no vertical padding.
 */
private val titleModifier =
    Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)

/**
 * The text uses the same side insets as the title, plus 28 dp below it before the content that
 * follows in the Column.
 */
private val textModifier =
    Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 28.dp)

val itemLargeSize = 40.sp
val itemMediumSize = 36.sp
val itemSmallSize = 38.sp

@Composable
fun ColumnScope.TitledContent(
    title: (@Composable () -> Unit?)?,
    text: (@Composable () -> Unit?)?
) {
    // Only non-null slots are emitted, so the policy may get zero, one or two children, told apart
    // by their "title" and "text" ids. weight(1f, false) lets this block take the Column's
    // leftover height without being forced to fill it.
    Layout(
        content = {
            if (title != null)
                Box(
                    modifier = titleModifier.layoutId("title").align(Alignment.Start),
                    contentAlignment = Alignment.CenterStart
                ) {
                    title.invoke()
                }

            if (text != null)
                Box(
                    modifier = textModifier.layoutId("text").align(Alignment.Start),
                    contentAlignment = Alignment.CenterStart
                ) {
                    text.invoke()
                }
        },
        modifier = Modifier.weight(1f, false),
        measurePolicy = TitleTextMeasurePolicy
    )
}

@Composable
fun Surface(
    content: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit?)?,
    text: (@Composable () -> Unit?)?,
    shape: Shape,
    color: Color,
    contentColor: Color
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = 0.dp
    ) {
        // The title and text block comes first. Because it has a weight, the Column measures it
        // after the unweighted content.
        Column {
            TitledContent(
                title = title,
                text = text
            )

            content.invoke()
        }
    }
}

@Composable
fun ButtonContent(
    spacing: Float,
    crossSpacing: Float,
    content: @Composable () -> Unit
) {
    // Remembered with spacing and crossSpacing as keys, so a new policy is built when either changes.
    val measurePolicy = remember(spacing, crossSpacing) { FlowButtonsMeasurePolicy(spacing, crossSpacing) }
    Layout(
        content = content,
        modifier = Modifier,
        measurePolicy = measurePolicy
    )
}
