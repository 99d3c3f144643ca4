/*
 * Renders a public-transport tag as a rounded chip with a tinted icon followed by a short label.
 * Every visual property comes from the tag value through four private mappers: tint colour,
 * background, icon and text. The background is derived from the tint, so the icon, label and chip
 * fill always share one hue per tag.
 */
package ru.obletro.byair.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.norraren.android.R

import ru.obletro.domain.airport.AirportPublicTransportTag
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.theme.impl.LocalDimens

@Composable
fun AirportTransportTagContent(
    state: AirportPublicTransportTag,
    modifier: Modifier = Modifier,
) {
    // Background and tint are looked up separately, but both resolve to the same palette colour;
    // only the alpha differs.
    val bgColor: Color = getBgColor(state)
    val tintColor: Color = getTintColor(state)
    val icon = getIconRes(state)

    // The order matters: clipping before background keeps the fill inside the rounded shape, and
    // padding after background puts the coloured fill under the padding too. The end padding is
    // spacing3, smaller than the spacing4 start padding.
    Row(
        modifier = modifier
            .clip(LocalShapes.current.medium)
            .background(bgColor)
            .padding(vertical = LocalDimens.current.spacing2)
            .padding(start = LocalDimens.current.spacing4)
            .padding(end = LocalDimens.current.spacing3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no content description because the Text next to the icon already carries the
        // label.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor),
        )

        // A fixed spacing2 gap separates the icon from the label.
        Spacer(modifier = Modifier.width(LocalDimens.current.spacing2))

        Text(
            text = getText(state).stringText(),
            style = LocalTypography.current.bodySmall,
            color = tintColor,
        )
    }
}

@Composable
private fun getBgColor(tag: AirportPublicTransportTag): Color {
    // This follows the system dark-mode setting, not any flag in LocalColors.
    val isDarkTheme = isSystemInDarkTheme()
    val tintColor = getTintColor(tag)
    // The tint is reused at reduced opacity. For example, Hot gives its palette colour at 12%
    // alpha in the light theme and 24% in the dark theme.
    return tintColor.copy(alpha = if (isDarkTheme) 0.24f else 0.12f)
}

@Composable
private fun getTintColor(tag: AirportPublicTransportTag): Color = when (tag) {
    AirportPublicTransportTag.Hot -> LocalColors.current.palette.hot
    AirportPublicTransportTag.Fast -> LocalColors.current.palette.fast
    AirportPublicTransportTag.LowCost -> LocalColors.current.palette.lowCost
    AirportPublicTransportTag.Direct -> LocalColors.current.palette.direct
}

@Composable
private fun getText(tag: AirportPublicTransportTag): TextSource = when (tag) {
    AirportPublicTransportTag.Hot -> TextSource.Resource(R.string.transport_tag_hot)
    AirportPublicTransportTag.Fast -> TextSource.Resource(R.string.transport_tag_fast)
    AirportPublicTransportTag.LowCost -> TextSource.Resource(R.string.transport_tag_low_cost)
    AirportPublicTransportTag.Direct -> TextSource.Resource(R.string.transport_tag_direct)
}

/**
 * Returns a drawable resource id, which painterResource resolves in the caller.
 */
@DrawableRes
@Composable
private fun getIconRes(tag: AirportPublicTransportTag) = when (tag) {
    AirportPublicTransportTag.Hot -> R.drawable.ic_svg_transport_tag_hot
    AirportPublicTransportTag.Fast -> R.drawable.ic_svg_transport_tag_fast
    AirportPublicTransportTag.LowCost -> R.drawable.ic_svg_transport_tag_lowcost
    AirportPublicTransportTag.Direct -> R.drawable.ic_svg_transport_tag_direct
}
