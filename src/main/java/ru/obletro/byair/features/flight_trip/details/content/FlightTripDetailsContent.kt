/*
 * Renders the trip details screen in Compose from a TripDetailsState. The screen is a lazy list
 * with a header, one card per layover item, a report button and an actions card. A toolbar fades
 * in over the list once the list is scrolled. All user input leaves the screen only as
 * TripDetailsAction values passed to onAction; the only state the screen keeps is the list scroll
 * state and the toolbar visibility flag. Incoming TripDetailsEvent values drive scrolling, and the
 * same scroll position sets both the toolbar flag and the value handed to the status-bar icon
 * effect. The layover cards share ChangeTypeContent and FooterContent, and FooterContent uses
 * FooterBottomText, so the colour each card picks for its change type ends up on the footer's
 * bottom lines.
 */
package ru.obletro.byair.features.flight_trip.details.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.obletro.byair.core.ui.AdaptiveStatusBarIconsEffect
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.flight_trip.details.TripDetailsEvent
import ru.obletro.byair.features.flight_trip.ui.HorizontalDashedLine
import ru.obletro.byair.core.ui.flight_map.FlightMapState as FlightMapParams
import ru.obletro.common_map.map.AppMap
import ru.obletro.common_ui.BoxWithIconContent
import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.common_ui.country_flag.CountryFlagSmall
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsProTag
import ru.obletro.common_ui.trip_connection.TripLayoverBadge
import ru.obletro.domain.firstCharUppercase
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.ghostAppToolbarTheme
import ru.obletro.uikit.components.toolbar.primaryAppToolbarTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AccentColor
import unnamed.ActionIconColor
import unnamed.ActionTextColor
import unnamed.AlertColor
import unnamed.CardBackgroundColor
import unnamed.CardModifier
import unnamed.FooterDividerColor
import unnamed.FooterEndpoint
import unnamed.HorizontalGap
import unnamed.ItemPaddingModifier
import unnamed.LargeVerticalGap
import unnamed.LayoverCardModifier
import unnamed.LayoverDividerColor
import unnamed.LocalBackPressOwner
import unnamed.MapHeaderTextColor
import unnamed.MapToolbarContentColor
import unnamed.MediumVerticalGap
import unnamed.PrimaryTextColor
import unnamed.PurposeIconColor
import unnamed.PurposeIcons
import unnamed.ScreenBackgroundColor
import unnamed.SecondaryTextColor
import unnamed.SectionVerticalGap
import unnamed.SpacerWithPadding
import unnamed.UiStateUpdate as StatusBarEvent
import unnamed.ToolbarContentColor
import unnamed.ToolbarState
import unnamed.AppToolbarTheme as ToolbarTheme
import ru.obletro.byair.features.flight_trip.details.TripDetailsAction
import unnamed.TripDetailsItem
import unnamed.TripDetailsState
import unnamed.TripSegmentFooter
import unnamed.VerticalGap
import unnamed.WideHorizontalGap

/**
 * Each entry of state.items becomes exactly one lazy-list entry, so its position in that list is
 * also its list index. With N state items, the report entry sits at index N and the actions card
 * at index N + 1. Scroll events rely on this numbering.
 */
