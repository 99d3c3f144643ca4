/*
 * Renders the data state of a paywall as one vertically scrolling column. PaywallV3DataContent
 * walks state.items in order and picks a composable for each PaywallItem subtype, with private
 * helpers drawing the header, benefits, plans, rating and reviews. User taps leave through
 * onViewEvent as PaywallV3ViewEvent values. Apart from animation state and the measured offset of
 * the action block, the composables keep no state and redraw from whatever item values they are
 * given. A background image sits behind the scrolling column. A close button is drawn in the
 * top-start corner above the column, and a confetti overlay is drawn on top when state.konfetti is
 * not empty.
 */
package ru.obletro.byair.features.paywallv3.content

import android.annotation.SuppressLint
import androidx.annotation.FloatRange
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norraren.android.R

import kotlin.math.floor

import nl.dionsegijn.konfetti.compose.KonfettiView

import ru.obletro.byair.features.flight_details.content.data.FlightDetailsProTag
import ru.obletro.byair.features.paywallv3.data.PaywallItem
import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.paywallAppButtonTheme
import ru.obletro.uikit.components.button.greyAppButtonTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppColors
import unnamed.AppBackgroundColor
import unnamed.BackgroundColors
import unnamed.BadgeTextColor
import unnamed.BenefitIconSpacer
import unnamed.BlockSpacer
import unnamed.ButtonSpacer
import unnamed.IconTintColor
import unnamed.IconTintProvider
import unnamed.PaywallSpacer
import unnamed.PaywallState
import unnamed.PaywallV3ViewEvent
import unnamed.PlanBadgeColor
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.TextSpacer
import unnamed.TimerIconSpacer
import unnamed.benefitStyle
import unnamed.highlightBracketed
import unnamed.planStyle

/**
 * Draws a centered rating block: the rating text in large type, a row of stars, then two string
 * resources whose marked parts are styled bold by highlightBracketed. It sends no events and takes
 * its layout width from the modifier the caller passes.
 */
@Composable
private fun AppRatingContent(
    item: PaywallItem.AppRating,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The copy replaces only the font size with 40 sp, so every other attribute of largeTitle,
        // such as weight and line height, still applies.
        Text(
            text = item.rating.stringText(),
            color = TextColorProvider.color(),
            style = localTypography.largeTitle.copy(fontSize = 40.sp),
        )
        BlockSpacer()
        // The star row is drawn from the fixed value 4.5, which RatingContent turns into four full
        // stars and one half star, whatever item.rating holds.
        RatingContent(
            rating = 4.5f,
            starSize = 24.dp,
        )
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
        // highlightBracketed gets the bold body style as a SpanStyle. The Text itself keeps the
        // regular body style, so only the spans that call returns are drawn bold.
        Text(
            text = stringResource(R.string.paywall_v3_rating_text).highlightBracketed(
                style = localTypography.bodyBold.toSpanStyle(),
            ),
            color = localColors.text.paragraph,
            style = localTypography.body,
        )
        TextSpacer()
        Text(
            text = stringResource(R.string.paywall_v3_rating_text2).highlightBracketed(
                style = localTypography.bodyBold.toSpanStyle(),
            ),
            color = localColors.text.paragraph,
            style = localTypography.body,
        )
    }
}

/**
 * Draws one review as a rounded card: a row with the star rating on the left and the reviewer name
 * on the right, then the review text across the full width. Modifier order matters here. clip
 * comes before background so the fill takes the card shape, and padding comes after background so
 * the inset lies inside the colored area.
 */
@Composable
private fun AppReviewContent(
    item: PaywallItem.AppReview,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(localShapes.card)
            .background(AppBackgroundColor.color())
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // item.stars is passed straight through, so RatingContent shows floor(stars) full
            // stars plus one half star for any fractional part.
            RatingContent(
                rating = item.stars,
                starSize = 14.dp,
            )
            // The weighted spacer takes all width left in the row, which pushes the name text to
            // the right edge however many stars come before it.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            Text(
                text = item.name.stringText(),
                color = SecondaryTextColor.color(),
                style = localTypography.caption,
            )
        }
        Spacer(
            modifier = Modifier.height(localDimens.itemSpacing),
        )
        Text(
            text = item.text.stringText(),
            modifier = Modifier.fillMaxWidth(),
            color = TextColorProvider.color(),
            style = localTypography.footnote,
        )
    }
}

