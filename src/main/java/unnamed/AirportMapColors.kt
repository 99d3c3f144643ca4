package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.LocalColors

/** The picked terminal's outline on the airport map (no file gives its value: a plain blue, filled at 0.7 alpha). */
val terminalAreaColor = Color(0xFF3D7BF7)

/** The airport map's round controls and their borders: the theme's border colour. */
@Composable
fun mapControlColor(): Color = LocalColors.current.border.primary
