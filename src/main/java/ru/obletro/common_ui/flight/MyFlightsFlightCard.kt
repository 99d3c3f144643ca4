/*
 * Draws one trip card in a flights list that can be dragged left to reveal two action buttons.
 * When a checkbox is given, the card rests shifted right to uncover it. A single Animatable holds
 * the card's horizontal offset, and the LaunchedEffect, the drag handlers and the derived states
 * all read or write it, so the card, its quick-actions row and the action buttons move together. A
 * custom Layout measures the card first and sizes the other children from it, then places them so
 * the card hides the buttons until it moves. isSwiped and params.key decide where the card
 * settles, and onSwipeStart or onSwipeEnd report how each drag ended.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.obletro.common_ui.R
import ru.obletro.common_ui.flight.MyFlightsCardParams.Style
import ru.obletro.domain.flights.UserFlightTripInfo.Purpose
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalTypography
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.CardIconColors
import unnamed.ClipImageModifierHelper
import unnamed.ComposeErrors
import unnamed.GradientBrushFactory
import unnamed.IconColorProvider
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.ThemeColorsHelper
import unnamed.PurposeIconMapper

/**
 * Distance the card rests to the right when params.checkbox is present, leaving room for the
 * checkbox that the layout puts at the card's unshifted left edge.
 */
private val cardHorizontalMargin = 48.dp

