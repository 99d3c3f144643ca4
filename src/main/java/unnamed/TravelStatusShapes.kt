package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localShapes

/** Clips a list row to the theme's medium shape. */
@Composable
fun Modifier.itemShape(): Modifier = clip(localShapes.medium)

/** Clips a status badge to the theme's small shape. */
@Composable
fun Modifier.badgeShape(): Modifier = clip(localShapes.small)
