package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The flight page's section rows (notes and documents, share with family): their frame, the chips'
// padding and their icons' colours.

/** A section's frame: the card's rounded shape, inside the row's own padding. */
@Composable
fun Modifier.sectionFrame(): Modifier = clip(localShapes.card)

/** A chip's inner padding, twice as wide as high. */
@Composable
fun Modifier.chipPadding(): Modifier = padding(horizontal = localDimens.chipPadding * 2, vertical = localDimens.chipPadding)

@Composable @ReadOnlyComposable fun defaultIconColor(): Color = localColors.icons.primary

@Composable @ReadOnlyComposable fun chevronColor(): Color = localColors.icons.secondary
