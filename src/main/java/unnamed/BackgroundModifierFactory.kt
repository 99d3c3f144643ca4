package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localShapes

/**
 * The shape under a filled block (the airport page's header row): the theme's card corners, before its fill.
 * No file holds its body: the clip is a guess from its one call.
 */
object BackgroundModifierFactory {
    @Composable
    fun create(modifier: Modifier): Modifier = modifier.clip(localShapes.card)
}
