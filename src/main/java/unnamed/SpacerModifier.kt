package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localShapes

/** Clips a text button to the theme's button shape, so that its ripple keeps inside it. */
@Composable
fun Modifier.spacerModifier(): Modifier = clip(localShapes.button)
