package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

// Colours that the stats and list rows call by name, in the form of ThemeColorHelpers.kt.

@Composable @ReadOnlyComposable fun progressColor(): Color = localColors.accent.primary

@Composable @ReadOnlyComposable fun chevronTintColor(): Color = localColors.icon.secondary
