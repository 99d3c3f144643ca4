/*
 * Draws up to two rows of rounded country flags, perRow per row. When flags.total is larger than
 * what is drawn, a bold +N counter follows the last row. The country codes are trimmed to the slot
 * count, split into rows, and laid out with a fixed gap between rows.
 */
package ru.obletro.byair.features.widget.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.common_ui.country_flag.flagResId
import unnamed.FlagsState
import unnamed.LocalColorsHelper
import unnamed.textColorProvider

private val flagSize = 24.dp
private val flagCornerRadius = 12.dp
private val flagSpacing = 4.dp

@Composable
fun WidgetVisitedCountriesContent(
    flags: FlagsState,
    perRow: Int,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Two rows at most; for example, perRow 4 gives 8 slots.
    val maxFlags = perRow * 2
    // Если total > minOf(countryCodes.size, maxFlags) — на месте последнего флага показываем +N,
    // поэтому реальных флагов на экране должно быть maxFlags - 1.
    val displayedFlags = if (flags.total > minOf(flags.countryCodes.size, maxFlags)) maxFlags - 1 else maxFlags
    // Example: perRow 4 with 10 codes and total 10 gives 10 > min(10, 8), so 7 flags are drawn in
    // rows of 4 and 3, and extraCount is 10 - 7 = 3, shown as +3. With 3 codes and total 5, 5 > 3
    // still gives 7 slots, but only 3 flags exist, so extraCount is 2.
    val displayedElements = flags.countryCodes.take(displayedFlags)
    val chunkedElementsByRows = displayedElements.chunked(perRow)
    // Сколько элементов не поместилось на экран — именно это число показывает +N.
    val extraCount = (flags.total - displayedElements.size).coerceAtLeast(0)
    Column(modifier = modifier) {
        chunkedElementsByRows.forEachIndexed { rowIndex, row ->
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEach { element ->
                    Image(
                        provider = ImageProvider(flagResId(element)),
                        contentDescription = null,
                        modifier = GlanceModifier
                            .size(flagSize)
                            .cornerRadius(flagCornerRadius),
                    )
                }
                // The counter is placed inline after the last row's flags. If countryCodes is
                // empty there are no rows, so no +N is drawn even when total is positive.
                if (rowIndex == chunkedElementsByRows.lastIndex && extraCount > 0) {
                    Text(
                        text = "+$extraCount",
                        style = widgetTypography.caption.copy(
                            color = textColorProvider(LocalColorsHelper.current),
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            // The gap goes only between rows, never after the last one.
            if (rowIndex != chunkedElementsByRows.lastIndex) {
                Spacer(modifier = GlanceModifier.height(flagSpacing))
            }
        }
    }
}
