/*
 * Draws a clickable promotional card from a Notice: a leading badge or icon, then a title over a
 * description in a column that fills the remaining width. The card keeps no state of its own. The
 * caller supplies the Notice and the click handler, and every color, shape, padding and text style
 * comes from the uikit theme locals.
 */
package ru.obletro.common_ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppProBadge
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.Notice
import unnamed.backgroundModifier
import unnamed.dividerColor
import unnamed.toTextAutoSize
import unnamed.spacer
import unnamed.subtitle
import unnamed.title

/**
 * The caller's modifier starts the chain, so any size or placement it sets wraps the card's own
 * background, border and click handling.
 */
@Composable
fun AppProBanner(
    state: Notice,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after clickableWithRipple, so the whole padded card takes clicks, not just its
    // content. Background and border share localShapes.medium, so the 0.5dp border traces the
    // filled shape.
    Box(
        modifier = modifier
            .backgroundModifier()
            .background(
                color = localColors.proBanner.background,
                shape = localShapes.medium
            )
            .border(
                width = 0.5.dp,
                color = dividerColor(),
                shape = localShapes.medium
            )
            .clickableWithRipple(onClick = onClick)
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        // Because the row fills the width, the Box's center alignment acts only vertically, and
        // Arrangement.Start keeps the leading graphic at the left edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // useProTag picks the leading element: a badge in the small theme shape, or else a
            // 32dp settings drawable.
            if (state.useProTag) {
                AppProBadge(
                    text = 2131952247,
                    shape = localShapes.small
                )
            } else {
                // A null contentDescription keeps accessibility services from announcing this
                // image.
                Image(
                    painter = painterResource(R.drawable.vec_settings_pro),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                )
            }
            spacer()
            // weight(1f) gives the column all the width left after the leading element and spacer,
            // so long text wraps here instead of pushing the row wider.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = state.text,
                    color = title(),
                    style = localTypography.titleStyle,
                )
                // Unlike the title, the description gets an autoSize policy built from
                // subtitleStyle, which lets Text change the font size to fit its space.
                Text(
                    text = state.description,
                    color = subtitle(),
                    autoSize = localTypography.subtitleStyle.toTextAutoSize(),
                    style = localTypography.subtitleStyle,
                )
            }
        }
    }
}
