package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.obletro.byair.core.ui.getTripPurposeIconRes
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The theme's colours, gaps and card modifiers as the trip details screen (FlightTripDetailsContent) calls them.

object AccentColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.content.accent
}

object AlertColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.alert.attention
}

object ScreenBackgroundColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.background.primary
}

object PurposeIconColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.icons.primary
}

object ToolbarContentColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.icons.primary
}

object MapToolbarContentColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.icons.primary
}

object MapHeaderTextColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.content.primary
}

object LayoverDividerColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.divider.primary
}

object FooterDividerColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.divider.primary
}

object ActionTextColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.action.textPrimary
}

object ActionIconColor {
    @Composable @ReadOnlyComposable fun current(): Color = localColors.action.accent
}

/** A gap of a fixed height (vertical) or width (horizontal) from the theme's dimensions. */
class ThemeGap(private val vertical: Boolean, private val size: @Composable () -> Dp) {
    @Composable
    fun place(modifier: Modifier) {
        Spacer(if (vertical) modifier.height(size()) else modifier.width(size()))
    }
}

val VerticalGap = ThemeGap(true) { localDimens.itemSpacing }
val MediumVerticalGap = ThemeGap(true) { localDimens.smallSpacing }
val LargeVerticalGap = ThemeGap(true) { localDimens.mediumSpacing }
val SectionVerticalGap = ThemeGap(true) { localDimens.sectionSpacing }
val HorizontalGap = ThemeGap(false) { localDimens.smallSpacing }
val WideHorizontalGap = ThemeGap(false) { localDimens.contentPadding }

/** Places a spacer taking [modifier] and gives the horizontal padding of the block below it. */
object SpacerWithPadding {
    @Composable
    fun placeAndGetPadding(modifier: Modifier): Dp {
        Spacer(modifier)
        return localDimens.contentPadding
    }
}

/** A card's clip (the theme's card shape). */
object CardModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier = modifier.clip(localShapes.card)
}

/** A layover card: the screen's side padding, then the card's clip. */
object LayoverCardModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.contentPadding).clip(localShapes.card)
}

/** A row's inner padding. */
object ItemPaddingModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier = modifier.padding(localDimens.contentPadding)
}

/** A trip purpose's icon (the app's getTripPurposeIconRes). */
object PurposeIcons {
    @DrawableRes
    fun iconRes(purpose: UserFlightTripInfo.Purpose): Int = purpose.getTripPurposeIconRes()
}
