/*
 * Shows a left-aligned row of three coloured chips holding the count, distance and time labels,
 * with SpacerHelper between neighbours. Each chip takes its shape, padding and text style from the
 * theme composition locals. The chip colours differ, but the text colour is the same for all
 * three.
 */
package ru.obletro.common_map.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.LegendColors
import unnamed.LegendTextColor
import unnamed.SpacerHelper

@Composable
fun UserFlightsMapLegend(
    countLabel: String,
    distanceLabel: String,
    timeLabel: String,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Start packs the chips at the row's start. Any gaps come only from SpacerHelper.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colours follow a fixed order: Primary for count, Secondary for distance, Tertiary
        // for time.
        LegendChip(
            label = countLabel,
            color = LegendColors.Primary,
        )
        SpacerHelper(Modifier)
        LegendChip(
            label = distanceLabel,
            color = LegendColors.Secondary,
        )
        SpacerHelper(Modifier)
        LegendChip(
            label = timeLabel,
            color = LegendColors.Tertiary,
        )
    }
}

@Composable
private fun LegendChip(
    label: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The order of modifiers matters here. Clipping comes before the background so the colour
    // fills only the chip shape. Padding comes after the background so the coloured area includes
    // the padding around the text.
    Box(
        modifier = modifier
            .clip(LocalShapes.current.chip)
            .background(color)
            .padding(
                vertical = LocalDimens.current.chipVerticalPadding,
                horizontal = LocalDimens.current.chipHorizontalPadding,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = LegendTextColor.color(),
            style = LocalTypography.current.label,
        )
    }
}
