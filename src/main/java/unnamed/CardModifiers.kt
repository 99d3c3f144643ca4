package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

/** Clips to the theme's card shape. */
@Composable
fun Modifier.cardStyle(): Modifier = clip(localShapes.card)

/** The bottom sheet's drag handle is a pill. */
fun Modifier.bottomSheetDragStyle(): Modifier = clip(RoundedCornerShape(50))

@Composable @ReadOnlyComposable fun bottomSheetDragColor(): Color = localColors.divider.primary

/** The rows of a column table. */
class ColumnTableState<T>

/** Clips a banner to the theme's medium shape, the shape its background and border take. */
@Composable
fun Modifier.backgroundModifier(): Modifier = clip(localShapes.medium)
