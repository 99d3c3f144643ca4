package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours of the app's bottom sheets. */
object AppBottomSheetThemes {

    /** A sheet's background: the background colour that the options sheet (CommonOptionsContent) uses. */
    @Composable @ReadOnlyComposable
    fun backgroundColor(): Color = unnamed.backgroundColor()
}
