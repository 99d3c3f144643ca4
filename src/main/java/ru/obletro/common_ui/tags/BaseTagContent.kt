/*
 * Draws a short text label centered on a colored background, with theme-supplied shape, padding
 * and text style; NewTagContent and SoonTagContent call it with a fixed label and color. Callers
 * may pass their own text color; otherwise defaultTagTextColor() is used.
 */
package ru.obletro.common_ui.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.clipToLocalShape
import unnamed.defaultTagTextColor

@Composable
fun BaseTagContent(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = defaultTagTextColor()
) {
    // Modifier order matters here: background is applied after clipToLocalShape and before
    // padding, so the padding lies inside the colored area instead of outside it.
    Box(
        modifier = modifier
            .clipToLocalShape()
            .background(backgroundColor)
            .padding(
                horizontal = localDimens.tagHorizontalPadding,
                vertical = localDimens.tagVerticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = localTypography.tagTextStyle
        )
    }
}
