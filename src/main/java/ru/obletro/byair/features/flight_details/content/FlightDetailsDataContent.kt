/*
 * Renders the loaded flight-details screen: a pull-to-refresh box holding a lazy list of sections,
 * where each item type picks its own section, plus an overlay toolbar and an optional footer
 * pinned to the bottom. Every tap leaves as a FlightDetailsAction through one stable dispatcher
 * that always calls the latest onAction. The list's scroll position drives both the toolbar's
 * visibility and the flag given to the status-bar icon effect. The footer's measured height
 * becomes the list's bottom padding. The header has two layouts: a live map with the timeline
 * drawn over it, whose measured size feeds the map viewport, or a plain column when there is no
 * map.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AdaptiveStatusBarIconsEffect
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsDataFooterContent
import ru.obletro.byair.features.flight_details.content.data.timeline.FlightDetailsTimelineContent
import ru.obletro.common_map.flight_map.FlightMapParams
import ru.obletro.common_map.flight_map.FlightRealtimeMap
import ru.obletro.common_map.flight_map.smallFlightRealtimeMapTheme
import ru.obletro.common_ui.flight.FlightDetailsProTag
import ru.obletro.common_ui.valueWithSymbol
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppCirceBadge
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.ghostAppToolbarTheme
import ru.obletro.uikit.components.toolbar.primaryAppToolbarTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppToolbarState
import unnamed.AppToolbarTheme
import unnamed.BlockSpacer
import unnamed.CodeArrowSpacer
import unnamed.DateSpacer
import unnamed.FlightDetailsAction
import unnamed.FlightDetailsItem
import unnamed.FlightDetailsState
import unnamed.FlightMapDataProvider
import unnamed.IconTextSpacer
import unnamed.MapViewport
import unnamed.StatusBarEvent
import unnamed.TimelineSpacer
import unnamed.TitleSpacer
import unnamed.accentColor
import unnamed.alertTextColor
import unnamed.chevronColor
import unnamed.chipPadding
import unnamed.contentPadding
import unnamed.defaultIconColor
import unnamed.dividerColor
import unnamed.itemSpacing
import unnamed.onMapIconColor
import unnamed.onMapTextColor
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryIconColor
import unnamed.secondaryTextColor
import unnamed.sectionBackgroundColor
import unnamed.sectionFrame
import unnamed.weatherIconRes

/**
 * Entry point for the Data state. The flow of status-bar events is only handed on to
 * AdaptiveStatusBarIconsEffect. The experimental opt-in is needed for PullToRefreshBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlightDetailsDataContent(
    state: FlightDetailsState.Data,
    onAction: (FlightDetailsAction) -> Unit,
    actions: Flow<StatusBarEvent>,
    modifier: Modifier = Modifier,
) {
    // One remembered list state is shared by the LazyColumn, the overlay toolbar (as AppToolbar's
    // listState) and the snapshotFlow effect below. All three must see the same instance for the
    // scroll-driven toolbar to match the list.
    val listState = rememberLazyListState()
    // Captured here because the onSizeChanged lambda is not a composable scope and cannot read
    // LocalDensity itself. It converts the footer's pixel height to dp.
    val density = LocalDensity.current

    // rememberUpdatedState always holds the newest onAction. dispatchAction is remembered with no
    // keys, so the same lambda instance survives recomposition but forwards to whichever callback
    // was passed last. Children receiving it therefore never see a changed lambda. onRefresh below
    // uses onAction directly and is rebuilt on each recomposition.
    val onActionState by rememberUpdatedState(onAction)
    val dispatchAction: (FlightDetailsAction) -> Unit = remember { { action -> onActionState(action) } }

    // The refresh indicator follows state.isRefreshing, and a pull sends Refresh. Navigation-bar
    // padding wraps everything, so the list and footer stay above the bar. Status-bar insets are
    // left to the header and toolbar.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onAction(FlightDetailsAction.Refresh) },
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(screenBackgroundColor())
    ) {
        // False until the first list item has scrolled fully out of view, so the overlay toolbar
        // starts hidden.
        var hasScrolledState by remember { mutableStateOf(false) }
        // The flag passed is true only while the list still shows its first item and state.isDark
        // is set. After scrolling it is false whatever isDark says.
        AdaptiveStatusBarIconsEffect(!hasScrolledState && state.isDark, actions)
        // Height of the footer, used as the list's bottom inset
        var toolbarHeight by remember { mutableStateOf(0.dp) }

        // Bottom padding equals the footer height, so the last rows can scroll clear of the pinned
        // footer. Until the footer is measured, the padding is 0.dp. It is updated on the next
        // recomposition after onSizeChanged fires.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(bottom = toolbarHeight),
        ) {
            // No key lambda is given, so rows are tracked by position. Any item kind not matched
            // falls to else and draws nothing. Header gets the screen-level headerFallback as its
            // toolbar state. Footer gets the screen-level isLoading and isShared flags rather than
            // fields of the item.
            items(state.items) { item ->
                when (item) {
                    is FlightDetailsItem.Header ->
                        Header(item, state.headerFallback, dispatchAction, Modifier.fillMaxWidth())

                    is FlightDetailsItem.Timezones ->
                        FlightDetailsTimezonesInfo(item, Modifier.fillMaxWidth())

                    is FlightDetailsItem.Notes ->
                        FlightDetailsNotesAndDocsContent(item, dispatchAction, Modifier.fillMaxWidth())

                    is FlightDetailsItem.Share ->
                        FlightDetailsShareWithFamily(item, dispatchAction, Modifier.fillMaxWidth())

                    is FlightDetailsItem.Footer ->
                        FlightDetailsFooterContent(
                            item,
                            state.isLoading,
                            state.isShared,
                            dispatchAction,
                            Modifier.fillMaxWidth(),
                        )

                    else -> Unit
                }
            }
        }

        // Declared after the list inside the Box, so it draws on top of it. It appears only once
        // hasScrolledState is true. scrolled is fed from state.isDark, and that flag decides
        // whether the share-link button is shown.
        Toolbar(
            visible = hasScrolledState,
            state = listState,
            headerState = state.headerFallback,
            onAction = dispatchAction,
            theme = primaryAppToolbarTheme(),
            iconColor = defaultIconColor(),
            scrolled = state.isDark,
            modifier = Modifier
                .fillMaxWidth(),
        )

        // Keyed on Unit, so it starts once and lives as long as this composition. snapshotFlow
        // emits only when the boolean changes. hasScrolledState is therefore written when the
        // threshold is crossed, not on every scroll frame.
        LaunchedEffect(Unit) {
            snapshotFlow { listState.firstVisibleItemIndex > 0 }
                .collect { hasScrolledState = it }
        }

        // Copying to a local lets the null check smart-cast. The footer is drawn last and aligned
        // to the bottom, so it sits above both the list and the toolbar.
        val footer = state.footer
        if (footer != null) {
            FlightDetailsDataFooterContent(
                footer,
                onAction = dispatchAction,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { toolbarHeight = with(density) { it.height.toDp() } },
            )
        }
    }
}

/**
 * A framed section of tappable rows split by inset dividers. The Tracking-from and Options rows
 * are always present. The FooterButton, loading, shared and confirm rows are added in that order
 * only when their conditions hold, and each brings its own leading divider. Every row fills the
 * width and sends exactly one action on click.
 */
