/*
 * Shows a one-line warning banner inside a strip as tall as the status bar, placed within a
 * horizontal span of the screen that no display cutout covers. The composable keeps the computed
 * placement in remembered state, and updateTopBarPlacement writes to it right away, in a posted
 * call if the view is already attached, and in a posted call on each later attach. The attach
 * listener is removed when the effect is disposed, and a null placement draws only the empty
 * strip.
 */
package ru.obletro.byair.features.launcher

import android.graphics.Rect
import android.os.Build
import android.view.DisplayCutout
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ColumnSpacer
import unnamed.CutoutRegion
import unnamed.HorizontalSpan
import unnamed.iconTintColor
import unnamed.logDebug
import unnamed.primaryTextColor

@Composable
fun CutoutAwareTopBar() {
    val view = LocalView.current
    val density = LocalDensity.current
    // The strip's height equals the status-bar top inset, and the banner is centred vertically
    // inside it.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Stays null until the first computation, and becomes null again when cutouts leave no free
    // span.
    val placement = remember { mutableStateOf<BannerPlacement?>(null) }

    // Keyed on view, so a different view disposes the old listener before registering a new one.
    DisposableEffect(view) {
        // Before layout view.width is 0, which takes the fallback branch and gives a zero-width
        // banner until a posted call runs with the measured width.
        updateTopBarPlacement(view, density, placement)
        val onLayout = { updateTopBarPlacement(view, density, placement) }
        val attachEffect = ViewAttachListener(onLayout)
        view.addOnAttachStateChangeListener(attachEffect)
        // Posting defers the update to a later turn of the message loop, when width and window
        // insets should reflect the laid-out view.
        if (view.isAttachedToWindow) view.post { onLayout() }

        DisposeHandle(view, attachEffect)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(topInset),
        contentAlignment = Alignment.TopStart,
    ) {
        // The offset is the span's start in dp and the width is the span's width, so the banner
        // covers exactly that gap.
        placement.value?.let { banner ->
            Row(
                modifier = Modifier
                    .offset(x = banner.offset)
                    .width(banner.width)
                    .clip(localShapes.medium)
                    .background(localColors.banner.background)
                    .align(
                        when (banner.placement) {
                            BannerPlacement.Side.Left -> Alignment.CenterStart
                            BannerPlacement.Side.Right -> Alignment.CenterStart
                            BannerPlacement.Side.Center -> Alignment.CenterStart
                        }
                    )
                    .padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_error_outline),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(iconTintColor())
                )
                ColumnSpacer(Modifier)
                // Limited to one ellipsized line so a narrow span truncates the text instead of
                // overflowing the strip's fixed height.
                Text(
                    text = stringResource(R.string.cutout_banner_text),
                    color = primaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.title,
                )
            }
        }
    }
}

// Places the banner into a free span of the status bar between display cutouts.
private fun updateTopBarPlacement(
    view: View,
    density: Density,
    placement: MutableState<BannerPlacement?>,
) {
    val width = view.width
    // DisplayCutout needs API 28, so older devices always get a full-width centred banner.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val cutout: DisplayCutout? = view.rootWindowInsets?.displayCutout
        // No cutout, or a width of 0 before layout, falls back to full width.
        if (cutout != null && width > 0) {
            // Only the horizontal extent of each rect is kept, so a cutout blocks its columns
            // whatever its vertical position.
            val regions = cutout.boundingRects
                .map { rect: Rect -> CutoutRegion(rect.left, rect.right, rect.width()) }
                .sortedWith(LeftEdgeComparator())
            logDebug("regions=" + regions.joinToString())
            // Horizontal spans not covered by any cutout
            val spans: List<HorizontalSpan> = if (regions.isEmpty()) {
                listOf(HorizontalSpan(0, width, width))
            } else {
                val gaps = ArrayList<HorizontalSpan>()
                val sorted = regions.sortedWith(LeftEdgeComparator())
                // A leading gap exists only if the first cutout does not touch the left edge.
                if (sorted.first().left > 0) {
                    gaps.add(HorizontalSpan(0, sorted.first().left, sorted.first().left))
                }
                // Touching or overlapping neighbours give a width of 0 or less and are skipped.
                for (i in 0 until sorted.size - 1) {
                    val start = sorted[i].right
                    val end = sorted[i + 1].left
                    val gapWidth = end - start
                    if (gapWidth > 0) {
                        gaps.add(HorizontalSpan(start, end, gapWidth))
                    }
                }
                val lastRight = sorted.last().right
                if (lastRight < width) {
                    gaps.add(HorizontalSpan(lastRight, width, width - lastRight))
                }
                gaps
            }
            // Rightmost span at least 100px wide, otherwise the widest span
            val span = spans.filter { it.width >= 100 }.maxByOrNull { it.start }
                ?: spans.maxByOrNull { it.width }
            placement.value = span?.let {
                val offset = with(density) { it.start.toDp() }
                val spanWidth = with(density) { it.width.toDp() }
                val half = width / 2
                // Integer half of the width; in the example above, half is 540 and start 600 is
                // greater than 540, so the side is Right. A span straddling the middle is Center.
                val side = when {
                    it.start > half -> BannerPlacement.Side.Right
                    it.end < half -> BannerPlacement.Side.Left
                    else -> BannerPlacement.Side.Center
                }
                BannerPlacement(offset, spanWidth, side)
            }
            logDebug("Text placement: " + placement.value)
        } else {
            placement.value = BannerPlacement(0.dp, with(density) { width.toDp() }, BannerPlacement.Side.Center)
        }
    } else {
        placement.value = BannerPlacement(0.dp, with(density) { width.toDp() }, BannerPlacement.Side.Center)
    }
}
