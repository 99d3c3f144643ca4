/*
 * Groups an input field's icon, placeholder and text colors with a background brush.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class AppInputColors(
    val leftIconColor: Color,
    val placeholderColor: Color,
    val textColor: Color,
    val bgColor: Brush
)
