/*
 * Draws a 36 dp circular close button: a disc in the theme's primary button colour that shows a
 * ripple on tap and holds a close icon tinted with color, which defaults to IconTintColor().
 */
package ru.obletro.byair.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import unnamed.IconTintColor

@Composable
fun AppCircleCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = IconTintColor()
) {
    // clip comes before background and clickableWithRipple, so both the fill and the ripple stay
    // inside the circle.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(localColors.buttons.primary)
            .clickableWithRipple(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align(Alignment.Center) overrides the box's TopStart alignment, so the icon
        // sits in the middle of the disc.
        Image(
            painter = painterResource(id = ru.obletro.byair.core.ui.R.drawable.ic_outline_close_24),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(color),
        )
    }
}
