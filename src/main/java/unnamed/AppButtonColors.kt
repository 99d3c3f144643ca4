package unnamed

import androidx.compose.ui.graphics.Brush as FillBrush
import androidx.compose.ui.graphics.Color as ColorValue

/**
 * Colors for a button; the icon color may be absent.
 */
data class AppButtonColors(
    val rippleColor: ColorValue,
    val enabledBgColor: FillBrush,
    val disabledBgColor: FillBrush,
    val enabledTextColor: FillBrush,
    val disabledTextColor: FillBrush,
    val loaderColor: ColorValue,
    val iconColor: ColorValue?
)
