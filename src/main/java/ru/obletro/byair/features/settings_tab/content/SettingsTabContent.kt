/*
 * Renders the settings tab: a scrolling list of grouped settings rows, optionally over a flights
 * map header, with a toolbar that fades in as the list scrolls. SettingsTabContent owns the list
 * state and two float states, progress and alpha, which start at 0 and are handed to
 * ScrollAlphaEffect with a 100dp pixel threshold. Progress then drives SettingsToolbar's
 * background, title colour and close button, while alpha covers the map with the screen
 * background. User input goes up as SettingsTabAction values through onAction, and SettingsTabItem
 * draws one row whose corner shape depends on its place in a group.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.core.ui.AdaptiveStatusBarIconsEffect
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMap
import ru.obletro.common_ui.tags.NewTagContent
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppCirceBadge
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.toolbarHeight as AppToolbarHeight
import ru.obletro.uikit.theme.impl.localColors as LocalColors
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localShapes as LocalShapes
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography
import unnamed.AppToolbarConfig
import unnamed.SettingsTabAction.Close as CloseAction
import unnamed.LoadState
import unnamed.SettingsListContent
import unnamed.SettingsListItem
import unnamed.SettingsListItem.SettingsItem.SettingsItemKind
import unnamed.SettingsTabAction
import unnamed.SettingsTabPreviewProvider
import unnamed.SettingsTabState
import unnamed.SheetColors
import unnamed.UiStateUpdate
import unnamed.chevronTintColor
import unnamed.dividerColor
import unnamed.iconButtonPadding
import unnamed.iconTintColor
import unnamed.itemBackgroundColor
import unnamed.legendTextColor
import unnamed.listItemPadding
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryTextColor
import ru.obletro.byair.R as ByAirR
import ru.obletro.uikit.R as UiKitR

@Composable
fun SettingsTabContent(
    state: SettingsTabState,
    onAction: (SettingsTabAction) -> Unit,
    updates: Flow<UiStateUpdate>,
    modifier: Modifier = Modifier
) {
    // The list state is held here because the LazyColumn and the scroll effect below must read the
    // same instance.
    val listState = rememberLazyListState()
    // Both floats start at 0, so on the first frame with a map the toolbar background is
    // transparent and the map cover is invisible; in this file they are written only through the
    // effect launched at the end.
    val alphaState = remember { mutableFloatStateOf(0f) }
    val alpha by alphaState
    val progressState = remember { mutableFloatStateOf(0f) }
    val progress by progressState
    // Fixed height of the map header; the list's top padding uses headerHeight instead, so the two
    // are sized independently.
    val mapHeight = 300.dp
    // 100dp in pixels, passed as threshold to the scroll effect. For example, at density 2.5 this
    // is 250.
    val offsetPx = with(LocalDensity.current) {
        100.dp.toPx().toInt()
    }
    // The flag is true only while the map is shown and progress is below 1: progress 0.99 gives
    // true, 1.0 gives false, and without a map it is always false.
    AdaptiveStatusBarIconsEffect(
        isLight = state.withMap && progress < 1f,
        stateFlow = updates
    )

    // Children are stacked in one Box; the toolbar is composed first, but its zIndex of 2 keeps it
    // above the map and the list, and the loader's 2.5 puts it above the toolbar.
    Box(
        modifier = modifier
            .background(screenBackgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress here is the scroll-driven state, so the toolbar recomposes on each change of
        // it.
        SettingsToolbar(
            progress = progress,
            config = state.toolbar,
            withMap = state.withMap,
            onAction = onAction,
            modifier = Modifier.fillMaxWidth()
        )
            // The map is composed before the LazyColumn in the same Box, so the list is drawn over
            // it and its rows scroll across the map.
            if (state.withMap) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(mapHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    UserFlightsMap(
                        state = state.userFlights,
                        modifier = Modifier.fillMaxSize()
                    )
                    // Constant dim layer at 30% of SheetColors.dim; unlike the cover below, it
                    // does not change with scroll.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = SheetColors.dim.copy(alpha = 0.3f)
                            )
                    )
                    // Fades the bottom edge of the map into the screen background
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth()
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        screenBackgroundColor().copy(alpha = 0.0f),
                                        screenBackgroundColor().copy(alpha = 0.2f),
                                        screenBackgroundColor().copy(alpha = 0.4f),
                                        screenBackgroundColor().copy(alpha = 0.8f),
                                        screenBackgroundColor().copy(alpha = 0.9f),
                                        LocalColors.background.primary
                                    )
                                )
                            )
                    )
                    // Scroll-driven cover: at alpha 0 the map is fully visible, at 1 it is hidden
                    // behind the screen background, and at 0.5 it is half covered.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(alpha)
                            .background(screenBackgroundColor())
                    )
                }

            }

        // With a map, the first row starts headerHeight down so the map shows above it; without
        // one, the padding only clears the toolbar.
        val contentPadding = if (state.withMap) {
            LocalDimens.headerHeight
        } else {
            AppToolbarHeight
        }

        // The status bar inset is added only without a map, where the toolbar sits below the
        // status bar; with a map the list starts at the very top under the header padding.
        val contentModifier = if (state.withMap) {
            Modifier
        } else {
            Modifier
                .statusBarsPadding()
        }

        LazyColumn(
            modifier = contentModifier,
            state = listState,
            contentPadding = PaddingValues(top = contentPadding, bottom = LocalDimens.paddingMedium),
        ) {
            // Builds the rows inside the LazyColumn's item scope from the whole state, and passes
            // onAction along so rows can report user input.
            SettingsListContent(
                state = state,
                onAction = onAction
            )
        }
        // The loader is composed only for LoadingState; any other load state leaves the list
        // uncovered.
        if (state.loadState is LoadState.LoadingState) {
            AppFullScreenLoader(
                modifier = Modifier
                    .zIndex(2.5f)
            )
        }
    }

    // Drives the toolbar progress and the map overlay alpha from the list scroll
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this starts once per composition entry. offsetPx and the two states are
        // captured at launch, and a later density change does not restart it.
        ru.obletro.byair.features.settings_tab.content.ScrollAlphaEffect(
            listState = listState,
            threshold = offsetPx,
            firstAlpha = progressState,
            secondAlpha = alphaState,
        )(this)
    }
}

/**
 * Renders one 400 by 800 dp preview per state from SettingsTabPreviewProvider, with a no-op action
 * handler and an empty update flow.
 */
