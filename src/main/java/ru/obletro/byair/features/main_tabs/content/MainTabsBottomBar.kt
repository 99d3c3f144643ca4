/*
 * Draws the main screen's bottom bar as a fixed 80dp strip that shows either one item per tab or,
 * when the slot holds content, that content instead. AnimatedContent with TabTransitionSpec
 * switches between the two. Each item animates its icon tint and pill background when its
 * selection changes. It draws either a resource icon or a URL image, adds an optional count badge,
 * and shows its title only while selected. Clicks go out only as BottomBarEvent.ItemClick through
 * onEvent, so the bar changes appearance only when the caller passes in new state.
 */
package ru.obletro.byair.features.main_tabs.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import ru.obletro.byair.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppCirceBadge
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.BottomBarEvent
import unnamed.BottomBarSlot
import unnamed.BottomBarState
import unnamed.BottomBarTab
import unnamed.SecondaryTextColorHelper
import unnamed.SheetColors
import unnamed.TabIcon
import unnamed.TabTransitionSpec
import unnamed.toTextAutoSize

@Composable
fun MainTabsBottomBar(
    state: BottomBarState,
    slot: BottomBarSlot,
    onEvent: (BottomBarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null means the slot has no content and the tabs are shown; a non-null value is a callable
    // that is drawn in place of the tabs.
    val slotData = slot.contentState.value

    // The background is applied before navigationBarsPadding, so the surface colour also fills the
    // system navigation bar inset while the content sits above it.
    Box(
        modifier = modifier
            .background(getLocalColors().surface.primary)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fixed height keeps the bar the same size whether tabs or slot content are shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(getLocalColors().surface.primary),
            contentAlignment = Alignment.TopStart,
        ) {
            // Tabs are shown unless the slot supplies its own content
            AnimatedContent(
                targetState = slotData == null,
                transitionSpec = remember { TabTransitionSpec() },
                label = "",
            ) { isTabsShown ->
                if (isTabsShown) {
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(getLocalColors().surface.primary),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each tab gets weight 1f, so the width is split evenly; with four
                            // tabs each item takes a quarter. The list order is the left-to-right
                            // order on screen.
                            state.tabs.forEach { tab ->
                                BottomBarItem(
                                    tab = tab,
                                    onEvent = onEvent,
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                )
                            }
                        }
                } else {
                    // The exiting branch can still be recomposed during the transition after
                    // slotData has become null; the null-aware call then draws nothing instead of
                    // throwing.
                    slotData?.invoke()
                }
            }
        }
    }
}

/**
 * Renders one tab as a clickable pill around the icon and badge, with the title below it only
 * while the tab is selected.
 */
@Composable
private fun BottomBarItem(
    tab: BottomBarTab,
    onEvent: (BottomBarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selected = tab.selected
    val icon = tab.icon
    // Changing selected animates the tint between the active and inactive icon colours instead of
    // switching at once.
    val color by animateColorAsState(
        targetValue = if (selected) {
            getLocalColors().icon.active
        } else {
            getLocalColors().icon.inactive
        }, label = ""
    )

    // The pill background is animated the same way, moving between the highlight colour and
    // SheetColors.unselected.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) {
            getLocalColors().background.highlight
        } else {
            SheetColors.unselected
        }, label = ""
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier
                .clip(getLocalShapes().pill)
                .background(backgroundColor)
                .clickableWithRipple {
                    // The item does not change its own selection; it only reports the tab, and the
                    // highlight follows once the caller supplies updated state.
                    onEvent(BottomBarEvent.ItemClick(tab))
                }
                .padding(
                    horizontal = getLocalDimens().spacingMedium,
                    vertical = getLocalDimens().spacingXs
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Both icon kinds are drawn at 24dp, so the item's size does not depend on where
                // the icon comes from.
                when (icon) {
                    is TabIcon.ResourceIcon -> {
                        Icon(
                            painterResource(icon.resId),
                            modifier = Modifier.size(24.dp),
                            contentDescription = null,
                            tint = color,
                        )
                    }

                    is TabIcon.UrlIcon -> {
                        // The same drawable is used as placeholder, error and fallback image, so a
                        // loading, failed or null URL all show it; the picture is cropped into a
                        // circle.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = icon.url,
                                placeholder = painterResource(R.drawable.byair_common),
                                error = painterResource(R.drawable.byair_common),
                                fallback = painterResource(R.drawable.byair_common),
                                contentScale = ContentScale.Crop,
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // A count of zero or below shows no badge; any positive count is printed as is, so
                // 120 appears as "120".
                if (tab.badgeCount > 0) {
                    // The override is scoped to the badge only; the icon and the title keep the
                    // normal density and font scale.
                    val density = LocalDensity.current
                    // Badge text ignores the system font scale
                    val customDensity = Density(
                        density = density.density,
                        fontScale = 1f
                    )
                    CompositionLocalProvider(LocalDensity provides customDensity) {
                        AppCirceBadge(
                            state = TextSource.StringSource(tab.badgeCount.toString()),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(
                                    x = getLocalDimens().spacingSmall,
                                    y = -getLocalDimens().badgeSize
                                ),
                            backgroundColor = getLocalColors().backgrounds.circleBadge,
                            padding = getLocalDimens().badgeSize
                        )
                    }
                }
            }
        }
        // The Column uses centred vertical arrangement, so the pill shifts upward as the title
        // appears and back down as it hides.
        AnimatedVisibility(visible = selected) {
            Text(
                text = tab.title.stringText(),
                modifier = Modifier
                    .padding(
                        top = getLocalDimens().spacingSmall
                    ),
                color = SecondaryTextColorHelper.color(),
                autoSize = getLocalTypography().labelSmall.toTextAutoSize(),
                style = getLocalTypography().labelSmall,
            )
        }
    }
}
