package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** A button's colours, enabled and disabled; no border is drawn where the border colour is null. */
@Immutable
data class AppButtonColors(
    val containerColor: Color,
    val backgroundColor: Brush,
    val disabledBackgroundColor: Brush,
    val contentColor: Brush,
    val disabledContentColor: Brush,
    val borderColor: Color?,
    val disabledBorderColor: Color?,
)

/** A button's shape. */
@Immutable
data class AppButtonShapes(val normal: Shape)

/** How an app button looks: its colours, its text style and its shape. */
@Immutable
data class ButtonTheme2(val colors: AppButtonColors, val style: TextStyle, val shape: AppButtonShapes)
