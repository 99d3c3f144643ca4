/*
 * Color palette that maps accent, background and content to AppColors values.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object AppColors3 : ColorPalette {

    override val accentColor: Color = AppColors.accent

    /**
     * Must stay below accentColor, because object properties initialize in declaration order.
     */
    override val accentBackgroundColor: Color = accentColor.copy(alpha = 0.12f)

    override val backgroundColor: Color = AppColors.background

    override val contentColor: Color = AppColors.content

}
