/*
 * Shows one piece of text inside a warning-styled box with the warning background, a 1 dp warning
 * border in the theme's banner shape, and the theme's horizontal and vertical padding. The text is
 * aligned to the start edge and centered vertically.
 */
package ru.obletro.uikit.components.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.clipToLocalShape

@Composable
fun AppWarningTextBanner(
    source: TextSource,
    modifier: Modifier = Modifier
) {
    // The background and border come before the padding in the chain, so both cover the full box
    // and the padding only pushes the text inward from the border.
    Box(
        modifier = modifier
            .clipToLocalShape()
            .background(color = localColors.backgroundColors.warningBackground)
            .border(1.dp, localColors.borderColors.warningBorder, localShapes.bannerShape)
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding,
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The warning-specific text color is paired with the warning background set above, and the
        // text is resolved from its source through stringText().
        Text(
            text = source.stringText(),
            color = localColors.textColors.onWarning,
            style = localTypography.body,
        )
    }
}
