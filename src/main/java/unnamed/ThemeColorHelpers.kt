package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

// The theme's most used colours, as the screens call them.

@Composable @ReadOnlyComposable fun primaryTextColor(): Color = localColors.text.primary

@Composable @ReadOnlyComposable fun secondaryTextColor(): Color = localColors.text.secondary

@Composable @ReadOnlyComposable fun dividerColor(): Color = localColors.divider.primary

@Composable @ReadOnlyComposable fun backgroundColor(): Color = localColors.background.primary

@Composable @ReadOnlyComposable fun iconTintColor(): Color = localColors.icon.primary

object SecondaryTextColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = secondaryTextColor()

    @Composable @ReadOnlyComposable fun color(): Color = secondaryTextColor()
}

object AppBackgroundColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = backgroundColor()

    @Composable @ReadOnlyComposable fun color(): Color = backgroundColor()
}
