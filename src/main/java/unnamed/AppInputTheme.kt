/*
 * Bundles an input field's icons, colors, height, corner shape and start spacing, which defaults
 * to 12.dp.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AppInputTheme(
    val leftIcon: Int,
    val rightIcon: Int,
    val colors: AppInputColors,
    val height: Dp,
    val corners: CornerBasedShape,
    val startSpacing: Dp = 12.dp
) {
    fun withStartSpacing(spacing: Dp): AppInputTheme {
        return copy(startSpacing = spacing)
    }
}
