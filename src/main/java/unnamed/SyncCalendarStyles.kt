package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

/** Clips a section of the sync calendar screen to the theme's card shape. */
@Composable
fun Modifier.sectionShape(): Modifier = clip(localShapes.card)

/** The padding around a tappable icon of a row. */
@Composable
fun Modifier.iconPadding(): Modifier = padding(localDimens.paddingSmall)