@Composable
private fun FlightDetailsFooterContent(
    state: FlightDetailsItem.Footer,
    isLoading: Boolean,
    isShared: Boolean,
    onAction: (FlightDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .sectionFrame()
        .background(sectionBackgroundColor())
) {
    // Read once into a local so the later null check smart-casts.
    val button = state.button

    // The text takes the remaining width through weight and ellipsizes to one line, so the Pro tag
    // at the end keeps its room.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple { onAction(FlightDetailsAction.TrackingFrom) }
            .contentPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(secondaryIconColor()),
        )
        IconTextSpacer()
        Text(
            text = stringResource(R.string.tracking_from),
            modifier = Modifier.weight(1f),
            color = accentColor(),
            style = LocalTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The Pro tag appears only when the item is not Pro.
        if (!state.isPro) {
            FlightDetailsProTag(shape = LocalShapes.tag)
        }
    }

    // Inset by the margin on both sides, so it does not touch the section edges.
    AppDivider(
        dividerColor(),
        1.dp,
        Modifier
            .padding(horizontal = LocalDimens.margin)
            .fillMaxWidth(),
    )
    // The Options row has no condition and is always shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple { onAction(FlightDetailsAction.Options) }
            .contentPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_more),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(secondaryIconColor()),
        )
        IconTextSpacer()
        Text(
            text = stringResource(2131952730),
            modifier = Modifier.weight(1f),
            color = accentColor(),
            style = LocalTypography.body,
        )
    }

    // The button row and its divider exist only when the item carries a button. Its icon resource
    // and text both come from the button.
    if (button != null) {
        AppDivider(
            dividerColor(),
            1.dp,
            Modifier
                .padding(horizontal = LocalDimens.margin)
                .fillMaxWidth(),
        )
        // Clicks are disabled while button.isLoading, so a pending action cannot be sent again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(enabled = !button.isLoading) { onAction(FlightDetailsAction.FooterButton) }
                .contentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // During loading, a small loader in the brand primary colour takes the icon's slot,
            // and the text stays in place.
            if (button.isLoading) {
                AppLoader(
                    theme = smallAppLoaderTheme(LocalColors.brand.primary)
                )
            } else {
                Image(
                    painter = painterResource(id = button.icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(secondaryIconColor()),
                )
            }
            IconTextSpacer()
            Text(
                text = button.text.stringText(),
                modifier = Modifier.weight(1f),
                color = accentColor(),
                style = LocalTypography.body,
            )
        }
    }

    // Controlled by the screen-level isLoading passed in, not by the button's own loading flag.
    if (isLoading) {
        AppDivider(
            dividerColor(),
            1.dp,
            Modifier
                .padding(horizontal = LocalDimens.margin)
                .fillMaxWidth(),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple { onAction(FlightDetailsAction.LoadingOption) }
                .contentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = 2131231595),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(secondaryIconColor()),
            )
            IconTextSpacer()
            Text(
                text = stringResource(2131952262),
                modifier = Modifier.weight(1f),
                color = accentColor(),
                style = LocalTypography.body,
            )
        }
    }

    // Shown only when the screen-level isShared flag is set. A tap sends SharedOption.
    if (isShared) {
        AppDivider(
            dividerColor(),
            1.dp,
            Modifier
                .padding(horizontal = LocalDimens.margin)
                .fillMaxWidth(),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple { onAction(FlightDetailsAction.SharedOption) }
                .contentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = 2131231596),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(secondaryIconColor()),
            )
            IconTextSpacer()
            Text(
                text = stringResource(2131952087),
                modifier = Modifier.weight(1f),
                color = accentColor(),
                style = LocalTypography.body,
            )
        }
    }

    // Shown only when the item allows confirming. Clicks are disabled while confirming and give
    // the Confirm haptic. The loader and icon use the brand positive colour, while the label uses
    // the alert text colour.
    if (state.canConfirm) {
        AppDivider(
            dividerColor(),
            1.dp,
            Modifier
                .padding(horizontal = LocalDimens.margin)
                .fillMaxWidth(),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple(
                    enabled = !state.isConfirming,
                    hapticFeedbackType = HapticFeedbackType.Confirm,
                ) { onAction(FlightDetailsAction.Confirm) }
                .contentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (state.isConfirming) {
                AppLoader(
                    theme = smallAppLoaderTheme(LocalColors.brand.positive)
                )
            } else {
                Image(
                    painter = painterResource(id = 2131231992),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(LocalColors.brand.positive),
                )
            }
            IconTextSpacer()
            Text(
                text = stringResource(2131952260),
                modifier = Modifier.weight(1f),
                color = alertTextColor(),
                style = LocalTypography.body,
            )
        }
    }
}

