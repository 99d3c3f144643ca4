package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// Colours and button modifiers of the date and time picker dialogs, in the form of
// ThemeColorHelpers.kt.

@Composable @ReadOnlyComposable fun pickerContainerColor(): Color = localColors.background.elevated

@Composable @ReadOnlyComposable fun pickerContentColor(): Color = localColors.content.primary

@Composable @ReadOnlyComposable fun pickerAccentColor(): Color = localColors.brand.primary

@Composable @ReadOnlyComposable fun pickerDisabledContentColor(): Color = localColors.neutral.disabled

@Composable @ReadOnlyComposable fun pickerUnselectedContainerColor(): Color = localColors.neutral.unselectedContainer

/** The dialog button's rounded card. */
@Composable
fun Modifier.cardBackground(): Modifier = clip(localShapes.buttonShapes).background(localColors.card.base)

/** The dialog button's text padding inside its card. */
@Composable
fun Modifier.dialogButton(): Modifier = padding(horizontal = localDimens.medium, vertical = localDimens.small)
