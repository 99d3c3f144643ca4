/*
 * Draws a small tinted icon chip, optionally followed by a caption in the same tint, inside a
 * clipped and coloured row. The row becomes clickable with a ripple only when an onClick handler
 * is supplied.
 */
package ru.obletro.common_ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppColors
import unnamed.focusHighlight

@Composable
fun BoxWithIconContent(
    title: String?,
    @DrawableRes image: Int,
    backgroundColor: Color = localColors.background.secondary,
    tintColor: Color = AppColors.iconTint,
    shape: CornerBasedShape = localShapes.small,
    onClick: (() -> Unit)? = null,
) {
    // Without a handler, a bare Modifier is chained, so the chip gets no click handling and no
    // ripple.
    val clickableModifier = onClick?.let { click ->
        Modifier.clickableWithRipple(
            onClick = click
        )
    } ?: Modifier

    // Clipping comes first so the background and the ripple stay inside the shape, and the focus
    // highlight is applied last.
    Row(
        modifier = Modifier
            .clip(shape)
            .background(backgroundColor)
            .then(clickableModifier)
            .focusHighlight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon always has a fixed 16dp size and uses the same tint as the caption.
        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(image),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor)
        )
        // With a null title the chip holds only the icon, with no spacer after it.
        if (title != null) {
            Spacer(Modifier.width(localDimens.spaceSmall))
            Text(
                text = title,
                style = localTypography.caption,
                color = tintColor
            )
        }
    }
}
