package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The flight compensations list's sizes, as its rows call them.

/** The header row's how-it-works label. */
@Composable
fun Modifier.headerLabel(): Modifier = padding(vertical = localDimens.spacingSmall)

/** The label's touch area, around its ripple. */
@Composable
fun Modifier.headerLabelTouchArea(): Modifier = padding(localDimens.spacingSmall)

/** The how-it-works card: full width, rounded. */
@Composable
fun Modifier.howItWorksCard(): Modifier = fillMaxWidth().clip(localShapes.medium)

/** The how-it-works card's inner padding. */
@Composable
fun Modifier.howItWorksCardContent(): Modifier = padding(localDimens.itemPadding)

/** A toolbar action icon's padding. */
@Composable
fun Modifier.toolbarActionIcon(): Modifier = padding(localDimens.spacingSmall)

/** The gap between a row's icon and its text. */
object SpacerHelper {
    @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier.width(localDimens.spacingMedium))
    }
}