/**
 * A framed section with three parts. First comes a title and subtitle, with an optional difference
 * label at the end. Next is a row of code chips: the source code with a secondary border and, when
 * targetCode is present, a small rotated arrow and an accent-bordered target chip. Last is an
 * optional weather block below a divider.
 */
@Composable
private fun FlightDetailsTimezonesInfo(
    state: FlightDetailsItem.Timezones,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .sectionFrame()
        .background(sectionBackgroundColor())
        .contentPadding()
) {
    val weather = state.weather

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the title column all leftover width, and the difference text hugs the
        // end only when it is non-null.
        Column(modifier = Modifier.weight(1F)) {
            Text(
                text = state.title.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.subtitle,
            )
            TitleSpacer()
            Text(
                text = state.subtitle,
                color = secondaryTextColor(),
                style = LocalTypography.secondary,
            )
        }

        // Local copy for smart casting. When it is null, the row holds only the title column.
        val difference = state.difference
        if (difference != null) {
            Spacer(modifier = Modifier.width(LocalDimens.halfMargin))
            Text(
                text = difference,
                color = accentColor(),
                style = LocalTypography.small,
            )
        }
    }

    Spacer(modifier = Modifier.height(LocalDimens.halfMargin))

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    brush = SolidColor(secondaryTextColor()),
                    shape = LocalShapes.medium
                )
                .padding(horizontal = LocalDimens.halfMargin, vertical = LocalDimens.boxPadding),
        ) {
            Text(
                text = state.code,
                color = secondaryTextColor(),
                style = LocalTypography.caption
            )
        }

        val targetCode = state.targetCode
        if (targetCode != null) {
            Spacer(modifier = Modifier.width(LocalDimens.smallMargin))
            // A 12dp icon drawn rotated by 45 degrees, placed between the two code chips.
            Image(
                painter = painterResource(id = 2131231534),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .rotate(45F),
                colorFilter = ColorFilter.tint(secondaryIconColor()),
            )
            CodeArrowSpacer()
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        brush = SolidColor(accentColor()),
                        shape = LocalShapes.medium
                    )
                    .padding(horizontal = LocalDimens.halfMargin, vertical = LocalDimens.boxPadding),
            ) {
                Text(
                    text = targetCode,
                    color = accentColor(),
                    style = LocalTypography.caption
                )
            }
        }
    }

    // The weather block is added only when weather is present. The spacer, divider and BlockSpacer
    // set it apart from the codes above.
    if (weather != null) {
        Spacer(modifier = Modifier.height(LocalDimens.verticalMargin))
        AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())
        BlockSpacer()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1F)) {
                Text(
                    text = stringResource(2131952348),
                    color = primaryTextColor(),
                    style = LocalTypography.subtitle,
                )
                TitleSpacer()
                // Built as the description, a comma and space, then the text that valueWithSymbol
                // yields for the temperature.
                Text(
                    text = "${weather.description}, ${weather.temperature.valueWithSymbol.stringText()}",
                    color = secondaryTextColor(),
                    style = LocalTypography.secondary,
                )
            }
            Spacer(modifier = Modifier.width(LocalDimens.halfMargin))
            // weatherIconRes picks the drawable from the condition and the night flag, so the same
            // condition can show a day or night icon.
            Image(
                painter = painterResource(weatherIconRes(weather.condition, weather.isNight)),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        }
    }
}