/**
 * itemsEdits is an inset applied on both sides: the card's width shrinks by twice it, and every
 * child is placed from it. The caller's modifier goes to the inner FlightCard, not to the outer
 * Layout, so it sits in front of the drag and offset modifiers.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun MyFlightsFlightCard(
    params: MyFlightsCardParams,
    onCheckboxClick: () -> Unit,
    onCardClick: () -> Unit,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    onThirdActionClick: () -> Unit,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit,
    onSwipeStart: () -> Unit,
    onSwipeEnd: () -> Unit,
    itemsEdits: Dp,
    isSwiped: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // Full-open swipe distance, equal to the width of the two 75dp action boxes, so at full swipe
    // the card's right edge meets the buttons' left edge.
    val swipeOffsetPx = with(density) { 150.dp.toPx() }
    // Vertical gap between the card and the quick-actions row, used both for the layout height and
    // for placing that row.
    val offsetOptionsPx = with(
        density
    ) { 12.dp.toPx() }

    // Card offset in pixels: 0 or edgePadPx at rest, and -swipeOffsetPx when fully open. The card
    // and the quick actions read it inside offset lambdas, so changes move them during placement
    // without recomposing them.
    val anim = remember { Animatable(0f) }

    val edgePadPx = with(density) { cardHorizontalMargin.toPx() }

    val edits = with(density) { itemsEdits.toPx() }

    // Opacity of the action buttons grows linearly with the leftward offset. An offset of -75dp
    // out of 150dp gives 0.5, and any rightward offset, such as the checkbox rest position, clamps
    // to 0.
    val startVisibleState = remember {
        derivedStateOf { (-anim.value / swipeOffsetPx).coerceIn(0f, 1f) }
    }

    // после восстановления состояния карточку ставим на место без анимации
    val shouldAnimateState = rememberSaveable(params.key, isSwiped) {
        // A new pair of params.key and isSwiped starts at true, so a real change of either
        // animates. The effect below stores false after its first move, and a restored false makes
        // the next run snap.
        mutableStateOf(true)
    }

    // Shift of the left action box: half the swipe distance at rest and zero when fully open. At
    // offset 0 it is 75dp; at -150dp it is 75 + (-75) = 0; at the +48dp checkbox rest, 99dp clamps
    // to 75dp. The box is drawn above the delete box, so it covers it at first and slides into its
    // own slot as the card opens.
    val swipeEndState = remember {
        val halfSwipeOffsetPx = swipeOffsetPx / 2
        derivedStateOf {
            (halfSwipeOffsetPx + anim.value / 2).coerceIn(0f, halfSwipeOffsetPx)
        }
    }

    val scope = rememberCoroutineScope()

    // Corner shapes follow the card's place in its group: startShape clips the card and the
    // loader, and endShape clips the delete box. endShape keeps only the card's rounded right-side
    // corners (Single keeps topEnd and bottomEnd, First only topEnd, Last only bottomEnd, Regular
    // none), so the revealed buttons continue the card's outline.
    val (startShape, endShape) = when (params.style) {
        Style.Regular -> getLocalShapes().card.copy(all = CornerSize(0.dp)) to
                getLocalShapes().card.copy(all = CornerSize(0.dp))

        Style.Last -> getLocalShapes().card.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)) to
                getLocalShapes().card.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))

        Style.First -> getLocalShapes().card.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)) to
                getLocalShapes().card.copy(topStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))

        Style.Single -> getLocalShapes().card to
                getLocalShapes().card.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
    }

    // Reruns when the key or isSwiped changes and moves the card to its resting place for that
    // state: -swipeOffsetPx when open, otherwise edgePadPx with a checkbox or 0 without one.
    LaunchedEffect(
        params.key,
        isSwiped
    ) {
        val restOffset = if (params.checkbox != null) edgePadPx else 0f
        val targetX = if (isSwiped) -swipeOffsetPx else restOffset

        // Only the first run for a given saved flag animates; later runs, including those after
        // restored state, jump straight to the target.
        if (shouldAnimateState.value) {
            anim.animateTo(targetX)
            shouldAnimateState.value = false
        } else {
            anim.snapTo(targetX)
        }
    }

    // The measure block below finds each child by its layoutId string. Stacking comes from the
    // order in which children are placed, not the order in which they are emitted here.
    Layout(
        content = {
            Row(
                modifier = Modifier
                    .alpha(startVisibleState.value)
                    .layoutId("my_flights_options"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The left action is offset by swipeEndState and raised with zIndex, so it draws
                // over the delete box while both share the row's 150dp width.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(swipeEndState.value.roundToInt(), 0) }
                        .width(75.dp)
                        .fillMaxHeight()
                        .zIndex(2f)
                        .background(getLocalColors().swipeActions.leftAction)
                        .clickableWithRipple(onClick = onLeftClick),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = params.leftIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(color = IconColorProvider.iconColor())
                    )
                }

                // The delete action stays fixed at the row's right end and carries endShape, so it
                // is the box that meets the card's outer corners.
                Box(
                    modifier = Modifier
                        .width(75.dp)
                        .fillMaxHeight()
                        .clip(endShape)
                        .background(getLocalColors().swipeActions.rightAction)
                        .clickableWithRipple(onClick = onRightClick),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.delete_24),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(IconColorProvider.iconColor())
                    )
                }
            }

            if (params.checkbox != null) {
                // Placed beneath the card's unshifted spot, so it is covered until the card rests
                // edgePadPx to the right.
                AppCheckbox(
                    state = params.checkbox,
                    onClick = onCheckboxClick,
                    modifier = Modifier.layoutId("my_flights_checkbox"),
                    theme = squareAppCheckboxTheme()
                )
            }

            FlightCard(
                state = params.flightCard,
                onClick = onCardClick,
                modifier = modifier
                    .layoutId("my_flights_card")
                    .offset { IntOffset(anim.value.roundToInt(), 0) }
                    .pointerInput(
                        swipeOffsetPx,
                        params.key
                    ) {
                        // pointerInput restarts only when swipeOffsetPx or the key changes. On
                        // release the halfway rule decides: let go at -80dp and the card opens to
                        // -150dp and reports onSwipeStart; let go at -60dp and it returns to rest
                        // and reports onSwipeEnd.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                val restOffset = if (params.checkbox != null) edgePadPx else 0f
                                if (anim.value < -swipeOffsetPx / 2) {
                                    // The gesture callbacks are not suspending, so the settling
                                    // animation runs in the composition's scope. The caller is
                                    // told at once, before the animation finishes.
                                    scope.launch { anim.animateTo(-swipeOffsetPx) }
                                    onSwipeStart()
                                } else {
                                    scope.launch { anim.animateTo(restOffset) }
                                    onSwipeEnd()
                                }
                            },
                            onHorizontalDrag = { change, dragAmount ->
                                val restOffset = if (params.checkbox != null) edgePadPx else 0f
                                change.consume()
                                scope.launch {
                                    // Each drag step jumps by the raw delta without animation and
                                    // is clamped between fully open and rest, so the card cannot
                                    // go past 150dp left or past its rest offset right. The change
                                    // is consumed first so other gesture handlers see it as used.
                                    anim.snapTo((anim.value + dragAmount).coerceIn(-swipeOffsetPx, restOffset))
                                }
                            }
                        )
                    },
                shape = startShape,
                onRefreshClick = onCardClick,
                header = {
                    MyFlightsFlightCardHeaderContent(
                        params.flightCard,
                        params.title,
                        params.purpose,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            )

            if (params.quickActions != null) {
                // Quick actions move with the card through the same anim offset and are laid out
                // below it under the id my_flights_no_alerts.
                MyFlightsFlightQuickActions(
                    params.quickActions,
                    onFirstActionClick,
                    onSecondActionClick,
                    onThirdActionClick,
                    modifier = Modifier
                        .layoutId("my_flights_no_alerts")
                        .offset { IntOffset(anim.value.roundToInt(), 0) }
                )
            }

            if (params.loading) {
                // The loader is forced to the card's size and clipped like it, but it has no anim
                // offset, so it stays at the unshifted card position while the card moves.
                AppFullScreenLoader(
                    modifier = Modifier
                        .layoutId("my_flights_loader")
                        .clip(startShape)
                )
            }
        },
        modifier = Modifier.fillMaxWidth()
    ) { measurables, constraints ->

        val cardPlaceable = measurables
            .firstOrNull { it.layoutId == "my_flights_card" }!!
            .measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = constraints.maxWidth - (edits * 2).toInt()
                )
            )

        // The card and the options row are always emitted, so the !! lookups find them. The card
        // is measured first, with edits taken off each side. The options row is then pinned to
        // exactly the card's height so the action boxes fill it.
        val optionsPlaceable = measurables
            .firstOrNull { it.layoutId == "my_flights_options" }!!
            .measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = cardPlaceable.height,
                    maxHeight = cardPlaceable.height,
                )
            )

        // The checkbox and the quick actions are measured with loose minimums, and only when
        // present, so these placeables can be null.
        val checkboxPlaceable = measurables
            .firstOrNull { it.layoutId == "my_flights_checkbox" }
            ?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0
                )
            )

        // Measured at exactly the card's width and height so that it covers the card.
        val loaderPlaceable = measurables.firstOrNull {
            it.layoutId == "my_flights_loader"
        }?.measure(
            constraints.copy(
                minWidth = cardPlaceable.width,
                maxWidth = cardPlaceable.width,
                minHeight = cardPlaceable.height,
                maxHeight = cardPlaceable.height,
            )
        )

        val notifPlaceable = measurables.firstOrNull {
            it.layoutId == "my_flights_no_alerts"
        }?.measure(
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
            )
        )

        // The quick-actions row and the gap count only when that row exists. A 200px card, a 40px
        // row and a 12dp gap of 24px at density 2 give 264px; without the row the height is just
        // 200px.
        val layoutHeight = notifPlaceable?.let {
            (it.height + cardPlaceable.height + offsetOptionsPx)
        }?.toInt() ?: cardPlaceable.height

        // что отрисовываем
        layout(constraints.maxWidth, layoutHeight) {
            // Placement order sets drawing order: options first so the card hides them, then the
            // checkbox under the card, the card, the quick actions, and the loader last on top.
            val cardX = edits.toInt()
            // Right-aligns the options inside the inset, so their right edge lines up with a
            // full-width card's unshifted right edge.
            optionsPlaceable.placeRelative(constraints.maxWidth - cardX - optionsPlaceable.width, 0)
            checkboxPlaceable?.let {
                // Centres the checkbox vertically on the card: a 200px card and a 48px checkbox
                // give y = 76.
                it.placeRelative(cardX, (cardPlaceable.height - it.height) / 2)
            }
            cardPlaceable.placeRelative(cardX, 0)
            // Quick actions start offsetOptionsPx below the card's bottom edge.
            notifPlaceable?.placeRelative(cardX, (cardPlaceable.height + offsetOptionsPx).toInt())
            loaderPlaceable?.placeRelative(cardX, 0)
        }
    }
}

/**
 * When text is given, shows a one-line ellipsized title row with an optional purpose icon and a
 * faint 1dp divider, then always the regular FlightCardHeader. The same modifier is applied to the
 * title box and to FlightCardHeader.
 */
