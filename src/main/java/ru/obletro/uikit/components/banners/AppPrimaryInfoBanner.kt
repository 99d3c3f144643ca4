/*
 * Draws an information banner as a horizontal row on the theme's primary banner background. The
 * row holds a 20 dp icon from the banner's icon resource, a spacer, and the banner's text. The
 * icon and the text both use the theme's on-accent text color, so they match whatever colors the
 * drawable has.
 */
package ru.obletro.uikit.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.InfoBannerContent
import unnamed.clipToLocalShape
import unnamed.spacer
import unnamed.wrapModifier

@Composable
fun AppPrimaryInfoBanner(
    banner: InfoBannerContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its size and position apply around the
    // background and the helpers that follow it rather than inside them.
    Row (
        modifier = modifier
            .clipToLocalShape()
            .background(color = localColors.bannerColors.primaryBackground)
            .then(Modifier)
            .wrapModifier()
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint recolors every pixel of the drawable to the on-accent color. A null content
        // description makes accessibility services skip the icon and rely on the text next to it.
        Image(
            painter = painterResource(banner.iconRes),
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(
                color = localColors.textColors.onAccent,
            ),
            contentDescription = null
        )
        spacer(Modifier)
        // The banner's text source is resolved to a string through stringText() each time this
        // composes.
        Text(
            text = banner.text.stringText(),
            color = localColors.textColors.onAccent,
            style = localTypography.bannerText,
        )
    }
}
