package unnamed

import androidx.compose.ui.graphics.Color
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** A widget button's colours: its fill and label, enabled and disabled, and its icon's tint. */
class WidgetButtonColors(
    val baseColor: Color,
    val background: ColorProvider,
    val disabledBackground: ColorProvider,
    val textColor: ColorProvider,
    val disabledTextColor: ColorProvider,
    val onPrimaryColor: ColorProvider,
    val iconTint: ColorProvider,
)

/** How a widget button is drawn: its colours, its label's style and its corners. */
class WidgetButtonTheme(
    val colors: WidgetButtonColors,
    val textStyle: TextStyle,
    val shapeParams: WidgetShapeParams,
)
