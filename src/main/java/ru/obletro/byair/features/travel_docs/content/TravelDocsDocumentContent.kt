/*
 * Renders one travel document as a card that can be swiped left to reveal two option buttons and,
 * when the item has a checkbox, shifted right to expose it. A single Animatable holds the card's
 * horizontal offset. Drag gestures snap that offset, while drag end and key changes animate or
 * snap it to a resting value. Derived states turn the same offset into the options' alpha and
 * slide. A custom MeasurePolicy finds the options, checkbox and card children by layout id, sizes
 * the options to the card's height and places the card last so it covers the others at rest, and
 * every tap is reported through onEvent.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.rememberAsyncImagePainter
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ActionBackgroundColors
import unnamed.BackgroundModifierFactory
import unnamed.CardIconColors
import unnamed.ColumnSpacer
import unnamed.ContentSpacerKt
import unnamed.HorizontalSpacer2
import unnamed.IconColorProvider
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.ThemeColorsHelper
import unnamed.TravelDocsEvent
import unnamed.TravelDocsItem

@Composable
fun TravelDocsDocumentContent(
    item: TravelDocsItem.Document,
    isChecked: Boolean,
    onEvent: (TravelDocsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Total width of the options row, made of two 75 dp boxes. At density 2 it is 300 px, and its
    // negative is the leftmost offset the card can reach.
    val backgroundWidth = with(density) { 150.dp.toPx() }
    // Horizontal offset of the card in pixels: negative values reveal the options, positive values
    // reveal the checkbox, and zero is the plain rest position.
    val animationSpacing = remember { Animatable(0f) }

    // Distance the card shifts right when the item is checked and has a checkbox; it is also the
    // drag limit to the right whenever a checkbox exists.
    val cardHorizontalPadding = with(density) { 48.dp.toPx() }
    // Gap kept on each side of the card. The measure policy trims the card's width by twice this
    // and uses it as the x position of both the card and the checkbox.
    val visibilityControlThreshold = with(density) { 16.dp.toPx() }
    // Options fade in while the card is swiped to the left
    val optionsAlpha by remember {
        // With backgroundWidth 300 px, an offset of -150 gives alpha 0.5, -300 gives 1, and any
        // offset at or right of zero gives 0.
        derivedStateOf {
            (-(animationSpacing.value) / backgroundWidth).coerceIn(0f, 1f)
        }
    }
    // Starts as true for each new item key or checked state, so the effect below snaps instead of
    // animating and then clears it. Because it is saveable, a restored false value makes the
    // effect animate from 0 when the composition is rebuilt.
    val visibility = rememberSaveable(item.key, isChecked) { mutableStateOf(true) }
    val halfBackgroundWidth = backgroundWidth / 2
    // The first option slides out from under the second one while the card is swiped
    val optionsOffset by remember {
        // Computed as fraction minus one, times half the width. With backgroundWidth 300 px,
        // offset 0 gives -150 px, offset -150 gives -75 px, and a fully open card at -300 gives 0.
        derivedStateOf {
            ((-(animationSpacing.value) / backgroundWidth).coerceIn(0f, 1f) - 1f) * halfBackgroundWidth
        }
    }
    val scope = rememberCoroutineScope()
    LaunchedEffect(item.key, isChecked) {
        // The card rests shifted right by cardHorizontalPadding only when the item is checked and
        // actually has a checkbox; otherwise it rests at zero.
        val restOffset = if (isChecked && item.checkbox != null) cardHorizontalPadding else 0f
        // The first run for this key pair jumps straight to the rest position, so a freshly shown
        // or re-keyed card does not animate in.
        if (visibility.value) {
            animationSpacing.snapTo(restOffset)
            visibility.value = false
        } else {
            animationSpacing.animateTo(restOffset)
        }
    }
    // Recreated only when the threshold's pixel value changes. It reads no other state, because
    // the card's live offset is applied through its offset modifier rather than here.
    val measurePolicy = remember(visibilityControlThreshold) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // The options and card children must both be present or the !! throws; both are
                // always emitted in the content below. The card's width is capped at the full
                // width minus the threshold on each side.
                val cardMeasurable = measurables.find { it.layoutId == AnimatedBoxLayoutId }!!.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = constraints.maxWidth - (visibilityControlThreshold * 2).toInt()
                    )
                )

                // Options take exactly the card's height
                val background = measurables.find { it.layoutId == BackgroundBoxLayoutId }!!.measure(
                    constraints.copy(
                        minWidth = 0,
                        minHeight = cardMeasurable.height,
                        maxHeight = cardMeasurable.height
                    )
                )

                // The checkbox is optional, being emitted only when item.checkbox is not null, and
                // it is measured with no minimum size.
                val checkbox = measurables.find { it.layoutId == CheckBoxLayoutId }?.measure(
                    constraints.copy(
                        minWidth = 0,
                        minHeight = 0
                    )
                )

                // The layout fills the available width and takes the card's height, so the options
                // and checkbox never add height.
                return layout(
                    width = constraints.maxWidth,
                    height = cardMeasurable.height
                ) {
                    val horizontalPadding = visibilityControlThreshold.toInt()
                    // Options sit against the right edge, inset by the threshold. At density 3
                    // with maxWidth 1080, the 450 px options land at x = 1080 - 450 - 48 = 582.
                    background.place(constraints.maxWidth - background.width - horizontalPadding, 0)
                    checkbox?.let {
                        // The checkbox is vertically centred against the card's height at the left
                        // inset.
                        it.place(horizontalPadding, (cardMeasurable.height - it.height) / 2)
                    }
                    // Placed last so it draws over the options and checkbox, hiding them until the
                    // offset moves the card aside.
                    cardMeasurable.place(horizontalPadding, 0)
                }
            }
        }
    }
    Layout(
        measurePolicy = measurePolicy,
        modifier = Modifier.fillMaxWidth(),
        content = {
            Row(
                modifier = Modifier
                    .alpha(optionsAlpha)
                    .layoutId(BackgroundBoxLayoutId),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The primary option is raised above the secondary one with zIndex and shifted by
                // optionsOffset, which reaches 0 only when the card is fully open.
                Box(
                    modifier = Modifier
                        .offset {
                            IntOffset(x = optionsOffset.roundToInt(), y = 0)
                        }
                        .width(75.dp)
                        .fillMaxHeight()
                        .zIndex(2f)
                        .background(localColors.surface.accent)
                        .clickableWithRipple { onEvent(TravelDocsEvent.PrimaryOptionClick(item)) },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(2131231595),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(color = CardIconColors.iconColor()),
                    )
                }
                // The secondary option keeps only its end corners rounded, squaring the side that
                // meets the primary option.
                Box(
                    modifier = Modifier
                        .width(75.dp)
                        .fillMaxHeight()
                        .clip(
                            localShapes.medium.copy(
                                topStart = CornerSize(0.dp),
                                bottomStart = CornerSize(0.dp)
                            )
                        )
                        .background(localColors.surface.secondary)
                        .clickableWithRipple { onEvent(TravelDocsEvent.SecondaryOptionClick(item)) },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(2131231993),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(color = CardIconColors.iconColor()),
                    )
                }
            }
            if (item.checkbox != null) {
                // This composable only reports CheckboxClick and never changes isChecked itself. A
                // new isChecked value re-keys the effect, the saved flag and the gesture handler.
                AppCheckbox(
                    item.checkbox,
                    { onEvent(TravelDocsEvent.CheckboxClick(item)) },
                    Modifier.layoutId(CheckBoxLayoutId),
                    squareAppCheckboxTheme()
                )
            }
            Card(
                item,
                onEvent,
                modifier
                    .layoutId(AnimatedBoxLayoutId)
                    .offset {
                        // The offset is read in the placement lambda, so swiping moves the card
                        // without recomposing it.
                        IntOffset(x = animationSpacing.value.roundToInt(), y = 0)
                    }
                    .pointerInput(backgroundWidth, item.key, isChecked) {
                        // Restarted when density, the item or the checked state changes so the
                        // captured widths, item and checked state stay current.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                scope.launch {
                                    // Uses the same rest rule as the effect above, computed from
                                    // the isChecked value captured when the gesture handler
                                    // started.
                                    val restOffset = if (isChecked && item.checkbox != null) cardHorizontalPadding else 0f
                                    // Snap to fully opened options or back to the resting position
                                    val target = if (animationSpacing.value < -halfBackgroundWidth) {
                                        -backgroundWidth
                                    } else {
                                        restOffset
                                    }
                                    // With backgroundWidth 300, a release at -160 passes the -150
                                    // halfway mark and opens to -300, while a release at -140
                                    // returns to rest.
                                    animationSpacing.animateTo(target)
                                }
                            },
                            onHorizontalDrag = { _, dragAmount ->
                                scope.launch {
                                    // The card can be dragged right up to cardHorizontalPadding
                                    // whenever a checkbox exists, even when it is unchecked; on
                                    // release it then returns to 0.
                                    val maxOffset = if (item.checkbox != null) cardHorizontalPadding else 0f
                                    // Each drag delta is applied at once with snapTo and clamped,
                                    // so the card never moves past fully open options.
                                    animationSpacing.snapTo(
                                        (animationSpacing.value + dragAmount).coerceIn(-backgroundWidth, maxOffset)
                                    )
                                }
                            },
                        )
                    }
            )
        })
}

/**
 * Draws the document card itself, with a fixed height, an image on the left, and a title and
 * subtitle above an action row pushed to the bottom. The whole card reports DocumentClick, while
 * the action row reports DocumentActionClick.
 */
