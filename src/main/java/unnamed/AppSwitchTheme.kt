package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Whether a switch is on. */
@Immutable
data class AppSwitchState(val checked: Boolean)

/** A switch's track and thumb colours, on and off. */
@Immutable
data class AppSwitchColors(
    val checkedTrack: Color,
    val checkedThumb: Color,
    val uncheckedTrack: Color,
    val uncheckedThumb: Color,
)

/** How a switch looks. */
@Immutable
data class AppSwitchTheme(val colors: AppSwitchColors)