@Composable
private fun MyFlightsFlightCardHeaderContent(
    state: FlightCardState,
    text: String?,
    purpose: Purpose,
    modifier: Modifier = Modifier,
) {
    if (text != null) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = getLocalDimens().paddingHorizontal,
                        vertical = getLocalDimens().paddingVertical
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = getLocalTypography().title,
                    color = TextColors2.titleColor(),
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Purpose.None shows no icon, and the weighted title then takes the whole row.
                if (purpose != Purpose.None) {
                    Image(
                        painter = painterResource(id = PurposeIconMapper.iconRes(purpose)),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(ComposeErrors.purposeIconColor())
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        ThemeColorsHelper.dividerColor().copy(
                            alpha = 0.3f
                        ),
                        GradientBrushFactory(10.dp),
                    )
            )
        }
    }
    // Drawn whether or not a title exists, so a null text leaves only the standard header.
    FlightCardHeader(state, modifier = modifier)
}

/**
 * A chip-shaped row of three 24dp icon buttons, each clipped to a circle before its ripple click
 * so the ripple stays round. The first icon comes from params.icon and has no tint; the other two
 * use fixed drawables tinted with actionIconColor.
 */
@Composable
private fun MyFlightsFlightQuickActions(
    params: MyFlightsCardParams.QuickActionsParams,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(getLocalShapes().chip)
            .background(color = TextFieldColors2.quickActionsBackground())
            .padding(
                horizontal = getLocalDimens().chipPaddingHorizontal,
                vertical = getLocalDimens().chipPaddingVertical
            ),
        horizontalArrangement = Arrangement.spacedBy(getLocalDimens().chipSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = params.icon),
            contentDescription = null,
            modifier = ClipImageModifierHelper.actionIcon(
                Modifier
                    .clip(CircleShape)
                    .clickableWithRipple(onClick = onFirstClick)
            ).size(24.dp),
        )

        Image(
            painter = painterResource(id = R.drawable.notifications_24),
            contentDescription = null,
            modifier = ClipImageModifierHelper.actionIcon(
                Modifier
                    .clip(CircleShape)
                    .clickableWithRipple(onClick = onSecondClick)
            ).size(24.dp),
            colorFilter = ColorFilter.tint(color = CardIconColors.actionIconColor())
        )

        // Rotation happens around the icon's centre before clipping and clicking, so the circular
        // touch area stays in the same place.
        Image(
            painter = painterResource(id = R.drawable.attach_money_24),
            contentDescription = null,
            modifier = ClipImageModifierHelper.actionIcon(
                Modifier
                    .rotate(90f)
                    .clip(CircleShape)
                    .clickableWithRipple(onClick = onThirdClick)
            ).size(24.dp),
            colorFilter = ColorFilter.tint(color = CardIconColors.actionIconColor())
        )
    }
}