@Composable
private fun Card(
    item: TravelDocsItem.Document,
    onEvent: (TravelDocsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val imageUrl = item.imageUrl

    val onSurfaceColor = ThemeColorsHelper.getThemeColor()

    val iconRes = item.actionIcon

    Row(
        modifier = BackgroundModifierFactory.cardModifier(modifier.height(AddFileHeight))
            .background(TextFieldColors2.cardBackground())
            .clickableWithRipple { onEvent(TravelDocsEvent.DocumentClick(item)) }
            .padding(localDimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The same resource serves as the placeholder while loading and as the image on load
        // failure. The thin border is drawn only when an image URL is present.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(2131232097),
                error = painterResource(2131232097)
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(localShapes.medium)
                .fillMaxHeight()
                .width(88.dp)
                .then(
                    if (imageUrl != null) Modifier.border(
                        0.5.dp,
                        localColors.outline.regular,
                        localShapes.medium
                    ) else Modifier
                ),
            contentScale = ContentScale.Crop
        )
        ContentSpacerKt.ImageSpacer(Modifier)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to one line with an ellipsis, while the subtitle below has no
            // line limit.
            Text(
                text = item.title.stringText(),
                color = onSurfaceColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.titleStyle
            )
            HorizontalSpacer2.TitleSpacer(Modifier)
            Text(
                text = item.subtitle.stringText(),
                color = TextColors2.secondaryText(),
                style = localTypography.bodyStyle
            )
            // This weighted spacer takes the remaining column height, pinning the action row to
            // the card's bottom.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .clip(localShapes.small)
                    .background(ActionBackgroundColors.background())
                    .clickableWithRipple {
                        onEvent(TravelDocsEvent.DocumentActionClick(item))
                    }
                    .padding(
                        horizontal = localDimens.cardPadding,
                        vertical = localDimens.verticalSpacing
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The leading icon and its gap appear only when the item supplies an action icon;
                // the title and trailing icon are always shown.
                if(iconRes !=null) {
                    Image(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = IconColorProvider.iconColor())
                    )
                    Spacer(modifier = Modifier.width(localDimens.iconSpacing))
                }
                Text(
                    text = item.actionTitle.stringText(),
                    color = onSurfaceColor,
                    style = localTypography.captionStyle
                )
                ColumnSpacer.ActionSpacer(Modifier)
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = 2131231540),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = IconColorProvider.iconColor())
                )
            }
        }
    }
}

/**
 * Layout ids the measure policy uses to tell the three children apart; each must stay equal to the
 * id set on its child.
 */
const val BackgroundBoxLayoutId = "LayoutIdOptions"
const val AnimatedBoxLayoutId = "LayoutIdCard"
const val CheckBoxLayoutId = "LayoutIdCheckbox"