@Composable
fun FlightTripDetailsContent(
    state: TripDetailsState,
    onAction: (TripDetailsAction) -> Unit,
    scrollEvents: Flow<TripDetailsEvent>,
    statusBarIconsEvents: Flow<StatusBarEvent>,
    modifier: Modifier = Modifier
) {
    // System back and the toolbar back icons all go through the same OnBackClicked action, so back
    // handling lives wherever onAction is handled. The handler lambda returns true after sending
    // it.
    val backPressOwner = LocalBackPressOwner.current
    backPressOwner.rememberBackPressHandler { onAction(TripDetailsAction.OnBackClicked.INSTANCE); true }

    // One remembered instance is shared by the LazyColumn, the overlay Toolbar, the scroll-event
    // handler and the visibility effect. All four must see the same object for the toolbar flag
    // and programmatic scrolling to follow the visible list.
    val listState = rememberLazyListState()

    // The background comes before navigationBarsPadding, so the screen colour also fills the area
    // behind the navigation bar while the list and toolbar stop above it.
    Box(
        modifier = modifier
            .background(ScreenBackgroundColor.current())
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Starts false, so the overlay toolbar is hidden while the list rests at its very top.
        // Only the effect at the end of this Box writes it.
        var isToolbarVisible by remember { mutableStateOf(false) }

        // Receives the inverse of the toolbar flag, so the status-bar icon setting changes
        // together with the toolbar as the list scrolls. The external statusBarIconsEvents stream
        // is passed in as well.
        AdaptiveStatusBarIconsEffect(!isToolbarVisible, statusBarIconsEvents)

        // fillMaxSize lets the list take the whole Box, and the toolbar declared after it is drawn
        // over the list's top edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Item kinds not matched below fall into else and draw nothing. items() still gives
            // them a slot, so they keep counting toward the indices used by ScrollToSegment.
            items(state.items) { item ->
                when (item) {
                    is TripDetailsItem.Header -> HeaderContent(item, onAction, Modifier.fillMaxWidth())
                    is TripDetailsItem.CommonLayover -> CommonLayoverInfoContent(
                        item,
                        { onAction(TripDetailsAction.OnLayoverClicked(item)) },
                        Modifier.fillMaxWidth()
                    )
                    is TripDetailsItem.LockedLayover -> LayoverLockedInfoContent(item, onAction, Modifier.fillMaxWidth())
                    is TripDetailsItem.ManualLayover -> ManualLayoverInfoContent(item, Modifier.fillMaxWidth())
                    is TripDetailsItem.StayLayover -> StayLayoverInfoContent(item, Modifier.fillMaxWidth())
                    else -> Unit
                }
            }
            // A fixed entry after all state items. Its click lambda wraps OnReportClicked, so the
            // button itself never sees TripDetailsAction.
            item {
                ReportIssueContent({ onAction(TripDetailsAction.OnReportClicked.INSTANCE) }, Modifier.fillMaxWidth())
            }
            // The last entry of the list, holding the share and delete rows.
            item {
                FlightTripDetailsFooterContent(onAction, Modifier.fillMaxWidth())
            }
        }

        // Declared after the LazyColumn in the same Box, so it is drawn on top of the list at
        // TopStart. The action that sends OnBookmarkClicked is hidden while state.isLoading is
        // true; the share action is always shown.
        Toolbar(
            isVisible = isToolbarVisible,
            listState = listState,
            data = state.toolbar,
            onAction = onAction,
            theme = primaryAppToolbarTheme(),
            foregroundColor = ToolbarContentColor.current(),
            isBookmarkVisible = !state.isLoading,
            modifier = Modifier.fillMaxWidth()
        )

        // For ScrollToSegment, segmentIndex is read as a LazyColumn position, where 0 is the first
        // entry of state.items, not the first rendered card.
        scrollEvents.subscribeToEventsFixed { action ->
            when (action) {
                is TripDetailsEvent.ScrollToSegment -> {
                    // The one-second wait runs inside the event handler before any scrolling
                    // starts, so the scroll always begins that long after the event arrives.
                    delay(1000L)
                    listState.animateScrollToItem(action.segmentIndex)
                }
            }
        }

        // Keyed on Unit, so it starts once when this Box enters composition and keeps collecting
        // while the Box stays. The remembered listState keeps it tied to the same list across
        // recompositions.
        LaunchedEffect(Unit) {
            // Reduces the two scroll readings to one flag. At index 0 with offset 0 the toolbar
            // hides; index 0 with offset 5, or index 3 with offset 0, shows it. Because of
            // distinctUntilChanged, the state is written only when the flag flips, not on every
            // scrolled pixel.
            combine(
                snapshotFlow { listState.firstVisibleItemIndex },
                snapshotFlow { listState.firstVisibleItemScrollOffset }
            ) { index, offset -> index to offset }
                .map { (index, offset) -> index > 0 || offset > 0 }
                .distinctUntilChanged()
                .collect { isToolbarVisible = it }
        }
    }
}

/**
 * The same toolbar serves as the scroll-driven overlay and as the inline bar inside both header
 * layouts. listState is nullable because the header copies pass null. isBookmarkVisible controls
 * both the first action and its trailing spacer.
 */
@Composable
private fun Toolbar(
    isVisible: Boolean,
    listState: LazyListState?,
    data: ToolbarState,
    onAction: (TripDetailsAction) -> Unit,
    theme: ToolbarTheme,
    foregroundColor: Color,
    isBookmarkVisible: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Enter and exit change only the height. expandIn starts from IntSize(width, 0), so a 360 by
    // 56 bar grows from 360 by 0 downward while fading in, and the exit shrinks it back toward the
    // top edge while fading out.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn() + expandIn(expandFrom = Alignment.TopCenter) { IntSize(it.width, 0) },
        exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.TopCenter) { IntSize(it.width, 0) }
    ) {
        // The background comes before statusBarsPadding, so the theme colour also covers the
        // status-bar strip while the toolbar content is laid out below it.
        Box(
            modifier = modifier
                .background(theme.colors.backgroundColor)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopEnd
        ) {
            AppToolbar(
                state = data,
                scrollableState = listState,
                elevation = 0.dp,
                theme = theme,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    DefaultAppToolbarBackIcon(
                        tint = foregroundColor,
                        onClick = { onAction(TripDetailsAction.OnBackClicked.INSTANCE) }
                    )
                },
                actions = {
                    if (isBookmarkVisible) {
                        // clip comes before clickableWithRipple, so the ripple is bounded by the
                        // circle. size comes last, so the clipped, tappable area is 24 dp.
                        Image(
                            painter = painterResource(2131231600),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(foregroundColor),
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickableWithRipple { onAction(TripDetailsAction.OnBookmarkClicked.INSTANCE) }
                                .size(24.dp)
                        )
                        // The gap belongs to the optional action, so when that action is hidden
                        // the share image sits at the end with no leading gap.
                        Spacer(Modifier.width(localDimens.contentPadding))
                    }
                    Image(
                        painter = painterResource(2131231956),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(foregroundColor),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple { onAction(TripDetailsAction.OnShareClicked.INSTANCE) }
                            .size(24.dp)
                    )
                }
            )
        }
    }
}

