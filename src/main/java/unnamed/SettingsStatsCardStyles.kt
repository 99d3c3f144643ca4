package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The settings tab's stats card (SettingsTabFlightStatsContent): its header and card styles.

/** The card's and the header's inner padding: the content padding on every side. */
@Composable
fun Modifier.applyContentPadding(): Modifier = padding(localDimens.contentPadding)

/** A fully rounded clip, for the card's chip and button. */
@Composable
fun Modifier.clipRounded(): Modifier = clip(localShapes.pill)

/** The header's shape: its lower corners rounded, as it runs under the status bar. */
@Composable
fun Modifier.headerBackgroundShape(): Modifier =
    clip(localShapes.large.copy(topStart = CornerSize(0f), topEnd = CornerSize(0f)))

@Composable @ReadOnlyComposable fun headerBackgroundColor(): Color = localColors.background.card

@Composable @ReadOnlyComposable fun cardBorderColor(): Color = localColors.border.primary
