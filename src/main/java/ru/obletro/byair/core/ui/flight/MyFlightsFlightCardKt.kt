/*
 * Draws a swipeable flight card for the "my flights" list. Swiping it left reveals edit and delete
 * buttons, and it can also show a selection checkbox at its start, a quick actions strip below it
 * and a loading overlay. MyFlightsFlightCard keeps the card's horizontal offset in one Animatable.
 * Both drag gestures and a LaunchedEffect keyed on the edit model and the expanded flag write that
 * offset, and the options row's alpha and the edit button's slide are derived from it. A custom
 * Layout measures the card first, sizes the options and loader from it, then places every child
 * from an inset start. MyFlightsFlightCardHeaderContent fills the card's header slot, and
 * MyFlightsFlightQuickActions draws the strip's three icon buttons.
 */
package ru.obletro.byair.core.ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.norraren.android.R

import kotlinx.coroutines.launch

import ru.obletro.byair.core.ui.getTripPurposeIconRes
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.BackgroundColors
import unnamed.CheckmarkColors
import unnamed.DividerShape
import unnamed.FlightCardState
import unnamed.IconTintColor
import unnamed.IconTintColors
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.iconRipple

/**
 * Space kept free for the checkbox. When a checkbox is shown, the card's resting offset moves
 * right by this width, so the checkbox placed at the card's start is uncovered.
 */
val ActionWidth = 48.dp

/**
 * The caller owns which card is open through isExpanded and the onExpanded/onCollapsed callbacks.
 * offset insets the card and its attachments from both sides of the available width.
 */
