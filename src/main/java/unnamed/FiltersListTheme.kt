package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** How a filters list's chips look, selected and unselected. */
@Immutable
data class FiltersListTheme(
    val selectedBackgroundColor: Color,
    val unselectedBackgroundColor: Color,
    val selectedTextColor: Color,
    val unselectedTextColor: Color,
    val selectedBorderColor: Color,
    val selectedBorderWidth: Dp,
    val unselectedBorderColor: Color,
    val unselectedBorderWidth: Dp,
    val selectedTextStyle: TextStyle,
    val unselectedTextStyle: TextStyle,
    val selectedHorizontalPadding: Dp,
    val unselectedHorizontalPadding: Dp,
    val verticalPadding: Dp,
)
