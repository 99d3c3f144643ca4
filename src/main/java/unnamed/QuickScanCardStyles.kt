package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

// The quick scan card's colours, its spacer and its date strip, as the card calls them.

object BackgroundColorProvider {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.card.base
}

object DividerColors {
    @Composable @ReadOnlyComposable fun color(): Color = dividerColor()
}

/** The text of a date badge that holds a date. */
object ColorResolver {
    @Composable @ReadOnlyComposable fun color(): Color = badgeTextColor()
}

/** A time that the scan did not find. */
object MissingTimeColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.placeholder
}

/** The arrow between the two airports. */
object BottomSheetDragColors {
    @Composable @ReadOnlyComposable fun color(): Color = iconTintColor()
}

/** The date strip under the card's divider. */
object CardBackgroundModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.smallSpacing)
}

/** The small gap down a column, between an airport's code and its city. */
@Composable
fun CrossAxisSpacerHelper(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.smallSpacing))
}
