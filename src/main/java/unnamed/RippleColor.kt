package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The theme's ripple colour in the function form that the splash and the quick scan card read it by. */
@Composable
@ReadOnlyComposable
fun rippleColor(): Color = RippleColorProvider.color