/**
 * Draws one benefit row with an icon, a title above a secondary line, and a trailing arrow when
 * the benefit is clickable. A tap sends BenefitPressed carrying this item, so the caller can tell
 * which benefit was chosen.
 */
@Composable
private fun PaywallBenefitContent(
    item: PaywallItem.Benefit,
    onViewEvent: (PaywallV3ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // enabled follows item.isClickable, so a benefit that is not clickable ignores taps and shows
    // no ripple. The same flag decides whether the arrow is drawn at the end, which keeps the
    // visual cue and the behavior in step.
    Row(
        modifier = modifier
            .clickableWithRipple(
                enabled = item.isClickable,
                onClick = {
                    onViewEvent(PaywallV3ViewEvent.BenefitPressed(item = item))
                },
            )
            .benefitStyle(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(
                id = item.icon,
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(IconTintProvider.color()),
        )
        BenefitIconSpacer()
        // weight(1f) gives the text column all the width left after the icon and arrow. Long
        // titles then wrap inside it instead of pushing the arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title.stringText(),
                color = TextColorProvider.color(),
                style = localTypography.body,
            )
            Text(
                text = item.text.stringText(),
                color = SecondaryTextColor.color(),
                style = localTypography.caption,
            )
        }
        // Arrow shown only for clickable benefits. It has no size modifier, so it draws at the
        // drawable's own size.
        if(item.isClickable) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_svg_right_arrow_simple,
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(IconTintProvider.color())
            )
        }
    }
}

/**
 * Draws the centered top of the paywall: the pro tag, the title, and then one of two alternatives.
 * A non-null timerText shows a clock icon next to that text. Otherwise a pill badge with a
 * highlighted string is shown, followed by a second secondary-colored string.
 */
