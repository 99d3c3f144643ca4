package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

// The list row pieces that the search result rows call.

/** The gap between a list row's leading icon and its text. */
@Composable
fun ItemSpacer(modifier: Modifier) {
    Spacer(modifier = modifier.width(localDimens.spacingMedium))
}

/** A list row's padding, after the caller's modifier. */
@Composable
fun listItemModifier(modifier: Modifier): Modifier = modifier.padding(
    horizontal = localDimens.horizontalPadding,
    vertical = localDimens.listItemVerticalPadding,
)

/** A row's trailing bookmark icon, at the theme's icon size. */
@Composable
fun bookmarkIconModifier(modifier: Modifier): Modifier = modifier.size(localDimens.iconSize)

/** The colour of the part of a row's text that matches the query. */
@Composable @ReadOnlyComposable fun highlightTextColor(): Color = localColors.text.highlighted
