/*
 * Draws a small rounded label for an airport public transport tag: an icon and a localized text,
 * both tinted with one color that the theme palette picks for each tag, over a faint background of
 * that same color. The getTintColor extension maps each of the four tag values to a palette entry.
 * The getBgColor extension derives the background from that tint by changing only its alpha, based
 * on the system dark-theme setting. A private function renders the Fast tag inside AppTheme as a
 * sample.
 */
package ru.obletro.byair.features.airport_info.ui.transport

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.domain.airport.AirportPublicTransportTag
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

@Composable
internal fun AirportTransportTagContent(
    tag: AirportPublicTransportTag,
    modifier: Modifier = Modifier,
) {
    val bgColor = tag.getBgColor()
    val tintColor = tag.getTintColor()
    // This when is used as an expression, so it must cover every tag value. A new tag value
    // therefore needs a branch here, in the label when below and in getTintColor.
    val icon = when (tag) {
        AirportPublicTransportTag.Hot -> R.drawable.ic_fire
        AirportPublicTransportTag.Fast -> R.drawable.ic_lightning
        AirportPublicTransportTag.LowCost -> R.drawable.ic_coin
        AirportPublicTransportTag.Direct -> R.drawable.ic_direct
    }
    // Clip comes before background so the fill takes the tag shape. The paddings come after
    // background, so the padded area is filled too. The vertical padding reuses tagSpacing, which
    // is also the gap between the icon and the text.
    Row(
        modifier = modifier
            .clip(LocalShapes.current.tagShape())
            .background(bgColor)
            .padding(
                vertical = LocalDimens.current.tagSpacing(),
            )
            .padding(start = LocalDimens.current.tagStartPadding())
            .padding(end = LocalDimens.current.tagEndPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the text next
        // to it names the tag.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor),
        )

        Spacer(modifier = Modifier.width(LocalDimens.current.tagSpacing()))

        // The label is chosen as a string resource for each tag and resolved during composition.
        // It gets the same tint as the icon.
        Text(
            text = when (tag) {
                AirportPublicTransportTag.Hot -> TextSource.StringResSource(R.string.airport_transport_tag_hot)
                AirportPublicTransportTag.Fast -> TextSource.StringResSource(R.string.airport_transport_tag_fast)
                AirportPublicTransportTag.LowCost -> TextSource.StringResSource(R.string.airport_transport_tag_lowcost)
                AirportPublicTransportTag.Direct -> TextSource.StringResSource(R.string.airport_transport_tag_direct)
            }.stringText(),
            color = tintColor,
            style = LocalTypography.current.tagText(),
        )
    }
}

@Composable
private fun AirportTransportTagContentPreview() {
    AppTheme {
        AirportTransportTagContent(
            tag = AirportPublicTransportTag.Fast,
        )
    }
}

/**
 * isSystemInDarkTheme reads the device setting, not any mode chosen inside AppTheme.
 */
@Composable
private fun AirportPublicTransportTag.getBgColor(): Color {
    val isDarkTheme = isSystemInDarkTheme()
    // copy replaces the alpha instead of multiplying it. In a dark theme, an opaque tint becomes
    // 24% opaque, and in a light theme 12%. A tint whose alpha is 0.5 still ends at 0.24 or 0.12.
    return this.getTintColor().copy(alpha = if (isDarkTheme) 0.24f else 0.12f)
}

@Composable
private fun AirportPublicTransportTag.getTintColor(): Color = when (this) {
    AirportPublicTransportTag.Hot -> LocalColors.current.palette().tagHot()
    AirportPublicTransportTag.Fast -> LocalColors.current.palette().tagFast()
    AirportPublicTransportTag.LowCost -> LocalColors.current.palette().tagLowCost()
    AirportPublicTransportTag.Direct -> LocalColors.current.palette().tagDirect()
}
