package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

// The manual flight form's input colours, as AddManualFlightInput reads them.

object InputContainerColors {
    @Composable @ReadOnlyComposable fun container(): Color = localColors.background.primary
}

/** The label of a required field that is still empty when the form shows its errors. */
object InputEmptyLabelColors {
    @Composable @ReadOnlyComposable fun emptyLabel(): Color = localColors.text.negative
}

object InputLabelColors {
    @Composable @ReadOnlyComposable fun label(): Color = localColors.text.secondary
}

object InputHintColors {
    @Composable @ReadOnlyComposable fun hint(): Color = localColors.text.hint
}

object InputTextColors {
    @Composable @ReadOnlyComposable fun text(): Color = localColors.text.primary
}

/** The fill of the manual flight form's picker fields (BaseAddManualFlightInputSelector). */
@Composable @ReadOnlyComposable fun inputSelectorBackground(): Color = localColors.background.primary

/** A picker field's shape: clipped as the form's inputs are. */
@Composable
fun Modifier.applyInputSelectorStyle(): Modifier = clip(localShapes.input)