/**
 * Wraps FlightRealtimeMap with a FlightMapDataProvider taken from Koin and the small map theme.
 * size is passed as a State and read here, so only this function recomposes when the timeline is
 * re-measured. The viewport then gets the new height.
 */
@Composable
private fun FlightRealtimeMapWithTimelineInset(
    params: FlightMapParams,
    size: State<IntSize>,
    modifier: Modifier = Modifier,
) = FlightRealtimeMap(
    params,
    koinInject<FlightMapDataProvider>(),
    modifier,
    smallFlightRealtimeMapTheme(),
    // Keeps the flight visible above the timeline drawn over the map
    MapViewport(11, 0.0, size.value.height),
)

/**
 * Chooses between two layouts by whether the item has map parameters. Both show the headline,
 * route, date, optional struck-through previous date and timeline, and both send the same actions.
 */
@Composable
private fun Header(
    state: FlightDetailsItem.Header,
    toolbarState: AppToolbarState,
    onAction: (FlightDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val map = state.map
    if (map != null) {
        // Holds the timeline's measured size in pixels. It starts at Zero, so the first viewport
        // uses height 0 until onSizeChanged reports. It is remembered only inside the map branch.
        val size = remember { mutableStateOf(IntSize.Zero) }

        // A fixed 375dp box. The map fills it, and the gradient and text column are layered over
        // it in declaration order.
        Box(
            modifier = modifier
                .height(375.dp)
        ) {
            FlightRealtimeMapWithTimelineInset(
                map,
                size,
                Modifier
                    .matchParentSize()
                    .drawWithCache {
                        onDrawBehind { }
                    },
            )

            // A 100dp strip at the bottom that runs from fully transparent screen background to
            // the main background colour. It reaches full colour at 80% of its height, so the
            // lowest fifth is solid and the map fades into the page below.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(100.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0F to screenBackgroundColor().copy(alpha = 0F),
                            0.8F to LocalColors.background.main,
                        )
                    ),
            )
            // Matches the box size, so the weighted spacer below can push the timeline to the
            // box's bottom edge.
            Column(
                modifier = Modifier
                    .matchParentSize(),
            ) {
                // Keyed on toolbarState, so the copy with the replaced text is rebuilt only when
                // the toolbar state itself changes, not on each recomposition.
                val titlelessToolbarState = remember(toolbarState) { toolbarState.copy(TextSource.Plain("")) }
                // Always visible, with no list state, the ghost theme and the on-map icon colour.
                // scrolled is true, so the share-link button shows together with More.
                Toolbar(
                    visible = true,
                    state = null,
                    headerState = titlelessToolbarState,
                    onAction = onAction,
                    theme = ghostAppToolbarTheme(),
                    iconColor = onMapIconColor(),
                    scrolled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .systemBarsPadding(),
                )

                TitleSpacer()

                // Uses subtitle when present, otherwise subtitleAlt.
                Text(
                    text = state.subtitle ?: state.subtitleAlt,
                    modifier = Modifier
                        .padding(start = LocalDimens.margin),
                    color = onMapTextColor(),
                    style = LocalTypography.headline,
                )

                BlockSpacer()

                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.margin)
                        .fillMaxWidth(),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a subtitle, the departure line is formatted from a two-argument string
                    // resource with subtitleAlt and departure. Otherwise the raw departure is
                    // shown. FlowRow wraps the arrival onto a new line when the row is too narrow.
                    val departure = if (state.subtitle != null)
                        stringResource(2131952335, state.subtitleAlt, state.departure)
                    else
                        state.departure
                    Text(
                        text = departure,
                        color = onMapTextColor(),
                        style = LocalTypography.subtitle,
                    )
                    Image(
                        painter = painterResource(id = 2131232026),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.smallMargin)
                            .size(16.dp),
                        colorFilter = ColorFilter.tint(onMapTextColor()),
                    )
                    Text(
                        text = state.arrival,
                        color = onMapTextColor(),
                        style = LocalTypography.subtitle,
                    )
                }

                DateSpacer()

                Text(
                    text = state.date,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.margin),
                    color = onMapTextColor(),
                    style = LocalTypography.regular,
                )

                // The earlier date, if any, is drawn struck through at 60% alpha beneath the
                // current date.
                val previousDate = state.previousDate
                if (previousDate != null) {
                    Text(
                        text = previousDate,
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.margin),
                        color = onMapTextColor().copy(alpha = 0.6F),
                        textDecoration = TextDecoration.LineThrough,
                        style = LocalTypography.regular,
                    )
                }

                // Takes all free height in the 375dp box, so the timeline always sits at the
                // bottom over the gradient.
                Spacer(modifier = Modifier.weight(1F))

                // Both ends of the timeline send the same Timeline action. onSizeChanged writes
                // the measured size that FlightRealtimeMapWithTimelineInset turns into the
                // viewport height.
                FlightDetailsTimelineContent(
                    state = state.timeline,
                    onStart = { onAction(FlightDetailsAction.Timeline) },
                    onEnd = { onAction(FlightDetailsAction.Timeline) },
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.margin)
                        .fillMaxWidth()
                        .onSizeChanged { size.value = it }
                )
            }
        }
    } else
        Column(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding(),
        ) {
            // Without a map, the header is a plain column under the status bar. It uses an inline
            // AppToolbar with only Back and More instead of the animated overlay toolbar, and
            // primary text colours instead of the on-map ones. The empty-text toolbar copy is
            // again remembered per toolbarState.
            val titlelessToolbarState = remember(toolbarState) { toolbarState.copy(TextSource.Plain("")) }
            // listState is null, so this toolbar is not tied to the list's scroll.
            AppToolbar(
                state = titlelessToolbarState,
                listState = null,
                horizontalPadding = 16.dp,
                modifier = Modifier
                    .fillMaxWidth(),
                theme = primaryAppToolbarTheme(),
                left = {
                    DefaultAppToolbarBackIcon(
                        onClick = { onAction(FlightDetailsAction.Back) },
                        tint = defaultIconColor(),
                    )
                },
                right = {
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple { onAction(FlightDetailsAction.More) }
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_more),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(defaultIconColor()),
                        contentDescription = null,
                    )
                },
            )

            TitleSpacer()

            Text(
                text = state.subtitle ?: state.subtitleAlt,
                modifier = Modifier
                    .padding(start = LocalDimens.margin),
                color = primaryTextColor(),
                style = LocalTypography.headline,
            )

            BlockSpacer()

            FlowRow(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.margin)
                    .fillMaxWidth(),
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                // Same departure formatting as in the map layout: the resource string with
                // subtitleAlt when a subtitle exists, otherwise the raw departure.
                val departure = if (state.subtitle != null)
                    stringResource(2131952335, state.subtitleAlt, state.departure)
                else
                    state.departure
                Text(
                    text = departure,
                    color = primaryTextColor(),
                    style = LocalTypography.subtitle,
                )
                Image(
                    painter = painterResource(id = 2131232026),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.smallMargin)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(primaryTextColor()),
                )
                Text(
                    text = state.arrival,
                    color = primaryTextColor(),
                    style = LocalTypography.subtitle,
                )
            }

            DateSpacer()

            Text(
                text = state.date,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.margin),
                color = primaryTextColor(),
                style = LocalTypography.regular,
            )

            // The previous date is struck through at 60% alpha, as in the map layout.
            val previousDate = state.previousDate
            if (previousDate != null) {
                Text(
                    text = previousDate,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.margin),
                    color = primaryTextColor().copy(alpha = 0.6F),
                    textDecoration = TextDecoration.LineThrough,
                    style = LocalTypography.regular,
                )
            }

            // A fixed spacer replaces the weighted one, because this column has no fixed height to
            // fill.
            TimelineSpacer()

            // No size callback here, since there is no map viewport to feed.
            FlightDetailsTimelineContent(
                state = state.timeline,
                onStart = { onAction(FlightDetailsAction.Timeline) },
                onEnd = { onAction(FlightDetailsAction.Timeline) },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.margin)
                    .fillMaxWidth()
            )
        }
}

