package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

/** What the flight stats recap banner says: its title and the line below it. */
@Immutable
data class Banner(
    val title: TextSource,
    val subtitle: TextSource,
)

/** A banner's card: the theme's medium corners over the card background. */
@Composable
fun Modifier.bannerBackground(): Modifier = clip(localShapes.medium).background(localColors.background.card)
