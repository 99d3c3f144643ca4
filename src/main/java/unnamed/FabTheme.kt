package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** A floating action button's fill and icon colours. */
@Immutable
data class FabTheme(val containerColor: Color, val contentColor: Color)
