package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

// The add flight details form's colours, spacers and paddings, as its content
// (AddFlightsDetailsContentKt) reads them. No file holds their bodies: each is the theme's value
// for what its name and its one call say.

/** The form's background. */
object ScreenBackground {
    @Composable @ReadOnlyComposable fun color(): Color = backgroundColor()
}

/** The title of a seat class or purpose row. */
object ItemTextColor {
    @Composable @ReadOnlyComposable fun color(): Color = primaryTextColor()
}

/** The toolbar's save label. */
object SaveButtonColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.accent.primary
}

/** The toolbar's save label keeps clear of the toolbar's edge. */
object SaveButtonModifier {
    @Composable
    fun wrap(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.smallSpacing)
}

/** A seat class or purpose row inside its card. */
object ListItemModifier {
    @Composable
    fun wrap(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.itemSpacing)
}

/** The gap between a seat class row's icon and its title. */
@Composable
fun ItemIconSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.horizontalPadding))
}

/** The gap between a seat position chip's icon and its title. */
@Composable
fun SeatIconSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}
