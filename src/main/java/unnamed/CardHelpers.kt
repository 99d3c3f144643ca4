package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The card and icon accessors of the theme, as the cards call them.

@Composable @ReadOnlyComposable fun cardBackgroundColor(): Color = localColors.surface.card

@Composable @ReadOnlyComposable fun secondaryIconColor(): Color = localColors.icon.secondary

@Composable @ReadOnlyComposable fun tertiaryTextColor(): Color = localColors.text.muted

/** A square gap of the theme's small spacing. */
@Composable
fun SpacerSmall(modifier: Modifier = Modifier) {
    Spacer(modifier.size(localDimens.smallSpacing))
}

/** The inner padding of a card. */
@Composable
fun Modifier.cardPadding(): Modifier = padding(localDimens.cardPadding)

/** Clips to the theme's card shape. */
@Composable
fun Modifier.round(): Modifier = clip(localShapes.card)

/** The room around a small icon inside its ripple. */
@Composable
fun Modifier.ripple(): Modifier = padding(localDimens.extraSmallSpacing)
