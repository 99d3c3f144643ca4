/*
 * Draws a layover badge: the text comes from state.text.stringText(), drawn with the theme's badge
 * shape, padding and typography. Both colors default to the pair in state.colors. A caller can
 * override either color without the other, because each default reads from the state parameter
 * declared before it.
 */
package ru.obletro.common_ui.trip_connection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

@Composable
fun TripLayoverBadge(
    state: LayoverBadgeState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = state.colors.bgColor,
    textColor: Color = state.colors.textColor
) {
    // As in the tag layouts, clip comes first, then background, then padding. The color is
    // therefore drawn within the badge shape, and the padding sits inside it.
    Box(
        modifier = modifier
            .clip(localShapes.badgeShape)
            .background(color = backgroundColor)
            .padding(
                horizontal = localDimens.badgeHorizontalPadding,
                vertical = localDimens.badgeVerticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = state.text.stringText(),
            color = textColor,
            style = localTypography.badgeTextStyle
        )
    }
}
