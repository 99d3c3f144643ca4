/*
 * Groups the colors and brushes a button uses for its background, text, ripple, loader and
 * optional icon.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class AppButtonColors(
    val rippleColor: Color,
    val enabledBgColor: Brush,
    val disabledBgColor: Brush,
    val enabledTextColor: Brush,
    val disabledTextColor: Brush,
    val loaderColor: Color,
    val iconColor: Color?
)
