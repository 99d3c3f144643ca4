/*
 * Shows a string resource as a pill-like label on the pro gradient, with shape, colours, spacing
 * and typography taken from the theme locals.
 */
package ru.obletro.uikit.components.badges

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

/**
 * text is a string resource id and is required even though it follows the defaulted modifier, so
 * positional callers must also pass a modifier.
 */
@Composable
public fun AppProBadge(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    shape: CornerBasedShape = LocalShapes.current.badge,
) {
    // Clipping before background keeps the gradient inside the shape. Padding comes after
    // background, so the spacing is coloured too.
    Box(
        modifier = modifier
            .clip(shape)
            .background(LocalColors.current.gradients.proBadge)
            .padding(horizontal = LocalDimens.current.spacingMedium, vertical = LocalDimens.current.spacingSmall),
        contentAlignment = Alignment.Center
    ) {
        // Centred within the padded box by contentAlignment.
        Text(
            text = stringResource(text),
            color = LocalColors.current.text.proBadge,
            style = LocalTypography.current.proBadge,
        )
    }
}