@Composable
private fun PaywallHeaderContent(
    item: PaywallItem.Header,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FlightDetailsProTag(
            shape = localShapes.container,
        )
        BlockSpacer()
        Text(
            text = item.title.stringText(),
            color = TextColorProvider.color(),
            style = localTypography.largeTitle,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(localDimens.sectionSpacing),
        )
        // Timer row and promo badge never appear together. Inside this branch the null check also
        // lets timerText be passed to Text as a non-null String.
        if(item.timerText != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_svg_clock_outline,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(IconTintProvider.color()),
                )
                TimerIconSpacer()
                Text(
                    text = item.timerText,
                    color = BadgeTextColor.current(),
                    style = localTypography.label,
                )
            }
        } else {
            // clip comes before background so the fill is cut to the pill shape. The padding is
            // applied afterwards, so it sits inside the colored pill around the text.
            Box(
                modifier = Modifier
                    .clip(localShapes.pill)
                    .background(BackgroundColors())
                    .padding(
                        horizontal = localDimens.badgePadding,
                        vertical = localDimens.itemSpacing,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.paywall_v3_header_text).highlightBracketed(
                        style = localTypography.bodyBold.toSpanStyle()
                    ),
                    color = localColors.text.paragraph,
                    style = localTypography.body,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(
                modifier = Modifier.height(localDimens.sectionSpacing),
            )
            Text(
                text = stringResource(R.string.paywall_v3_header_text2),
                color = SecondaryTextColor.color(),
                style = localTypography.callout,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws one selectable plan card. The outer column carries an animated shadow, a gradient fill and
 * an optional badge line. The inner row is the tappable part and holds a period chip, the plan
 * name, an optional offer name, the prices and a radio icon. The card keeps no selection state of
 * its own. A tap only sends PlanSelected, and the card's look changes once a new item arrives with
 * a different isSelected.
 */
@Composable
private fun PaywallPlanContent(
    item: PaywallItem.Plan,
    onViewEvent: (PaywallV3ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isSelected = item.isSelected
    val offerName = item.offerName
    val period = item.period
    val badge = item.badge
    val name = item.name
    val leftPrice = item.leftPrice
    val rightText = item.rightText
    // Animates the border color toward its target each time isSelected flips, so a change of
    // selection fades in instead of snapping.
    val borderColor = animateColorAsState(
        targetValue = if (isSelected) {
            AppColors.selectedBorder
        } else {
            localColors.stroke.unselected
        },
        label = "",
    )
    // Border width animates between 1 dp and 2 dp along with the color. Both values are read in
    // the inner row's border modifier.
    val borderWidth = animateDpAsState(
        targetValue = if (isSelected) {
            2.dp
        } else {
            1.dp
        },
        label = "",
    )
    // shadow is first in the chain, so it is drawn around the whole card in the container shape.
    // Its elevation animates from 0 dp to 10 dp, which means only the selected plan casts a
    // shadow.
    Column(
        modifier = modifier
            .shadow(
                elevation = animateDpAsState(
                    targetValue = if (isSelected) {
                        10.dp
                    } else {
                        0.dp
                    },
                    label = "",
                ).value,
                shape = localShapes.container,
            )
            .planStyle()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF24DCF8),
                        AppColors.planGradientEnd,
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge line is drawn only when badge is non-null and its annotated string is also
        // non-null. In every other case no space is reserved above the row.
        val badgeText = badge?.getAnnotatedString()
        if(badgeText != null) {
            Text(
                text = badgeText,
                color = PlanBadgeColor.color(),
                style = localTypography.captionSmall,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = localDimens.itemSpacing)
            )
        }
        // The border is drawn over the background. clickableWithRipple comes before padding, so
        // the whole bordered area, padding included, takes taps and shows the ripple. The
        // ContextClick haptic type is passed along with the click.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .planStyle()
                .background(BackgroundColors())
                .border(
                    width = borderWidth.value,
                    color = borderColor.value,
                    shape = localShapes.container,
                )
                .clickableWithRipple(
                    type = HapticFeedbackType.ContextClick,
                    onClick = {
                        onViewEvent(PaywallV3ViewEvent.PlanSelected(item = item))
                    }
                )
                .padding(
                    horizontal = localDimens.contentPadding,
                    vertical = localDimens.verticalPadding,
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // align(CenterVertically) overrides the row's Top alignment for this child. weight(1f)
            // lets this column take the spare width, so the price column and radio icon stay
            // pinned to the end.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // If the period label resolves to null, both the chip and the spacer below it are
                // skipped, and the name moves up to the top of the column.
                val periodText = item.periodLabel.getAnnotatedString()
                if (periodText != null) {
                    // This when is used as an expression without an else branch, so every
                    // AvailablePackagePeriod value must be listed, and a new value will not
                    // compile until it is handled here. Weekly and Monthly share one badge color,
                    // Annual has its own, and Lifetime uses the brand lifetime color at 15% alpha.
                    val periodBackground = when (period) {
                        AvailablePackagePeriod.Weekly -> localColors.accent.periodBadge
                        AvailablePackagePeriod.Monthly -> localColors.accent.periodBadge
                        AvailablePackagePeriod.Annual -> localColors.accent.annualBadge
                        AvailablePackagePeriod.Lifetime -> localColors.brand.lifetime.copy(alpha = 0.15f)
                    }
                    // Only Lifetime gets a different text color. The other three periods share
                    // onBadge, matching the backgrounds chosen above.
                    val periodTextColor = when (period) {
                        AvailablePackagePeriod.Weekly -> localColors.text.onBadge
                        AvailablePackagePeriod.Monthly -> localColors.text.onBadge
                        AvailablePackagePeriod.Annual -> localColors.text.onBadge
                        AvailablePackagePeriod.Lifetime -> localColors.text.onLifetimeBadge
                    }
                    Box(
                        modifier = Modifier
                            .clip(localShapes.chip)
                            .background(periodBackground)
                            .padding(
                                horizontal = localDimens.itemSpacing,
                                vertical = localDimens.textSpacing,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = periodText,
                            color = periodTextColor,
                            style = localTypography.captionSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(localDimens.itemSpacing))
                }
                Text(
                    text = name.stringText(),
                    color = TextColorProvider.color(),
                    style = localTypography.bodyBold,
                )
                // The spacer and the offer text are added together only when offerName is present.
                // A plan without an offer therefore has no extra gap under its name.
                if (offerName != null) {
                    Spacer(modifier = Modifier.height(localDimens.textSpacing))
                    Text(
                        text = offerName.stringText(),
                        color = SecondaryTextColor.color(),
                        style = localTypography.captionSmall,
                    )
                }
            }
            // The price column is aligned to the end, and TextAlign.End on each line keeps the two
            // lines right-aligned with each other even when their widths differ.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = leftPrice.stringText(),
                    color = TextColorProvider.color(),
                    style = localTypography.body,
                    textAlign = TextAlign.End,
                )
                TextSpacer()
                Text(
                    text = rightText.stringText(),
                    color = SecondaryTextColor.color(),
                    style = localTypography.footnote,
                    textAlign = TextAlign.End,
                )
            }
            // iconSpacing separates the prices from the radio icon.
            Spacer(modifier = Modifier.width(localDimens.iconSpacing))
            // The radio drawable is chosen from isSelected. colorFilter null leaves the drawable's
            // own colors untouched, unlike the tinted icons elsewhere in the file.
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        R.drawable.ic_svg_radio_button_selected
                    } else {
                        R.drawable.ic_svg_radio_button_unselected
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = null,
            )
        }
    }
}