@Composable
fun MyFlightsFlightCard(
    state: FlightItemState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onShareClick: () -> Unit,
    onActionsClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onExpanded: () -> Unit,
    onCollapsed: () -> Unit,
    offset: Dp,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Distance from the card's resting offset to the fully open position. It is also the yardstick
    // for progress, optionsOffset and the halfway settling rule on release.
    val dragAnchorPx = with(density) { 150.dp.toPx() }
    // Vertical gap between the bottom of the card and the quick actions strip.
    val notificationOffsetPx = with(density) { 12.dp.toPx() }

    // Card's current horizontal offset in pixels. At rest it is 0, or the checkbox width when a
    // checkbox is shown; when open it is that value minus dragAnchorPx.
    val swipeableState = remember { Animatable(0f) }
    val actionsColumnWidthPx = with(density) { ActionWidth.toPx() }
    val offsetPx = with(density) { offset.toPx() }

    // Fraction of the full swipe, used as the options row's alpha. With no checkbox, -75dp gives
    // 0.5, -150dp gives 1, and any offset at or right of zero gives 0.
    val progress by remember {
        derivedStateOf {
            (-swipeableState.value / dragAnchorPx).coerceIn(0f, 1f)
        }
    }

    // Survives recreation, so the offset for the same keys is animated only once
    val isOffsetApplied = rememberSaveable(state.editModel, isExpanded) { mutableStateOf(false) }

    // How far the edit button is pushed toward the delete button. It is 75dp (half of
    // dragAnchorPx) at offset 0 or to the right of it, 37.5dp at -75dp and 0 when fully open, so
    // the edit button slides out from under the delete button as the card opens.
    val optionsOffset by remember {
        derivedStateOf {
            ((dragAnchorPx + swipeableState.value) / dragAnchorPx).coerceIn(0f, 1f) * (dragAnchorPx / 2)
        }
    }
    // Scope for the animations started from gesture callbacks, which run outside composition.
    val scope = rememberCoroutineScope()

    // Corners that touch the banner or the quick actions strip are squared so the pieces join
    // flush; only All keeps the full card shape.
    val cardShape = when (state.banner) {
        FlightItemState.Position.Top ->
            LocalShapes.current.card
                .copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))

        // copy with a single CornerSize squares all four corners.
        FlightItemState.Position.Middle ->
            LocalShapes.current.card.copy(CornerSize(0.dp))

        FlightItemState.Position.Bottom ->
            LocalShapes.current.card
                .copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))

        FlightItemState.Position.All ->
            LocalShapes.current.card
    }
    // Shape of the delete button, which ends the options row. Its start corners are square in
    // every case because it sits against the edit button. Its end corners stay round only where
    // the card's do, e.g. Top keeps only the top end corner.
    val optionsShape = when (state.banner) {
        FlightItemState.Position.Top ->
            LocalShapes.current.card.copy(
                topStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            )

        FlightItemState.Position.Middle ->
            LocalShapes.current.card.copy(CornerSize(0.dp))

        FlightItemState.Position.Bottom ->
            LocalShapes.current.card.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            )

        FlightItemState.Position.All ->
            LocalShapes.current.card
                .copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
    }

    // Moves the card to the position for the current edit mode and expanded flag. With a checkbox
    // and isExpanded the target is 48dp - 150dp = -102dp; without a checkbox it is 0 or -150dp.
    LaunchedEffect(state.editModel, isExpanded) {
        val baseOffset = if (state.checkbox != null) actionsColumnWidthPx else 0f
        val target = if (isExpanded) baseOffset - dragAnchorPx else baseOffset
        // The flag is set only after animateTo returns. If this effect is cancelled mid-animation,
        // the next run for the same keys animates again rather than snapping.
        if (isOffsetApplied.value) {
            swipeableState.snapTo(target)
        } else {
            swipeableState.animateTo(target)
            isOffsetApplied.value = true
        }
    }

    // Children are matched by layoutId rather than by position, because the checkbox, quick
    // actions and loader are emitted only when their state is present. The card is measured to the
    // full width minus offset on each side, e.g. 360dp with offset 16dp gives 328dp.
    Layout(
        content = {
            Row(
                modifier = Modifier
                    .alpha(progress)
                    .layoutId("my_flights_options"),
            ) {
                // Edit button. zIndex 2 draws it above the delete button it slides beneath while
                // optionsOffset is above zero.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(optionsOffset.toInt(), 0) }
                        .width(75.dp)
                        .fillMaxHeight()
                        .zIndex(2f)
                        .background(LocalColors.current.swipeActions.edit)
                        .clickableWithRipple(onClick = onEditClick),
                ) {
                    Image(
                        painter = painterResource(state.iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(
                            IconTintColors(),
                        ),
                    )
                }
                // Delete button, clipped to optionsShape so its outer corners match the card's
                // corners.
                Box(
                    modifier = Modifier
                        .width(75.dp)
                        .fillMaxHeight()
                        .clip(optionsShape)
                        .background(LocalColors.current.swipeActions.delete)
                        .clickableWithRipple(onClick = onDeleteClick),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_svg_trash_2),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(
                            IconTintColors(),
                        ),
                    )
                }
            }
            state.checkbox?.let { checkbox ->
                AppCheckbox(
                    checkbox,
                    onClick,
                    Modifier.layoutId("my_flights_checkbox"),
                    squareAppCheckboxTheme(),
                )
            }
            FlightCard(
                state.flight,
                onClick,
                modifier
                    .layoutId("my_flights_card")
                    .offset { IntOffset(swipeableState.value.toInt(), 0) }
                    .pointerInput(dragAnchorPx, state.editModel) {
                        // Gesture detection restarts whenever dragAnchorPx or editModel changes.
                        // On release the card settles open if it ended at least half of
                        // dragAnchorPx left of its resting offset. With no checkbox, -80dp settles
                        // at -150dp and -60dp returns to 0. onExpanded or onCollapsed fires at
                        // once, without waiting for the animation to finish.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                val baseOffset = if (state.checkbox != null) actionsColumnWidthPx else 0f
                                val expand = swipeableState.value - baseOffset <= -dragAnchorPx / 2
                                val target = if (expand) baseOffset - dragAnchorPx else baseOffset
                                scope.launch { swipeableState.animateTo(target) }
                                if (expand)
                                    onExpanded()
                                else
                                    onCollapsed()
                            },
                            onHorizontalDrag = { _, dragAmount ->
                                val baseOffset = if (state.checkbox != null) actionsColumnWidthPx else 0f
                                val new = (swipeableState.value + dragAmount)
                                    .coerceIn(baseOffset - dragAnchorPx, baseOffset)
                                scope.launch {
                                    // Each drag delta is applied immediately, so the card tracks
                                    // the finger. The new value was already clamped between the
                                    // open and resting offsets, so the card never moves right of
                                    // rest or past fully open.
                                    swipeableState.snapTo(new)
                                }
                            },
                        )
                    },
                cardShape,
                onLongClick,
                {
                    // Fills FlightCard's header slot with the optional title row and the flight
                    // header.
                    MyFlightsFlightCardHeaderContent(
                        flight = state.flight,
                        title = state.title,
                        purpose = state.purpose,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
            state.noAlerts?.let { noAlerts ->
                MyFlightsFlightQuickActions(
                    state = noAlerts,
                    onNotificationsClick = onNotificationsClick,
                    onShareClick = onShareClick,
                    onActionsClick = onActionsClick,
                    modifier = Modifier
                        .layoutId("my_flights_no_alerts")
                        .offset { IntOffset(swipeableState.value.toInt(), 0) },
                )
            }
            if (state.isLoading) {
                // Clipped to the card's shape. Unlike the card and the strip, it is not moved by
                // the swipe offset.
                AppFullScreenLoader(
                    Modifier
                        .layoutId("my_flights_loader")
                        .clip(cardShape),
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
    ) { measurables, constraints ->
        val flightCardPlaceable = measurables.firstOrNull { it.layoutId == "my_flights_card" }!!.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = constraints.maxWidth - (offsetPx * 2).toInt(),
            ),
        )
        // Options are forced to the card's measured height so both buttons span it. The card and
        // the options row are emitted unconditionally, so both non-null assertions hold.
        val optionsPlaceable = measurables.firstOrNull { it.layoutId == "my_flights_options" }!!.measure(
            constraints.copy(
                minWidth = 0,
                minHeight = flightCardPlaceable.height,
                maxHeight = flightCardPlaceable.height,
            ),
        )
        // Checkbox and quick actions keep their natural size within the incoming bounds.
        val checkboxPlaceable = measurables.firstOrNull {
            it.layoutId == "my_flights_checkbox"
        }?.measure(
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
            ),
        )
        // Loader is given exactly the card's measured size so it covers the card.
        val loaderPlaceable = measurables.firstOrNull {
            it.layoutId == "my_flights_loader"
        }?.measure(
            constraints.copy(
                minWidth = flightCardPlaceable.width,
                maxWidth = flightCardPlaceable.width,
                minHeight = flightCardPlaceable.height,
                maxHeight = flightCardPlaceable.height,
            ),
        )
        val noAlertsPlaceable = measurables.firstOrNull {
            it.layoutId == "my_flights_no_alerts"
        }?.measure(
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
            ),
        )

        // The quick actions, if present, sit below the card with an extra gap
        val containerHeight = when (noAlertsPlaceable != null) {
            // For example, a 120px card, a 40px strip and a 12dp gap of 36px at density 3 give
            // 196px.
            true -> (noAlertsPlaceable.height + flightCardPlaceable.height + notificationOffsetPx).toInt()
            false -> flightCardPlaceable.height
        }
        // Placement order sets drawing order. The options and checkbox go first, so the card
        // placed after them hides both at rest; the strip and loader come last and sit on top.
        layout(constraints.maxWidth, containerHeight) {
            val startX = offsetPx.toInt()

            // Options are aligned to the card's end edge at rest, so swiping the card toward the
            // start uncovers them.
            optionsPlaceable.placeRelative(startX + flightCardPlaceable.width - optionsPlaceable.width, 0)
            // Checkbox is centred vertically on the card at the inset start, in the space the card
            // leaves when its offset equals the checkbox width.
            checkboxPlaceable?.placeRelative(startX, (flightCardPlaceable.height - checkboxPlaceable.height) / 2)
            flightCardPlaceable.placeRelative(startX, 0)
            // Strip is placed under the card after the gap, matching the extra height added in
            // containerHeight.
            noAlertsPlaceable?.placeRelative(startX, (flightCardPlaceable.height + notificationOffsetPx).toInt())
            loaderPlaceable?.placeRelative(startX, 0)
        }
    }
}

