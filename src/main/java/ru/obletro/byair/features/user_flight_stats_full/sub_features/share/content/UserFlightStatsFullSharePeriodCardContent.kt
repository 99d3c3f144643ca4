/*
 * Shows a horizontal pager of flip cards, one per period item, and keeps the visible page in step
 * with an external selected index in both directions. A new selectedIndex animates the pager to
 * that page, and a page the user settles on by swiping is reported through onFilterItemSelected.
 * The local settledPage value remembers the last settled page, so when the parent passes that page
 * back as the new index, no second animation starts. Each card is shifted sideways by its distance
 * from the current page and clipped to rounded corners.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.UserFlightStatsFullShareFlipCardContent
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.PeriodCardPreviewProvider
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.FilterItemState as FilterItem
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem

/**
 * The card fills the width up to this cap at a 2:3 ratio, so a 396 dp wide card is 594 dp tall.
 */
private val MaxCardWidth = 396.dp
private const val ANIMATION_DURATION_MILLIS = 450
private val PageSpacing = 32.dp
private val PageCornerRadius = 12.dp

@Composable
internal fun UserFlightStatsFullSharePeriodCardContent(
    list: List<FlightStatsPeriodItem>,
    selectedIndex: Int,
    isFlipped: Boolean,
    isLocked: Boolean,
    onFlip: (flipped: Boolean) -> Unit,
    onFilterItemSelected: (FilterItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // --- Pager ---
    val density = LocalDensity.current
    // Converted once per composition because the graphicsLayer translation and shape below work in
    // pixels.
    val pageSpacingPx = with(density) { PageSpacing.toPx() }
    val pageCornerRadiusPx = with(density) { PageCornerRadius.toPx() }

    // initialPage only applies when the state is first created; later selectedIndex changes reach
    // the pager through the first LaunchedEffect.
    val pagerState = rememberPagerState(
        initialPage = selectedIndex,
        pageCount = { list.size },
    )

    // The settle collector lives as long as pagerState, so it reads these holders to see the
    // latest index, list and callback rather than those from the first composition.
    val selectedIndexState = rememberUpdatedState(newValue = selectedIndex)
    val listState = rememberUpdatedState(newValue = list)
    val onFilterItemSelectedState = rememberUpdatedState(newValue = onFilterItemSelected)
    // Stays null until the first settle after the initial one; the first effect compares it with
    // selectedIndex.
    var settledPage by remember { mutableStateOf<Int?>(null) }

    // External selectedIndex changed → animate pager to the new page,
    // unless the pager has already settled on that page.
    LaunchedEffect(selectedIndex) {
        // If the parent is echoing back the page the user just swiped to, the pager is already
        // there and needs no animation.
        if (settledPage == selectedIndex) return@LaunchedEffect
        // A newer selectedIndex restarts this effect, which cancels an animation still running.
        if (pagerState.currentPage != selectedIndex) {
            pagerState.animateScrollToPage(
                page = selectedIndex,
                animationSpec = tween(
                    durationMillis = ANIMATION_DURATION_MILLIS,
                    easing = FastOutSlowInEasing,
                ),
            )
        }
    }

    // Pager scrolled (user swipe) → forward to onFilterItemSelected.
    LaunchedEffect(pagerState) {
        // drop(1) skips the starting page, so first composition reports no selection.
        snapshotFlow { pagerState.settledPage }
            .drop(1)
            .collect { page ->
                settledPage = page
                // A settle on the page already selected, such as the end of an index-driven
                // animation, is not reported again. getOrNull skips a page that the current list
                // no longer has.
                if (page != selectedIndexState.value) {
                    listState.value.getOrNull(page)?.let { item ->
                        onFilterItemSelectedState.value(item.filterItem)
                    }
                }
            }
    }

    // --- Pager ---
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) { index ->
        val item = list[index]
        // A page only counts as current once the pager has settled on it and no scroll is in
        // progress.
        val isReady = index == pagerState.settledPage && !pagerState.isScrollInProgress

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            UserFlightStatsFullShareFlipCardContent(
                item = item,
                isCurrent = isReady,
                isFlipped = isFlipped,
                onFlipChange = onFlip,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = localDimens.horizontalPadding)
                    .fillMaxWidth()
                    .widthIn(max = MaxCardWidth)
                    .aspectRatio(2f / 3f)
                    .graphicsLayer {
                        // With currentPage 2, index 3 and fraction 0.25, pageOffset is -0.75, so
                        // the card moves 24 dp left, toward the current page.
                        val pageOffset = (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction
                        translationX = pageOffset * pageSpacingPx
                        shape = RoundedCornerShape(pageCornerRadiusPx)
                        clip = true
                    },
                isClickable = !isLocked,
            )
        }
    }
}

/**
 * Each parameter set from PeriodCardPreviewProvider is rendered with no-op callbacks.
 */
@Preview(
    widthDp = 400,
    heightDp = 700,
)
@Composable
private fun UserFlightStatsFullSharePeriodCardContentPreview(
    @PreviewParameter(PeriodCardPreviewProvider::class)
    params: PeriodCardPreviewProvider.UserFlightStatsFullShareFrontCardPreviewParams,
) {
    UserFlightStatsFullSharePeriodCardContent(
        modifier = Modifier.padding(20.dp),
        list = params.data,
        selectedIndex = params.selectedIndex,
        isFlipped = params.isFlipped,
        isLocked = params.isLocked,
        onFlip = { },
        onFilterItemSelected = { },
    )
}
