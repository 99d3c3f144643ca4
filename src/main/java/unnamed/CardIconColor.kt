package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The tint of the icons on a card or sheet (the booking preview's back icon): the theme's icon colour. */
@Composable @ReadOnlyComposable fun cardIconColor(): Color = iconTintColor()
