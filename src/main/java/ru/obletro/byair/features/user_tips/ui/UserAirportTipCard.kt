package ru.obletro.byair.features.user_tips.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes

/**
 * The RowScope receiver means this can only be invoked inside a Row. Clipping before the
 * background makes the fill follow the card shape.
 */
internal val TipImageSection: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .clip(LocalShapes.current.card)
            .background(LocalColors.current.surface.imageBackground)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(CenterEnd) overrides the Box's TopStart for this image. A null description marks
        // it as decorative for accessibility.
        Image(
            painter = painterResource(R.drawable.img_location),
            contentDescription = null,
            modifier = Modifier
                .padding(end = LocalDimens.current.smallPadding)
                .align(Alignment.CenterEnd)
        )
    }
}
