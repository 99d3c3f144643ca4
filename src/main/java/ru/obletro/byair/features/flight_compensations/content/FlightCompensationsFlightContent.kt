/*
 * Draws one compensation card that can be swiped sideways to reveal an action tile behind it, with
 * an optional checkbox drawn above both. An Animatable holds the card's horizontal offset in
 * pixels. Drag gestures snap it between zero and the open width, and drag end and a LaunchedEffect
 * animate it fully open or closed. The same value moves the card and fades in the tile. A custom
 * MeasurePolicy gives the tile the card's height and stacks tile, card and checkbox, while taps,
 * checkbox clicks, button clicks and swipe results go out through the event callback as
 * FlightCompensationsEvent values.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.CompensationListItem
import unnamed.FlightCompensationsEvent

/**
 * Only cards with status ALTERED react to swipes or auto-open. The caller's modifier is applied to
 * the card content, not to the outer Layout, which always fills the width.
 */
@Composable
fun FlightCompensationsFlightContent(
    model: CompensationListItem.Card,
    event: (FlightCompensationsEvent) -> Unit,
    showOptions: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // One value in dp sets both the action tile's width and the card's fully open offset.
    val cardWidthOpen = 75
    val cardWidthOpenPx = with(density) { cardWidthOpen.dp.toPx() }
    val animOffset = remember { Animatable(0f) }
    // This is the release threshold. Letting go at or beyond it opens the card, and letting go
    // below it closes the card. At density 2 it is 96px.
    val deltaOffset = 48.dp
    val deltaOffsetPx = with(density) { deltaOffset.toPx() }
    // The card is inset by this amount on each side and the checkbox by twice it, measured from
    // the layout's left edge.
    val cutInPx = with(density) { 16.dp.toPx() }
    // Gives the open fraction from 0 to 1, used as the tile's alpha. With an open width of 150px,
    // an offset of 75px gives 0.5.
    val swipeOffset = androidx.compose.runtime.remember { derivedStateOf { animOffset.value / cardWidthOpenPx } }
    // This flag is not keyed, so it keeps its value when status or showOptions changes. It is
    // saveable, so it also survives configuration changes.
    val isOpened = rememberSaveable {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    // This reruns whenever status or showOptions changes. An ALTERED card auto-opens when options
    // are shown. An opened card snaps shut when its options are hidden or its offset is below the
    // 48dp threshold.
    LaunchedEffect(model.status, showOptions) {
        when {
            // The !isOpened check stops an already open card from animating again when the keys
            // change. The flag is set only after animateTo returns, so if the effect restarts
            // mid-animation the flag keeps its old value.
            model.status == CompensationListItem.Card.Status.ALTERED && showOptions && !isOpened.value -> {
                animOffset.animateTo(cardWidthOpenPx, tween(400))
                isOpened.value = true
            }

            // This reads the offset at the moment the effect runs. A card dragged below the
            // threshold is therefore closed on the next key change even while options stay shown.
            isOpened.value && (!showOptions || animOffset.value < deltaOffsetPx) -> {
                animOffset.animateTo(0f, tween(400))
                isOpened.value = false
            }

            else -> Unit
        }
    }
    // Card is laid out over the swipe options row; the checkbox is placed on top of the card
    val measurePolicy = androidx.compose.runtime.remember(cutInPx) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // The card and options children are always in the content, so the `!!` lookups
                // expect them to be there. The checkbox child is present only when model.checkbox
                // is non-null.
                val cardMeasurable = measurables.firstOrNull { it.layoutId == "LayoutIdCard" }!!
                // minWidth 0 lets the card be narrower than the row. For example, with maxWidth
                // 1080px and a 48px inset, the card may be at most 984px wide.
                val cardPlaceable = cardMeasurable.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = constraints.maxWidth - (cutInPx * 2).toInt(),
                    )
                )

                // The options row takes its height from the already measured card (min and max
                // both equal it), so it is measured second and always matches the card's height.
                val optionsPlaceable = measurables
                    .firstOrNull { it.layoutId == "LayoutIdOptions" }!!
                    .measure(
                        constraints.copy(
                            minWidth = 0,
                            minHeight = cardPlaceable.height,
                            maxHeight = cardPlaceable.height,
                        )
                    )

                // The `?.` skips measuring and placing when the model has no checkbox. The
                // checkbox may use the full width but need not fill any of it.
                val appCheckboxPlaceable =
                    measurables.firstOrNull { it.layoutId == "LayoutIdCheckbox" }
                        ?.measure(
                            constraints.copy(
                                minWidth = 0,
                                minHeight = 0,
                            )
                        )


                // The height comes from the card alone, so neither the options row nor the
                // checkbox changes how tall the item is.
                return layout(
                    width = constraints.maxWidth,
                    height = cardPlaceable.height
                ) {
                    // Children draw in the order they are placed. The options row is placed before
                    // the card so the card draws over it where they overlap, and the checkbox is
                    // placed last so it stays on top.
                    optionsPlaceable.place(x = 0, y = 0)
                    cardPlaceable.place(x = cutInPx.toInt(), y = 0)
                    // The options height equals the card height, so this works out to a quarter of
                    // the card height. For a 200px card: 150 - 100 = 50px from the top.
                    appCheckboxPlaceable?.place(
                        x = (cutInPx * 2).toInt(),
                        y = ((cardPlaceable.height.toFloat() / 4f) * 3 - (optionsPlaceable.height.toFloat() / 2f)).toInt(),
                    )
                }
            }
        }
    }
    // The measure policy finds children by layoutId, so their order in this content does not
    // matter for measuring.
    Layout(
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            Row(
                modifier = Modifier
                    .alpha(swipeOffset.value)
                    .layoutId("LayoutIdOptions"),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only the start corners are squared, since the tile sits against the layout's
                // left edge.
                val shape = localShapes.medium.copy(
                    topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp)
                )
                // Review cards get the highlight colour and the chat icon; every other category
                // gets the base colour and the trash icon.
                val cardColor =
                    if (model.category == CompensationListItem.Card.Category.Review) {
                        localColors.card.highlight
                    } else {
                        localColors.card.base
                    }
                Box(
                    modifier = Modifier
                        .width(cardWidthOpen.dp)
                        .fillMaxHeight()
                        .clip(shape)
                        .background(
                            cardColor
                        )
                        .clickableWithRipple {
                            // Tapping the revealed tile sends the same CardClick event as tapping
                            // the card itself.
                            event(
                                FlightCompensationsEvent.CardClick(
                                    model
                                )
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ){
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        painter = painterResource(
                            if (model.category == CompensationListItem.Card.Category.Review) {
                                R.drawable.flight_compensation_card_chat
                            } else {
                                R.drawable.flight_compensation_card_trash
                            }
                        ),
                        colorFilter = ColorFilter.tint(localColors.card.iconColor),
                        contentDescription = null
                    )
                }
            }
            model.checkbox?.let { checkbox ->
                AppCheckbox(
                    modifier = Modifier.layoutId("LayoutIdCheckbox"),
                    state = checkbox,
                    onClick = {
                        event(FlightCompensationsEvent.CheckboxClick(model))
                    },
                    theme = squareAppCheckboxTheme()
                )
            }
            CardContent(model = model, event = event, modifier = modifier
                .layoutId("LayoutIdCard")
                .offset { IntOffset(animOffset.value.roundToInt(), 0) }
                .pointerInput(cardWidthOpenPx, model.status) {
                    // The pointerInput keys restart this gesture block when the status or the open
                    // width changes, so the ALTERED checks use the current status.
                    detectHorizontalDragGestures(onDragEnd = {
                        if (model.status == CompensationListItem.Card.Status.ALTERED) {
                            // onDragEnd is not suspending, so the settle animation is launched in
                            // the composition's scope. The open or close event is sent only after
                            // the animation completes.
                            scope.launch {
                                if (animOffset.value >= deltaOffsetPx) {
                                    animOffset.animateTo(cardWidthOpenPx, tween(400))
                                    event(FlightCompensationsEvent.CardOpen(model))
                                } else {
                                    animOffset.animateTo(0f, tween(400))
                                    event(FlightCompensationsEvent.CardClose(model))
                                }
                            }
                        }
                    }, onHorizontalDrag = { change, dragAmount ->
                        if (model.status == CompensationListItem.Card.Status.ALTERED) {
                            // Consuming each change keeps an enclosing scroll container from also
                            // acting on the horizontal drag.
                            change.consume()
                            // Each drag delta launches its own snapTo. snapTo cancels any running
                            // animateTo, so a new drag takes over from a settle animation still in
                            // progress.
                            scope.launch {
                                when {
                                    // The offset is clamped to the range from 0 to the open width.
                                    // With an open width of 150px, an offset of 140px and a drag
                                    // of +20px, the total is 160px and the offset snaps to 150px.
                                    animOffset.value + dragAmount >= cardWidthOpenPx -> {
                                        animOffset.snapTo(cardWidthOpenPx)
                                    }

                                    animOffset.value + dragAmount <= 0f -> {
                                        animOffset.snapTo(0f)
                                    }

                                    else -> animOffset.snapTo(animOffset.value + dragAmount)
                                }
                            }
                        }
                    })
                })
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Renders the visible card face. It is the child that is offset and dragged in the layout above.
 */
@Composable
private fun CardContent(
    model: CompensationListItem.Card,
    event: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters. Clip comes before background so the colour follows the rounded
    // shape, and padding comes after clickable so the ripple and tap area include the padded
    // edges.
    Column(
        modifier = modifier
            .clip(localShapes.medium)
            .background(localColors.card.base)
            .clickableWithRipple { event(FlightCompensationsEvent.CardClick(model)) }
            .padding(
                horizontal = localDimens.spacingLarge,
                vertical = localDimens.spacingMedium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The airline code from the model selects the small square logo shown beside the
            // title.
            AirlineSquareImageSmall(airlineIata = model.airline)
            Spacer(modifier = Modifier.width(localDimens.spacingLarge))
            Text(
                text = model.title,
                color = localColors.text.basePrimary,
                style = localTypography.bodyLarge
            )
        }
        Spacer(Modifier.height(localDimens.spacingSmall))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                model.from,
                color = localColors.text.basePrimary,
                style = localTypography.bodySmall
            )
            Spacer(Modifier.width(localDimens.spacingMedium))
            // The arrow drawable is turned 180 degrees to sit between the origin and destination
            // texts.
            Image(
                modifier = Modifier
                    .size(12.dp)
                    .rotate(180f),
                painter = painterResource(R.drawable.ic_arrow_next_to_left),
                colorFilter = ColorFilter.tint(localColors.icon.base),
                contentDescription = null
            )
            Spacer(Modifier.width(localDimens.spacingMedium))
            Text(
                model.to,
                color = localColors.text.basePrimary,
                style = localTypography.bodySmall
            )
        }
        // The details text has no spacer above it, so it follows the route row directly.
        Text(
            text = model.details,
            color = localColors.text.mainPrimary,
            style = localTypography.bodyLarge
        )
        Spacer(modifier = Modifier.height(localDimens.spacingMedium))
        // The button sends ButtonClick, which is separate from the CardClick sent for taps
        // anywhere else on the card.
        AppButtonMedium(
            text = model.action,
            onClick = { event(FlightCompensationsEvent.ButtonClick(model)) },
            theme = secondaryAppButtonTheme(style = localTypography.labelLarge)
        )
    }
}
