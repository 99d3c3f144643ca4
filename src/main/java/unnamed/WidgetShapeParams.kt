package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The corner radius that widget buttons are drawn with.
 */
data class WidgetShapeParams(val cornerRadius: Dp)