/**
 * Public entry point for the paywall's data state. The caller owns scrollState, so scroll position
 * survives here only as long as the caller keeps it. Every action is reported through onViewEvent.
 * Inside the Box, children are stacked in the order they are drawn: background image, scrolling
 * content, close button, then confetti.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PaywallV3DataContent(
    state: PaywallState.Data,
    onViewEvent: (PaywallV3ViewEvent) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // maxHeight comes from the BoxWithConstraints constraints and is turned into pixels, so
        // pivotY below is a pixel coordinate that can be compared with positionInRoot values.
        val maxHeightPx = with(LocalDensity.current) { maxHeight.toPx() }
        // Vertical position the action block is pinned to
        val pivotY: Int = with(LocalDensity.current) {
            (maxHeightPx - if (state.allowAlternativePayment) {
                // With allowAlternativePayment set, 128 dp is reserved at the bottom; otherwise 66
                // dp is reserved. For example, on an 800 px viewport at density 2, pivotY is 800 −
                // 256 = 544 px, or 800 − 132 = 668 px.
                128.dp.toPx()
            } else {
                66.dp.toPx()
            }).toInt()
        }
        // Drawn first, so it sits behind all other children. ContentScale.Crop fills the whole box
        // while keeping the aspect ratio and trims whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.img_paywall_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Holds the offset applied to the action block, not a height. x is always 0. It starts at
        // zero, so the first frame draws the block unshifted until onPlaced reports a position.
        var headerHeight by remember { mutableStateOf(IntOffset.Zero) }
        // The column fills the box and scrolls with the caller's scrollState. Items are laid out
        // top to bottom in the order of state.items.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            state.items.forEachIndexed { _, item ->
                when (item) {
                    is PaywallItem.Spacer -> {
                        // A plain vertical gap whose size comes from item.spaceDp.
                        PaywallSpacer(
                            spaceDp = item.spaceDp,
                            modifier = Modifier,
                        )
                    }

                    is PaywallItem.Action2 -> {
                        // The color is remembered with isDarkTheme as its key. It is recomputed
                        // when the system theme changes and kept across every other recomposition.
                        val isDarkTheme = isSystemInDarkTheme()
                        val backgroundColor by remember(isDarkTheme) {
                            mutableStateOf(
                                if (isDarkTheme) {
                                    AppColors.darkBackground
                                } else {
                                    AppColors.lightBackground
                                }
                            )
                        }
                        // The action block with the main button, an optional alternative button
                        // and a small caption. onPlaced comes before offset in the chain, so the
                        // reported top is the unshifted position, and the offset it computes does
                        // not feed back into its own measurement. Example with pivotY 668: a top
                        // of 900 gives an offset of −232, so the block is drawn at 668; a top of
                        // 500 gives +168, which is capped to 0, so the block stays where it is.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                // Keeps the block from going below the pinned position
                                .onPlaced { coordinates ->
                                    val top = coordinates.positionInRoot().y.toInt()
                                    // offset with a lambda reads headerHeight during placement, so
                                    // a new value from onPlaced moves the block again without
                                    // recomposing its content.
                                    headerHeight = IntOffset(
                                        x = 0,
                                        y = (pivotY - top).coerceAtMost(0),
                                    )
                                }
                                .offset { headerHeight }
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            backgroundColor.copy(alpha = 0f),
                                            backgroundColor.copy(alpha = 0.8f),
                                            backgroundColor.copy(alpha = 0.9f),
                                            backgroundColor,
                                        )
                                    )
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The haptic handler is read during composition because
                            // CompositionLocals cannot be read inside the onClick lambda. Both
                            // buttons share this one instance.
                            val hapticFeedback = LocalHapticFeedback.current
                            // The button is disabled while the state is loading as well as when it
                            // is not enabled, which stops repeated ContinuePressed events during a
                            // purchase. A tap plays the haptic first and then sends the event.
                            AppButtonMedium(
                                text = item.state.text, enabled = item.state.isEnabled && !item.state.isLoading,
                                modifier = Modifier
                                    .padding(horizontal = localDimens.horizontalPadding)
                                    .shadow(
                                        elevation = 10.dp,
                                        shape = localShapes.chip,
                                    ),
                                theme = paywallAppButtonTheme(),
                            onClick = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.ContextClick)
                                onViewEvent(
                                    PaywallV3ViewEvent.ContinuePressed
                                )
                            })
                            ButtonSpacer()
                            // The second button, together with its trailing spacer, is composed
                            // only when item.alternativeState is non-null. It follows the same
                            // loading and enabled rule but sends AlternativePressed and uses the
                            // grey theme.
                            item.alternativeState?.let {
                                AppButtonMedium(
                                    text = it.text, enabled = it.isEnabled && !it.isLoading,
                                    modifier = Modifier
                                        .padding(horizontal = localDimens.horizontalPadding)
                                        .shadow(
                                            elevation = 10.dp,
                                            shape = localShapes.chip,
                                        ),
                                    theme = greyAppButtonTheme(),
                                onClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.ContextClick)
                                    onViewEvent(
                                        PaywallV3ViewEvent.AlternativePressed
                                    )
                                })
                                Spacer(
                                    modifier = Modifier.height(localDimens.verticalPadding)
                                )
                            }
                            // A small centered caption under the buttons, padded to the same
                            // horizontal inset as the buttons.
                            Text(
                                text = item.text.stringText(),
                                modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
                                color = SecondaryTextColor.color(),
                                style = localTypography.caption,
                                textAlign = TextAlign.Center,
                            )
                            // bottomSpacing adds space below the caption, inside the gradient
                            // block.
                            Spacer(
                                modifier = Modifier.height(localDimens.bottomSpacing)
                            )
                        }
                    }

                    is PaywallItem.Header -> {
                        // padding comes before fillMaxWidth, so the header fills the width left
                        // after the horizontal inset. The same order is used for the rating,
                        // review and plan items.
                        PaywallHeaderContent(
                            item = item,
                            modifier = Modifier
                                .padding(horizontal = localDimens.horizontalPadding)
                                .fillMaxWidth()
                        )
                    }

                    is PaywallItem.Benefit -> {
                        // Benefits get the full width with no horizontal padding here, and they
                        // receive onViewEvent so their taps reach the caller.
                        PaywallBenefitContent(
                            item = item,
                            onViewEvent = onViewEvent,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    is PaywallItem.Title -> {
                        // The Box is left at TopStart, but the text's own align(Center) overrides
                        // that, so the title is centered horizontally.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = item.text.stringText(),
                                modifier = Modifier.align(Alignment.Center),
                                color = TextColorProvider.color(),
                                style = localTypography.title,
                            )
                        }
                    }

                    is PaywallItem.AppRating -> {
                        AppRatingContent(
                            item = item,
                            modifier = Modifier
                                .padding(horizontal = localDimens.horizontalPadding)
                                .fillMaxWidth()
                        )
                    }

                    is PaywallItem.AppReview -> {
                        AppReviewContent(
                            item = item,
                            modifier = Modifier
                                .padding(horizontal = localDimens.horizontalPadding)
                                .fillMaxWidth()
                        )
                    }

                    is PaywallItem.Footer -> {
                        // The footer text is padded and centered, with TextAlign.Center so wrapped
                        // lines are centered too.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = item.text.stringText(),
                                modifier = Modifier
                                    .padding(horizontal = localDimens.horizontalPadding)
                                    .align(Alignment.Center),
                                color = SecondaryTextColor.color(),
                                style = localTypography.caption,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    is PaywallItem.Plan -> {
                        PaywallPlanContent(
                            item = item,
                            onViewEvent = onViewEvent,
                            modifier = Modifier
                                .padding(horizontal = localDimens.horizontalPadding)
                                .fillMaxWidth()
                        )
                    }

                    is PaywallItem.Placeholder -> {
                        // The placeholder string works as a restore link and sends RestorePressed.
                        // clickableNoRipple comes after padding, so only the text bounds react to
                        // taps, not the padding around them.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = stringResource(R.string.paywall_v3_placeholder),
                                modifier = Modifier
                                    .padding(horizontal = localDimens.horizontalPadding)
                                    .align(Alignment.Center)
                                    .clickableNoRipple(
                                        onClick = { onViewEvent(PaywallV3ViewEvent.RestorePressed) }
                                    ),
                                color = TextColorProvider.color(),
                                style = localTypography.link,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    is PaywallItem.Divider -> {
                        // The divider string works as a terms link and sends TermsPressed, with
                        // the same tap area rule as the placeholder above. Only its color differs.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = stringResource(R.string.divider_text),
                                modifier = Modifier
                                    .padding(horizontal = localDimens.horizontalPadding)
                                    .align(Alignment.Center)
                                    .clickableNoRipple(
                                        onClick = { onViewEvent(PaywallV3ViewEvent.TermsPressed) }
                                    ),
                                color = BadgeTextColor.current(),
                                style = localTypography.link,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
        // The close button is declared after the scrolling column, so it is drawn above the
        // content and stays fixed in the top-start corner while the content scrolls. It is a 28 dp
        // circle holding a 20 dp cross icon. clip comes before background and clickableWithRipple,
        // so both the fill and the ripple are circular. A tap sends DismissPressed.
        val padding = localDimens.contentPadding
        Box(
            modifier = Modifier
                .padding(start = padding, top = padding)
                .align(Alignment.TopStart)
                .size(28.dp)
                .clip(CircleShape)
                .background(localColors.surface.closeButton)
                .clickableWithRipple(
                    onClick = { onViewEvent(PaywallV3ViewEvent.DismissPressed) }
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_svg_cross_paywall_20_x_20),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(IconTintColor.color),
            )
        }
        // The confetti is the last child drawn, so it covers the whole box, close button included.
        // It is composed only while state.konfetti holds at least one party; an empty list removes
        // the view entirely.
        if (state.konfetti.isNotEmpty()) {
            KonfettiView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                parties = state.konfetti,
            )
        }
    }
}

@Composable
private fun RatingContent(
    @FloatRange(from = 0.0, to = 5.0) rating: Float,
    starSize: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
    ) {
        // floor followed by toInt gives the whole-star count. For instance, 4.9 becomes 4, and the
        // remaining fraction is represented by the single half star rather than rounded up.
        val full = floor(rating).toInt()
        // A fractional part adds one half-star image, and a whole rating draws only full stars.
        // For example, 4.5 draws 4 full stars and 1 half star.
        val half = if (rating > full) 1 else 0
        // repeat draws one tinted full-star image per whole point of the rating, all at starSize.
        repeat(full) {
            Image(
                painter = painterResource(R.drawable.ic_svg_app_rating_start_full),
                contentDescription = null,
                modifier = Modifier.size(starSize),
                colorFilter = ColorFilter.tint(localColors.accent.rating),
            )
        }
        // half is 0 or 1, so this loop adds at most one half-star image, tinted the same rating
        // color.
        repeat(half) {
            Image(
                painter = painterResource(R.drawable.ic_svg_app_rating_start_half),
                contentDescription = null,
                modifier = Modifier.size(starSize),
                colorFilter = ColorFilter.tint(localColors.accent.rating),
            )
        }
    }
}
