/*
 * Draws a text badge as a circle by measuring the text with a custom Layout and making the layout
 * a square around it. Clipping to CircleShape then turns that square into a circle.
 */
package ru.obletro.uikit.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import kotlin.math.max

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.badgeTextColor

@Composable
public fun AppCirceBadge(
    state: TextSource,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalColors.current.backgrounds.circleBadge,
    padding: Dp = LocalDimens.current.spacingSmall,
) {
    Layout(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor),
        content = {
            Text(
                text = state.stringText(),
                color = badgeTextColor(),
                style = LocalTypography.current.circleBadge,
            )
        }
    ) { measurables, constraints ->
        // Square side: the larger content side plus the padding on both sides
        val paddingPx = padding.toPx() * 2
        // Only the first child is measured, with the incoming constraints passed through
        // unchanged.
        val placeable = measurables.first().measure(constraints)
        // For example, padding 4.dp at density 2 gives paddingPx 16, and text 20x12 px then gives
        // size 16 + 20 = 36. toInt drops any fractional pixel.
        val size = (paddingPx + max(placeable.width, placeable.height)).toInt()
        layout(size, size) {
            // Centres the text on both axes: (36 - 20) / 2 = 8 and (36 - 12) / 2 = 12.
            placeable.placeRelative(
                (size - placeable.width) / 2,
                (size - placeable.height) / 2,
            )
        }
    }
}
