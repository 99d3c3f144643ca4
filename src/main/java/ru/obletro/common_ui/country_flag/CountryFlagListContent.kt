/*
 * Draws a horizontal row of small country flags, followed by a "+N" counter when not all of them
 * fit. The public composable gets density, a text measurer and a badge style with a changed font
 * family, then passes the width limit of a BoxWithConstraints to a private builder. The builder
 * works out a FlagLayout (gap, visible count, hidden count) and keeps it across recompositions
 * until the list, width, density or style changes. It then places the flags using that gap as
 * spacing, so a negative gap makes them overlap.
 */
package ru.obletro.common_ui.country_flag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.fontFamilyThreeWeights
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.FlagLayout
import unnamed.SheetColors
import unnamed.TextColors2

private val flagWidth = 20.dp
private val flagBorderWidth = 1.dp
private val flagSpacing = 4.dp
/**
 * Gaps between flags, tried in this order; negative values pull each flag over its neighbour, and
 * the last, tightest one is always used once a counter is needed.
 */
private val overlapOffsets = listOf(0.dp, (-2).dp, (-4).dp, (-6).dp)
private val edgePadding = 2.dp

@Composable
fun CountryFlagListContent(
    list: List<String>,
    modifier: Modifier = Modifier,
    textColor: Color = SheetColors.counterText,
    borderColor: Color = TextColors2.defaultBorderColor()
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val typography = getLocalTypography().badge
    // Keyed on typography so the copy keeps the same value across recompositions, which keeps it
    // stable as a remember key in buildFlagRow.
    val threeWeights = remember(typography) {
        typography.copy(fontFamily = fontFamilyThreeWeights)
    }

    BoxWithConstraints(modifier = modifier) {
        buildFlagRow(
            density = density,
            list = list,
            style = threeWeights,
            measurer = textMeasurer,
            textColor = textColor,
            borderColor = borderColor,
            scope = this
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.buildFlagRow(
    density: Density,
    list: List<String>,
    style: TextStyle,
    measurer: TextMeasurer,
    textColor: Color,
    borderColor: Color,
    scope: BoxWithConstraintsScope
) {
    // The edgePadding is taken off so that every fit check leaves a little slack at the right
    // edge.
    val boxWidthPx = with(density) { (scope.maxWidth - edgePadding).toPx() }

    val flagLayout = remember(list, boxWidthPx, density, style) {
        val total = list.size
        val flagPxVal = with(density) { flagWidth.toPx() }
        val spacingPxVal = with(density) { flagSpacing.toPx() }
        val offsetsPxList = overlapOffsets.map { with(density) { it.toPx() } }

        if (total <= 0) {
            // An empty list shows no flags and no counter; the gap here is never used for spacing.
            return@remember FlagLayout(offsetsPxList.first(), 0, 0)
        }

        // Try to fit all flags, overlapping them more with each step
        for (oPx in offsetsPxList) {
            // Example: ten 20dp flags in the 200dp preview leave 198dp; a 0dp gap needs 200dp and
            // fails, while -2dp needs 200 - 18 = 182dp and fits.
            val flagsOnlyWidth = (total * flagPxVal) + ((total - 1) * oPx)
            if (flagsOnlyWidth <= boxWidthPx) {
                return@remember FlagLayout(oPx, total, 0)
            }
        }

        // Show as many flags as fit next to a "+N" counter
        val smallestOffset = offsetsPxList.last()
        // k is the number of flags kept; counting down from total - 1, the first k that fits wins,
        // so the most flags possible are shown.
        for (k in total - 1 downTo 0) {
            val hidden = total - k
            val digits = hidden.toString().length
            val wouldRemFlags =
                if (k <= 0) 0f else (k * flagPxVal) + ((k - 1) * smallestOffset)
            // The spacing before the counter is counted only when at least one flag is kept.
            val extraSpacing = if (k > 0) spacingPxVal else 0f
            val fixedWidth = wouldRemFlags + extraSpacing
            // The width is measured on nines with as many digits as the hidden count, not on the
            // real number.
            val badge = "+" + "9".repeat(digits.coerceAtLeast(1))
            val badgeWidth = measurer.measure(
                text = badge,
                style = style
            ).size.width

            if (fixedWidth + badgeWidth <= boxWidthPx) {
                return@remember FlagLayout(smallestOffset, k, hidden)
            }
        }

        // Nothing fits: only the counter
        FlagLayout(smallestOffset, 0, total)
    }

    // The gap goes back to dp to serve as Row spacing.
    val flagOverlap = with(density) { flagLayout.gap.toDp() }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(flagOverlap),
            verticalAlignment = Alignment.Top
        ) {
            list.take(flagLayout.visibleCount).forEach {
                CountryFlagSmall(
                    it,
                    stroke = BorderStroke(flagBorderWidth, borderColor)
                )
            }
        }
        if (flagLayout.hiddenCount > 0) {
            Spacer(Modifier.width(flagSpacing))
            // With no wrapping and visible overflow, the counter stays on one line even past the
            // row's width.
            Text(
                text = "+${flagLayout.hiddenCount}",
                color = textColor,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
                style = style,
            )
        }
    }
}

@Preview(widthDp = 200)
@Composable
private fun CountryFlagListContentPreview() {
    CountryFlagListContent(
        listOf("fr", "es", "vn", "us", "de", "it", "jp", "gb", "ca", "br"),
        modifier = Modifier,
    )
}
