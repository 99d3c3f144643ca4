package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The text colour of the invite-friends list's rows: the theme's primary text colour. */
object ListTextColor {
    @Composable @ReadOnlyComposable fun current(): Color = primaryTextColor()
}
