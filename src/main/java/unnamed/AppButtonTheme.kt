package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** A button's shape. */
@Immutable
data class AppButtonShapes(val normal: Shape)

/** How an app button looks: its colours, its text style and its shape. */
@Immutable
data class AppButtonTheme(val colors: AppButtonColors, val style: TextStyle, val shape: AppButtonShapes)
