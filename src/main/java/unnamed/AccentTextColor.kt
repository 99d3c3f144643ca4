package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

/** The theme's accent text colour (a text button's, the theme dialog's back and save). */
@Composable @ReadOnlyComposable fun accentTextColor(): Color = localColors.text.accent