@Preview(
    widthDp = 400,
    heightDp = 800
)
@Composable
private fun SettingsTabContentPreview(
    @PreviewParameter(SettingsTabPreviewProvider::class) state: SettingsTabState,
) {
    SettingsTabContent(
        state = state,
        onAction = {},
        updates = emptyFlow()
    )
}

/**
 * A tap calls onClick and a long press calls onToggle. The row lays out, in order, the icon, the
 * title block, then the optional new tag, value and badge, and finally the chevron.
 */
@Composable
internal fun SettingsTabItem(
    item: SettingsListItem.SettingsItem,
    onClick: () -> Unit,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val kind = item.kind
    val value = item.value
    val subtitle = item.subtitle
    // The badge is shown only for a count above 0, so 0 or a negative count hides it.
    val count = item.badgeCount
    // Only the outer corners of a grouped item stay rounded
    val shape = when (kind) {
        SettingsItemKind.TOP -> LocalShapes.medium.copy(
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp)
        )

        SettingsItemKind.BOTTOM -> LocalShapes.medium.copy(
            topStart = CornerSize(0.dp),
            topEnd = CornerSize(0.dp)
        )

        SettingsItemKind.SINGLE -> LocalShapes.medium
        // The one-argument copy sets all four corners to 0dp, so middle rows are square and sit
        // flush against the rows above and below.
        SettingsItemKind.MIDDLE -> LocalShapes.medium.copy(CornerSize(0.dp))

    }

    // Clipping comes before background and click handling, so both the fill and the ripple follow
    // the rounded shape.
    Box(
        modifier = modifier
            .clip(shape)
            .background(itemBackgroundColor)
            .clickableWithRipple(
                onLongClick = onToggle,
                onClick = onClick
            )
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .listItemPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted only when tintIcon is set; otherwise the drawable keeps its own
            // colours.
            Image(
                painter = painterResource(item.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = if (item.tintIcon) ColorFilter.tint(iconTintColor()) else null
            )

            Spacer(
                modifier = Modifier
                    .width(LocalDimens.paddingMedium)
            )

            // The weight takes all width left after the fixed elements, which pushes the tag,
            // value, badge and chevron to the end edge.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = item.title.stringText(),
                    color = primaryTextColor(),
                    style = LocalTypography.body
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle.stringText(),
                        color = secondaryTextColor(),
                        style = LocalTypography.caption
                    )
                }
            }

            // Each optional trailing element brings its own small spacer, so a hidden element also
            // removes its gap.
            if (item.isNew) {
                NewTagContent()
                Spacer(
                    modifier = Modifier
                        .width(LocalDimens.paddingSmall)
                )
            }

            if (value != null) {
                Text(
                    text = value.stringText(),
                    color = secondaryTextColor(),
                    style = LocalTypography.footnote
                )
                Spacer(
                    modifier = Modifier
                        .width(LocalDimens.paddingSmall)
                )
            }

            if (count > 0) {
                // The count is shown as plain text, so 3 displays as "3".
                AppCirceBadge(
                    state = TextSource.StringSource(count.toString()),
                    backgroundColor = LocalColors.accent.badge,
                )
                Spacer(
                    modifier = Modifier
                        .width(LocalDimens.paddingSmall)
                )
            }

            // The chevron is always drawn, whatever the item's value, badge or tag.
            Image(
                painter = painterResource(UiKitR.drawable.ic_chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(chevronTintColor())
            )
        }

        // The divider is overlaid on the row's bottom edge within the Box instead of being placed
        // below it, so it adds no height, and it is inset by paddingMedium on both sides.
        if (item.showDivider) {
            AppDivider(
                color = dividerColor(),
                thickness = 1.dp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = LocalDimens.paddingMedium)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Progress is expected in 0..1. With a map, it sets the background opacity, the title colour and
 * the close button's fade; without a map, the toolbar is fully opaque and shows no close button.
 */
@Composable
private fun SettingsToolbar(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    config: AppToolbarConfig,
    withMap: Boolean,
    onAction: (SettingsTabAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val legendColor = legendTextColor()
    val textColor = primaryTextColor()
    // With a map, the title colour blends from the legend colour at progress 0 to the primary text
    // colour at 1, channel by channel, so 0.5 gives the midpoint; the value is recomputed whenever
    // progress or withMap changes.
    val value = remember(progress, withMap) {
        mutableStateOf(
            if (withMap) {
                Color(
                    ColorUtils.blendARGB(
                        legendColor.toArgb(),
                        textColor.toArgb(),
                        progress
                    )
                )
            } else {
                textColor
            }
        )
    }
    // The background opacity follows progress when a map is shown, so 0 shows the map through the
    // toolbar and 1 covers it; without a map, opacity stays at 1.
    Box(
        modifier = modifier
            .zIndex(2f)
            .background(
                screenBackgroundColor().copy(
                    alpha = if (withMap) {
                        progress
                    } else {
                        1f
                    }
                )
            )
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner box has the toolbar's fixed height and horizontal padding, and the status bar
        // padding of the outer box keeps it below the status bar.
        Box(
            modifier = modifier
                .height(AppToolbarHeight)
                .padding(horizontal = LocalDimens.paddingMedium),
            contentAlignment = Alignment.TopStart
        ) {
            val title = config.title
            // A null title leaves the toolbar without text; the close button, if present, is still
            // drawn.
            if (title != null) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    text = title.stringText(),
                    color = value.value,
                    style = LocalTypography.headline
                )
            }
            if (withMap) {
                // The close button fades as 1 minus progress and accepts taps only while progress
                // is below 1: at 0.4 it has alpha 0.6 and is clickable, while at 1 it is invisible
                // and disabled. A tap sends the Close action.
                Image(
                    painter = painterResource(ByAirR.drawable.ic_common_kit_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clip(CircleShape)
                        .alpha(1f - progress)
                        .clickableWithRipple(
                            enabled = progress < 1f,
                            onClick = {
                                onAction(CloseAction)
                            }
                        )
                        .iconButtonPadding()
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(legendTextColor())
                )
            }
        }
    }
}