/**
 * data.displayAsMap chooses between two header layouts: a 390 dp map block with the text drawn
 * over it, or a plain column. Both show the route, date, overview cards and purpose row, but with
 * different colours, paddings and toolbar actions.
 */
@Composable
private fun HeaderContent(
    data: TripDetailsItem.Header,
    onAction: (TripDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val displayAsMap = data.displayAsMap
    val tripDateLabel = data.tripDateLabel
    val routeLabel = data.routeLabel

    // The map branch layers the map, a fade strip and the text column inside one fixed-height Box.
    // The else branch stacks the same texts and cards in an ordinary column.
    if (displayAsMap) {
        // Holds the measured size of the bottom overview block. It starts at IntSize.Zero and is
        // only filled in by onSizeChanged after that block is first laid out.
        val contentInset = remember { mutableStateOf(IntSize.Zero) }
        // The fixed 390 dp height bounds every layer inside. The map and the overlay column both
        // match it, so the header's height does not depend on its text.
        Box(
            modifier = modifier.height(390.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize makes the map cover the 390 dp box without taking part in measuring
            // it.
            FlightRealtimeMapWithBottomContentInset(
                config = data.mapConfig,
                contentInset = contentInset,
                modifier = Modifier
                    .matchParentSize()
                    .drawWithCache { onDrawWithContent { drawContent() } }
            )

            // A fade strip over the lower 100 dp of the map. It goes from transparent screen
            // background at its top edge to surface primary at 80 percent of its height (80 dp),
            // and stays that colour to the bottom.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(100.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0.0f to ScreenBackgroundColor.current().copy(alpha = 0.0f),
                            0.8f to localColors.surface.primary
                        )
                    )
            )

            // The overlay column covers the whole map box. Its children stack top-down over the
            // map and the gradient.
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Remembered so the same empty-title ToolbarState is passed on every recomposition
                // instead of a new instance.
                val toolbarData = remember { ToolbarState(TextSource.StringSource("")) }
                // This inline toolbar over the map is always visible, tied to no list, and uses
                // the map-specific content colour. It keeps the bookmark action, unlike the plain
                // layout's copy.
                Toolbar(
                    isVisible = true,
                    data = toolbarData,
                    onAction = onAction,
                    theme = ghostAppToolbarTheme(),
                    foregroundColor = MapToolbarContentColor.current(),
                    isBookmarkVisible = true,
                    listState = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .systemBarsPadding()
                )

                MediumVerticalGap.place(Modifier)

                // In the map layout the text lives inside the fixed 390 dp box, so the two-line
                // cap bounds how much of that height a long route can take.
                Text(
                    text = routeLabel.stringText(),
                    modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                    color = MapHeaderTextColor.current(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = localTypography.headline
                )

                LargeVerticalGap.place(Modifier)

                Text(
                    text = tripDateLabel.stringText(),
                    modifier = Modifier.padding(start = localDimens.contentPadding),
                    color = MapHeaderTextColor.current(),
                    style = localTypography.bodySmall
                )

                // The helper places a weighted spacer and returns the horizontal padding for the block below it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = SpacerWithPadding.placeAndGetPadding(Modifier.weight(1.0f)))
                        .fillMaxWidth()
                        .onSizeChanged { contentInset.value = it },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same overview and purpose content as the plain layout. Here the horizontal
                    // padding comes from the helper's returned value instead of
                    // localDimens.contentPadding.
                    TripOverviewContent(data.dateRangeText, data.tripDurationDays, Modifier.fillMaxWidth())
                    MediumVerticalGap.place(Modifier)
                    PurposeContent(
                        data.purpose,
                        data.isPurposeLoading,
                        data.isPurposeEditable,
                        onAction,
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    } else {
        // statusBarsPadding sits on the column itself, so the inline toolbar and the texts all
        // start below the status bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val toolbarData = remember { ToolbarState(TextSource.StringSource("")) }
            // Unlike the map copy, this toolbar hides the bookmark action and uses the normal
            // toolbar content colour, since there is no map behind it.
            Toolbar(
                isVisible = true,
                data = toolbarData,
                onAction = onAction,
                theme = ghostAppToolbarTheme(),
                foregroundColor = ToolbarContentColor.current(),
                isBookmarkVisible = false,
                listState = null,
                modifier = Modifier.fillMaxWidth()
            )

            MediumVerticalGap.place(Modifier)

            Text(
                text = routeLabel.stringText(),
                modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                color = PrimaryTextColor.current(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = localTypography.headline
            )

            LargeVerticalGap.place(Modifier)

            Text(
                text = tripDateLabel.stringText(),
                modifier = Modifier.padding(start = localDimens.contentPadding),
                color = PrimaryTextColor.current(),
                style = localTypography.bodySmall
            )

            // Here SectionVerticalGap separates the labels from the cards. In the map layout the
            // weighted spacer takes that place and pushes the cards to the bottom of the box.
            SectionVerticalGap.place(Modifier)

            TripOverviewContent(
                data.dateRangeText,
                data.tripDurationDays,
                Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )
            MediumVerticalGap.place(Modifier)
            PurposeContent(
                data.purpose,
                data.isPurposeLoading,
                data.isPurposeEditable,
                onAction,
                Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun FlightRealtimeMapWithBottomContentInset(
    config: FlightMapParams,
    contentInset: State<IntSize>,
    modifier: Modifier = Modifier
) {
    // The flight map of this version (with its controller and content inset) is in no built file:
    // the app's map shows the trip's first airport, and takes no touches.
    AppMap(
        center = config.iconStartMarker.point,
        zoom = config.zoom.toDouble(),
        showCenterMarker = false,
        modifier = modifier,
        isInteractive = false
    )
}

/**
 * Two equal cards side by side. Weight 1 each splits the width left after the smallSpacing gap, so
 * on a 328 dp row with an 8 dp gap each card would get 160 dp.
 */
@Composable
private fun TripOverviewContent(
    dateRangeText: String,
    tripDurationDays: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weight is taken first and the card styling is chained onto it, so both cards get the
        // same width whatever their text length.
        Column(
            modifier = ItemPaddingModifier.applyTo(
                CardModifier.applyTo(Modifier.weight(1.0f))
                    .background(CardBackgroundColor.current())
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = dateRangeText,
                color = PrimaryTextColor.current(),
                style = localTypography.subtitle
            )
            Text(
                text = stringResource(2131952085),
                color = SecondaryTextColor.current(),
                style = localTypography.caption
            )
        }
        Spacer(Modifier.width(localDimens.smallSpacing))
        Column(
            modifier = ItemPaddingModifier.applyTo(
                CardModifier.applyTo(Modifier.weight(1.0f))
                    .background(CardBackgroundColor.current())
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count is shown as a bare number, and the caption below picks its wording from
            // the same count.
            Text(
                text = tripDurationDays.toString(),
                color = PrimaryTextColor.current(),
                style = localTypography.subtitle
            )
            // pluralStringResource picks the quantity form that fits tripDurationDays in the
            // current locale, including the form for 0. firstCharUppercase then capitalises the
            // first character of the chosen text.
            Text(
                text = pluralStringResource(2131820564, tripDurationDays).firstCharUppercase(),
                color = SecondaryTextColor.current(),
                style = localTypography.caption
            )
        }
    }
}

/**
 * The header passes data.isPurposeEditable as isTripPurposeSetAllowed. When it is false the row is
 * still drawn, but its click is disabled and OnPurposeClicked is never sent.
 */
@Composable
private fun PurposeContent(
    tripPurposeLabel: UserFlightTripInfo.Purpose,
    hasTripPurpose: Boolean,
    isTripPurposeSetAllowed: Boolean,
    onAction: (TripDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = ItemPaddingModifier.applyTo(
            CardModifier.applyTo(modifier)
                .background(CardBackgroundColor.current())
                .clickableWithRipple(enabled = isTripPurposeSetAllowed) {
                    onAction(TripDetailsAction.OnPurposeClicked.INSTANCE)
                }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label takes all remaining width through its weight, which pushes the loader, icon or
        // None text and the trailing image to the end edge.
        Text(
            text = stringResource(2131953209),
            color = PrimaryTextColor.current(),
            style = localTypography.body,
            modifier = Modifier.weight(1.0f)
        )

        // The header passes data.isPurposeLoading as hasTripPurpose. While it is true, only the
        // loader is shown, and the purpose display and trailing image are both skipped.
        if (hasTripPurpose) {
            AppLoader(theme = smallAppLoaderTheme(localColors.controls.loader))
        } else {
            // Business, Crew and Leisure each draw, at 24 dp, the drawable PurposeIcons returns
            // for that value. None shows a secondary-coloured text instead of an icon.
            when (tripPurposeLabel) {
                UserFlightTripInfo.Purpose.Business -> Image(
                    painter = painterResource(PurposeIcons.iconRes(tripPurposeLabel)),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(PurposeIconColor.current()),
                    modifier = Modifier.size(24.dp)
                )
                UserFlightTripInfo.Purpose.Crew -> Image(
                    painter = painterResource(PurposeIcons.iconRes(tripPurposeLabel)),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(PurposeIconColor.current()),
                    modifier = Modifier.size(24.dp)
                )
                UserFlightTripInfo.Purpose.Leisure -> Image(
                    painter = painterResource(PurposeIcons.iconRes(tripPurposeLabel)),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(PurposeIconColor.current()),
                    modifier = Modifier.size(24.dp)
                )
                UserFlightTripInfo.Purpose.None -> {
                    Text(
                        text = stringResource(2131952221),
                        color = SecondaryTextColor.current(),
                        style = localTypography.bodySmall
                    )
                }
            }

            // Reached for every purpose once loading has ended, so the gap and the trailing image
            // follow both the icons and the None text.
            HorizontalGap.place(Modifier)

            Image(
                painter = painterResource(2131231540),
                contentDescription = null,
                colorFilter = ColorFilter.tint(PurposeIconColor.current()),
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Composable
private fun ReportIssueContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A thin wrapper, so the list entry hands a plain click lambda and a modifier to
    // ReportIssueButton.
    ReportIssueButton(onClick, modifier)
}

/**
 * Both the whole box and the button inside it send OnUnlockClicked, so a tap anywhere on the card
 * has the same effect. The box click has no ripple.
 */
@Composable
private fun LayoverLockedInfoContent(
    data: TripDetailsItem.LockedLayover,
    onAction: (TripDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box sizes itself to the larger of its children: the full-width cropped image and the
    // centred column of tag, caption and button.
    Box(
        modifier = LayoverCardModifier.applyTo(modifier)
            .clickableNoRipple(onClick = { onAction(TripDetailsAction.OnUnlockClicked.INSTANCE) })
    ) {
        Image(
            painter = painterResource(2131232049),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tag gets an explicit 16 dp rounded shape here instead of whatever shape it would
            // use by default.
            FlightDetailsProTag(
                shape = RoundedCornerShape(16.dp)
            )
            LargeVerticalGap.place(Modifier)
            Text(
                text = stringResource(2131953515),
                color = SecondaryTextColor.current(),
                style = localTypography.caption,
                textAlign = TextAlign.Center
            )
            LargeVerticalGap.place(Modifier)

            // The button label comes from the item data, while the caption above is a fixed string
            // resource.
            val buttonText = data.buttonText
            // The button is 28 dp high with the rest of the primary button theme (the built theme
            // holds no height: the button takes it).
            val buttonTheme = primaryAppButtonTheme()
            AppButtonCustom(
                text = buttonText,
                onClick = { onAction(TripDetailsAction.OnUnlockClicked.INSTANCE) },
                theme = buttonTheme,
                height = 28.dp
            )
        }
    }
}

/**
 * The stay layover card shows a badge, a change-type line and a footer in one padded card, with no
 * text block and no divider. The footer colour follows the change type, as in the other layover
 * cards.
 */
@Composable
private fun StayLayoverInfoContent(data: TripDetailsItem.StayLayover, modifier: Modifier = Modifier) {
    val layoverState = data.badge
    val changeType = data.changeType
    layoverState.colors.bgColor
    // clip with localShapes.card comes before background, so the card colour follows the card's
    // rounded outline.
    Column(
        modifier = ItemPaddingModifier.applyTo(
            modifier
                .clip(localShapes.card)
                .background(CardBackgroundColor.current())
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TripLayoverBadge(state = data.badge)
        VerticalGap.place(Modifier)
        ChangeTypeContent(changeType = changeType)
        VerticalGap.place(Modifier)
        val footerData = data.footer
        // Standard and Alternative give AccentColor; Limited and Warning give AlertColor. The
        // value only colours the footer's bottom lines, through FooterBottomText.
        val line = when (changeType) {
            is TripDetailsItem.ChangeType.Standard -> AccentColor.current()
            is TripDetailsItem.ChangeType.Alternative -> AccentColor.current()
            is TripDetailsItem.ChangeType.Limited -> AlertColor.current()
            is TripDetailsItem.ChangeType.Warning -> AlertColor.current()
        }
        FooterContent(footerData, line, Modifier.fillMaxWidth())
    }
}

/**
 * The whole card is clickable. The list already binds onAction to this item as
 * OnLayoverClicked(item), so the callback here needs no item reference.
 */
@Composable
private fun CommonLayoverInfoContent(
    data: TripDetailsItem.CommonLayover,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val validLayoverState = data.badge
    val nextLayoverDurationText = data.subtitle
    val nextLayoverAirports = data.highlight
    val nextLayoverDateText = data.title
    val change = data.changeType
    // The badge's background colour tints the trailing image, the title span and the highlighted
    // part of the subtitle, so all three match the badge.
    val value = validLayoverState.colors.bgColor
    // Horizontal padding on the card is zero, so the divider below reaches both card edges. Each
    // inner row and the footer add contentPadding themselves.
    Column(
        modifier = CardModifier.applyTo(modifier)
            .background(CardBackgroundColor.current())
            .clickableWithRipple(onClick = onAction)
            .padding(
                start = 0.0.dp,
                top = localDimens.contentPadding,
                end = 0.0.dp,
                bottom = localDimens.bottomPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer pushes the image to the end edge, leaving the badge at the start.
        Row(
            modifier = Modifier
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TripLayoverBadge(state = data.badge)
            Spacer(modifier = Modifier.weight(1.0f))
            Image(
                painter = painterResource(2131231538),
                contentDescription = null,
                colorFilter = ColorFilter.tint(value)
            )
        }
        val textModifier = Modifier
            .padding(horizontal = SpacerWithPadding.placeAndGetPadding(Modifier.height(localDimens.itemSpacing)))
            .fillMaxWidth()
        // Built by hand: every pushStyle is paired with a pop on both the normal path and the
        // exception path. The style stack stays balanced even if append throws, and the throwable
        // is rethrown unchanged.
        val annotatedString = AnnotatedString.Builder()
        val pushStyle = annotatedString.pushStyle(
            localTypography.bodyAccent.toSpanStyle().copy(color = value)
        )
        try {
            annotatedString.append(nextLayoverDateText)
            annotatedString.pop(pushStyle)
        } catch (th: Throwable) {
            annotatedString.pop(pushStyle)
            throw th
        }
        // The newline splits the result into a title line and a subtitle line within a single
        // Text.
        annotatedString.append("\n")
        val pushStyle2 = annotatedString.pushStyle(
            localTypography.caption.toSpanStyle().copy(color = SecondaryTextColor.current())
        )
        try {
            annotatedString.append(nextLayoverDurationText)
            annotatedString.pop(pushStyle2)
        } catch (th2: Throwable) {
            annotatedString.pop(pushStyle2)
            throw th2
        }
        // Searches the whole built text, title included, and styles only the first match. Example:
        // title "12 Mar" has 6 characters and the newline is at 6, so subtitle "2h 10m in IST"
        // starts at 7. Highlight "IST" is then found at index 17 and styled over 17 to 20. If the
        // highlight does not occur, nothing extra is styled; an empty highlight matches at 0 and
        // gives an empty span.
        val indexOfFrom = annotatedString.toAnnotatedString().text.indexOf(nextLayoverAirports)
        if (indexOfFrom != -1) {
            annotatedString.addStyle(
                localTypography.bodyAccent
                    .toSpanStyle()
                    .copy(color = value),
                indexOfFrom,
                nextLayoverAirports.length + indexOfFrom
            )
        }
        // Where spans apply, their styles and colours take precedence over the base bodyAccent
        // style and the secondary colour given here.
        Text(
            text = annotatedString.toAnnotatedString(),
            modifier = textModifier,
            color = SecondaryTextColor.current(),
            style = localTypography.bodyAccent
        )
        VerticalGap.place(Modifier)
        // A thin divider between the text block and the change-type line. It spans the full card
        // width because the card has no horizontal padding.
        AppDivider(
            color = LayoverDividerColor.current(),
            thickness = 0.5.dp,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalGap.place(Modifier)
        ChangeTypeContent(
            changeType = change,
            modifier = Modifier.padding(start = localDimens.contentPadding)
        )
        VerticalGap.place(Modifier)
        val footerData = data.footer
        // Same change-type colour mapping as the stay card. It is passed on only to the footer's
        // bottom lines.
        val iconBgColor = when (change) {
            is TripDetailsItem.ChangeType.Standard -> AccentColor.current()
            is TripDetailsItem.ChangeType.Alternative -> AccentColor.current()
            is TripDetailsItem.ChangeType.Limited -> AlertColor.current()
            is TripDetailsItem.ChangeType.Warning -> AlertColor.current()
        }
        FooterContent(
            data = footerData,
            iconBgColor = iconBgColor,
            modifier = Modifier
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxWidth()
        )
    }
}

/**
 * Here title and subtitle are both optional. The trailing image needs only the subtitle, while the
 * two-line text and its divider need both.
 */
@Composable
private fun ManualLayoverInfoContent(
    data: TripDetailsItem.ManualLayover,
    modifier: Modifier = Modifier
) {
    val layoverState = data.badge
    val changeType = data.changeType
    val prevLayoverDateText = data.title
    val prevLayoverAirports = data.subtitle
    val bgColor = layoverState.colors.bgColor
    Column(
        modifier = LayoverCardModifier.applyTo(modifier)
            .background(CardBackgroundColor.current())
            .padding(vertical = localDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The badge row always draws, even when neither title nor subtitle is present.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TripLayoverBadge(state = data.badge)
            // The spacer and the image appear together, so without a subtitle the badge stands
            // alone at the start of the row.
            if (prevLayoverAirports != null) {
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(2131231538),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(bgColor)
                )
            }
        }
        // Both values are checked in one condition, so inside the block they are smart-cast to
        // non-null for the stringText() calls.
        if (prevLayoverDateText != null && prevLayoverAirports != null) {
            val textModifier = Modifier
                .padding(horizontal = SpacerWithPadding.placeAndGetPadding(Modifier.height(localDimens.itemSpacing)))
                .fillMaxWidth()
            // Same two-line layout as the common card, built with withStyle, but no range gets an
            // extra highlight.
            val annotatedString = buildAnnotatedString {
                withStyle(localTypography.bodyAccent.toSpanStyle().copy(color = bgColor)) {
                    append(prevLayoverDateText.stringText())
                }
                append("\n")
                withStyle(localTypography.caption.toSpanStyle().copy(color = SecondaryTextColor.current())) {
                    append(prevLayoverAirports.stringText())
                }
            }
            Text(
                text = annotatedString,
                modifier = textModifier,
                color = SecondaryTextColor.current(),
                style = localTypography.bodyAccent
            )
            VerticalGap.place(Modifier)
            AppDivider(
                color = LayoverDividerColor.current(),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // SectionVerticalGap is placed whether or not the text block was drawn, so the change-type
        // line always keeps a gap from what is above it.
        SectionVerticalGap.place(Modifier)
        ChangeTypeContent(
            changeType = changeType,
            modifier = Modifier.padding(start = localDimens.contentPadding)
        )
        VerticalGap.place(Modifier)
        val footerData = data.footer
        val iconBgColor = when (changeType) {
            is TripDetailsItem.ChangeType.Standard -> AccentColor.current()
            is TripDetailsItem.ChangeType.Alternative -> AccentColor.current()
            is TripDetailsItem.ChangeType.Limited -> AlertColor.current()
            is TripDetailsItem.ChangeType.Warning -> AlertColor.current()
        }
        FooterContent(
            data = footerData,
            iconBgColor = iconBgColor,
            modifier = Modifier
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxWidth()
        )
    }
}

/**
 * A three-part route footer: start and end columns of weight 0.35 and a centre row of 0.3. The
 * weights add up to 1, so a 320 dp row splits into 112, 96 and 112 dp.
 */
@Composable
private fun FooterContent(
    data: TripSegmentFooter,
    iconBgColor: Color,
    modifier: Modifier = Modifier
) {
    val footer = data
    // start and end each carry a title, an optional extra, a countryIso and a bottomText. center
    // is either a text label or an icon.
    val tripOverview = footer.start
    val duration = footer.center
    val startAirportOverview = tripOverview.extra
    val endAirportOverview = footer.end
    val endAirportInfo = endAirportOverview.extra

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(0.35f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is turned into plain text so its first character can be uppercased. Any
            // span styles in its AnnotatedString are dropped.
            val originLabel = tripOverview.title.stringText().text.firstCharUppercase()
            Text(
                text = originLabel,
                color = PrimaryTextColor.current(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.label
            )
            MediumVerticalGap.place(Modifier)

            // The extra line and its smallSpacing spacer are drawn only together. Without an
            // extra, the title is followed directly by the medium gap and the bottom text.
            if (startAirportOverview != null) {
                // On the start side the icon box is given the screen background and the primary
                // text tint. The end side below leaves both to BoxWithIconContent's defaults.
                when (startAirportOverview) {
                    is FooterEndpoint.Extra.Text -> Text(
                        text = startAirportOverview.text.stringText(),
                        color = PrimaryTextColor.current(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = localTypography.subtitle
                    )
                    is FooterEndpoint.Extra.WithIcon -> BoxWithIconContent(
                        title = startAirportOverview.text.stringText().text,
                        image = startAirportOverview.icon,
                        backgroundColor = ScreenBackgroundColor.current(),
                        tintColor = PrimaryTextColor.current()
                    )
                }
                Spacer(modifier = Modifier.height(localDimens.smallSpacing))
            }

            // The bottom line uses the change-type colour chosen by the card, not a text colour.
            FooterBottomText(
                countryIso = tripOverview.countryIso,
                text = tripOverview.bottomText.stringText(),
                color = iconBgColor
            )
        }

        // The centre row holds two dashed lines with the duration label or icon between them, each
        // separated by a HorizontalGap.
        Row(
            modifier = Modifier.weight(0.3f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each dashed line has weight 1 inside the centre row, so the two lines split whatever
            // the gaps and centre content leave, which keeps the centre content centred.
            HorizontalDashedLine(
                modifier = Modifier.weight(1.0f),
                drawableRes = 2131231459,
                scale = ContentScale.FillWidth
            )
            HorizontalGap.place(Modifier)

            // A Label shows its text in the strong caption style. An Icon always draws the same
            // drawable, tinted with the primary icon colour.
            when (duration) {
                is TripSegmentFooter.Center.Label -> Text(
                    text = duration.text.stringText(),
                    color = SecondaryTextColor.current(),
                    style = localTypography.captionStrong
                )
                is TripSegmentFooter.Center.Icon -> Image(
                    painter = painterResource(2131232003),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(localColors.icons.primary)
                )
            }

            HorizontalGap.place(Modifier)
            HorizontalDashedLine(
                modifier = Modifier.weight(1.0f),
                drawableRes = 2131231460,
                scale = ContentScale.FillWidth
            )
        }

        // The end column mirrors the start one, but aligns its children to the end edge, so the
        // destination reads right-aligned.
        Column(
            modifier = Modifier.weight(0.35f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            val endAirportLabel = endAirportOverview.title.stringText().text.firstCharUppercase()
            Text(
                text = endAirportLabel,
                color = PrimaryTextColor.current(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.label
            )
            MediumVerticalGap.place(Modifier)

            if (endAirportInfo != null) {
                when (endAirportInfo) {
                    is FooterEndpoint.Extra.Text -> Text(
                        text = endAirportInfo.text.stringText(),
                        color = PrimaryTextColor.current(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = localTypography.subtitle
                    )
                    is FooterEndpoint.Extra.WithIcon -> BoxWithIconContent(
                        title = endAirportInfo.text.stringText().text,
                        image = endAirportInfo.icon
                    )
                }
                Spacer(modifier = Modifier.height(localDimens.smallSpacing))
            }

            FooterBottomText(
                countryIso = endAirportOverview.countryIso,
                text = endAirportOverview.bottomText.stringText(),
                color = iconBgColor
            )
        }
    }
}

/**
 * With a country code, the flag and the text sit in a Row that takes the modifier; without one,
 * the text alone takes it, so callers get the same placement either way. The text is cut to one
 * line with an ellipsis in both branches.
 */
@Composable
private fun FooterBottomText(
    countryIso: String?,
    text: AnnotatedString,
    color: Color,
    modifier: Modifier = Modifier
) {
    if (countryIso != null) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CountryFlagSmall(countryCode = countryIso)
            HorizontalGap.place(Modifier)
            Text(
                text = text,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.footnote
            )
        }
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = localTypography.footnote
        )
    }
}

/**
 * Maps each change type to a string and a colour. Only Warning uses AlertColor here; Standard,
 * Alternative and Limited all use the content accent colour.
 */
@Composable
private fun ChangeTypeContent(
    changeType: TripDetailsItem.ChangeType,
    modifier: Modifier = Modifier
) {
    // The when covers all four types, so the destructured pair always gets a value and no default
    // branch is needed.
    val (textResId, indicatorColor) = when (changeType) {
        is TripDetailsItem.ChangeType.Standard -> 2131953511 to localColors.content.accent
        is TripDetailsItem.ChangeType.Alternative -> 2131953510 to localColors.content.accent
        is TripDetailsItem.ChangeType.Limited -> 2131952849 to localColors.content.accent
        is TripDetailsItem.ChangeType.Warning -> 2131952844 to AlertColor.current()
    }
    // Warning uses its own icon, unrotated. Every other type uses one shared icon turned 90
    // degrees, so a single drawable serves three types.
    val iconResId = if (changeType is TripDetailsItem.ChangeType.Warning) 2131231936 else 2131231539
    val degrees = if (changeType is TripDetailsItem.ChangeType.Warning) 0.0f else 90.0f

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // rotate changes only how the icon is drawn, so the 18 dp layout slot is the same for
        // every type.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(indicatorColor),
            modifier = Modifier
                .size(18.dp)
                .rotate(degrees)
        )

        HorizontalGap.place(Modifier)

        Text(
            text = stringResource(textResId),
            color = indicatorColor,
            style = localTypography.footnote
        )
    }
}

/**
 * The actions card at the end of the list: a share row and a delete row split by an inset divider.
 * The share row sends the same OnShareClicked as the toolbar's share image.
 */
@Composable
private fun FlightTripDetailsFooterContent(
    onAction: (TripDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the outer card carries the background, so both rows and the divider sit on one shared
    // surface.
    Column(
        modifier = CardModifier.applyTo(modifier)
            .background(CardBackgroundColor.current()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler is on the full-width row, so the entire row is the tap target, not
        // just the icon or the text.
        Row(
            modifier = ItemPaddingModifier.applyTo(
                Modifier
                    .fillMaxWidth()
                    .clickableWithRipple { onAction(TripDetailsAction.OnShareClicked.INSTANCE) }
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(2131231956),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ActionIconColor.current()),
                modifier = Modifier.size(24.dp)
            )
            WideHorizontalGap.place(Modifier)
            Text(
                text = stringResource(2131953514),
                modifier = Modifier.weight(1.0f),
                color = ActionTextColor.current(),
                style = localTypography.body
            )
        }
        // This divider is inset by contentPadding on both sides, unlike the full-width dividers in
        // the layover cards.
        AppDivider(
            color = FooterDividerColor.current(),
            thickness = 1.dp,
            modifier = Modifier
                .padding(horizontal = localDimens.contentPadding)
                .fillMaxWidth()
        )
        // This row only sends OnDeleteClicked. Any confirmation or removal happens wherever the
        // action is handled.
        Row(
            modifier = ItemPaddingModifier.applyTo(
                Modifier
                    .fillMaxWidth()
                    .clickableWithRipple { onAction(TripDetailsAction.OnDeleteClicked.INSTANCE) }
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(2131231595),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ActionIconColor.current()),
                modifier = Modifier.size(24.dp)
            )
            WideHorizontalGap.place(Modifier)
            Text(
                text = stringResource(2131952262),
                modifier = Modifier.weight(1.0f),
                color = ActionTextColor.current(),
                style = localTypography.body
            )
        }
    }
}
