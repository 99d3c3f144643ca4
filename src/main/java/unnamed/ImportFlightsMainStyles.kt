package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

// The import flights list's own colours and pieces, from the theme (its other colours are
// ThemeColorHelpers' AppBackgroundColor, PrimaryTextColor, SecondaryTextColor, DividerColor and, for
// the arrow, iconTintColor).

@Composable @ReadOnlyComposable fun ItemBackgroundColor(): Color = localColors.card.base

/** A source row's inner padding. */
@Composable
fun Modifier.cardBackgroundModifier(): Modifier = padding(localDimens.cardPadding)

/** A section title of the list, indented like its rows. */
@Composable
fun ImportTitle(text: TextSource, modifier: Modifier = Modifier) {
    Text(
        text = text.stringText(),
        modifier = modifier.padding(
            start = localDimens.horizontalPadding,
            end = localDimens.horizontalPadding,
            top = localDimens.horizontalPadding,
            bottom = localDimens.smallSpacing,
        ),
        color = PrimaryTextColor(),
        style = localTypography.title,
    )
}
