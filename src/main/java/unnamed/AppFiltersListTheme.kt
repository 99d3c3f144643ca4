/*
 * Holds paired styling for a selected and a not-selected state: background, text and border
 * colors, border widths, text styles and horizontal padding, while verticalPadding is shared by
 * both. Being a data class, two themes with equal values compare equal.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class AppFiltersListTheme(
    val selectedBgColor: Color,
    val notSelectedBgColor: Color,
    val selectedTextColor: Color,
    val notSelectedTextColor: Color,
    val selectedBorderColor: Color,
    val selectedBorderWidth: Dp,
    val notSelectedBorderColor: Color,
    val notSelectedBorderWidth: Dp,
    val selectedTextStyle: TextStyleOverride,
    val notSelectedTextStyle: TextStyleOverride,
    val verticalPadding: Dp,
    val horizontalSelectedPadding: Dp,
    val horizontalNotSelectedPadding: Dp,
)