/**
 * When a title is given, draws it above the flight header as one ellipsized line. The trip purpose
 * icon sits at its end unless the purpose is None, and a faint divider runs along the bottom. The
 * flight header is drawn whether or not there is a title, and the same modifier is applied to both
 * the titled box and the header.
 */
@Composable
private fun MyFlightsFlightCardHeaderContent(
    flight: FlightCardState,
    title: String?,
    purpose: UserFlightTripInfo.Purpose,
    modifier: Modifier = Modifier,
) {
    if (title != null) {
        Box(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalDimens.current.cardHorizontalPadding,
                        vertical = LocalDimens.current.cardVerticalPadding,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = TextColorProvider(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.cardTitle,
                )
                if (purpose != UserFlightTripInfo.Purpose.None) {
                    Image(
                        painter = painterResource(purpose.getTripPurposeIconRes()),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(IconTintColor()),
                    )
                }
            }
            // The 1dp divider uses the secondary text colour at 30% alpha and is pinned to the
            // box's bottom, under the title row.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        SecondaryTextColor().copy(alpha = 0.3f),
                        DividerShape(10.dp),
                    ),
            )
        }
    }
    FlightCardHeader(
        flight,
        modifier,
    )
}

/**
 * Chip-shaped strip of three 24dp icon buttons: notifications, share and more actions. Each icon
 * is clipped to a circle before its click modifier so its ripple is round.
 */
@Composable
private fun MyFlightsFlightQuickActions(
    state: FlightItemState.Notification,
    onNotificationsClick: () -> Unit,
    onShareClick: () -> Unit,
    onActionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(LocalShapes.current.chip)
            .background(BackgroundColors())
            .padding(
                horizontal = LocalDimens.current.chipHorizontalPadding,
                vertical = LocalDimens.current.chipVerticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.chipSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The notification icon comes from state and is drawn without a tint, unlike the other two
        // icons.
        Image(
            painter = painterResource(state.iconRes),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickableWithRipple(onClick = onNotificationsClick)
                .iconRipple()
                .size(24.dp),
        )
        Image(
            painter = painterResource(R.drawable.ic_svg_share_2),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickableWithRipple(onClick = onShareClick)
                .iconRipple()
                .size(24.dp),
            colorFilter = ColorFilter.tint(
                CheckmarkColors(),
            ),
        )
        // The vertical dots icon is rotated 90 degrees, so the dots appear in a horizontal row.
        Image(
            painter = painterResource(R.drawable.ic_svg_menu_dots_vertical),
            contentDescription = null,
            modifier = Modifier
                .rotate(90f)
                .clip(CircleShape)
                .clickableWithRipple(onClick = onActionsClick)
                .iconRipple()
                .size(24.dp),
            colorFilter = ColorFilter.tint(
                CheckmarkColors(),
            ),
        )
    }
}