/**
 * AnimatedVisibility keeps the full width and animates only the height. On enter it fades in while
 * growing from zero height at the top centre, and on exit it fades out while shrinking back to the
 * top. The share-link button is shown only when scrolled is true, and More is always shown.
 */
@Composable
private fun Toolbar(
    visible: Boolean,
    state: LazyListState?,
    headerState: AppToolbarState,
    onAction: (FlightDetailsAction) -> Unit,
    theme: AppToolbarTheme,
    iconColor: Color,
    scrolled: Boolean = true,
    modifier: Modifier = Modifier,
) = AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn() + expandIn(
        expandFrom = Alignment.TopCenter,
        initialSize = { IntSize(it.width, 0) },
    ),
    exit = fadeOut() + shrinkOut(
        shrinkTowards = Alignment.TopCenter,
        targetSize = { IntSize(it.width, 0) },
    ),
) {
    // The background is applied before the status-bar padding, so the theme colour also fills the
    // area behind the status bar.
    Box(
        modifier = modifier
            .background(theme.colors.background)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopEnd,
    ) {
        AppToolbar(
            state = headerState,
            listState = state,
            horizontalPadding = 16.dp,
            modifier = Modifier
                .fillMaxWidth(),
            theme = theme,
            left = {
                DefaultAppToolbarBackIcon(
                    onClick = { onAction(FlightDetailsAction.Back) },
                    tint = iconColor,
                )
            },
            right = {
                if (scrolled) {
                    // Shown only when scrolled is true. The margin spacer after it separates it
                    // from the More button.
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple { onAction(FlightDetailsAction.ShareLink) }
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_share_link),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(iconColor),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(LocalDimens.margin))
                }

                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple { onAction(FlightDetailsAction.More) }
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_more),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(iconColor),
                    contentDescription = null,
                )
            },
        )
    }
}
