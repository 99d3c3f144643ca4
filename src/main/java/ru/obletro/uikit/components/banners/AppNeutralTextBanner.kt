package ru.obletro.uikit.components.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.clipToLocalShape

/** A plain text banner on the neutral surface; like the warning banner, it has no icon or click. */
@Composable
fun AppNeutralTextBanner(
    text: TextSource,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clipToLocalShape()
            .background(color = localColors.surface.secondary)
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = text.stringText(),
            color = localColors.text.primary,
            style = localTypography.body,
        )
    }
}
