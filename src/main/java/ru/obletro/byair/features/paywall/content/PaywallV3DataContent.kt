package ru.obletro.byair.features.paywall.content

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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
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
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import ru.obletro.byair.R
import ru.obletro.byair.features.paywall.data.PaywallItem
import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppProBadge
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.greyAppButtonTheme
import ru.obletro.uikit.components.button.paywallAppButtonTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import nl.dionsegijn.konfetti.compose.KonfettiView
import unnamed.BenefitIconSpacer
import unnamed.ButtonsSpacer
import unnamed.ConfettiEmitterConfig
import unnamed.ConfettiParty
import unnamed.ConfettiPosition
import unnamed.ConfettiRotation
import unnamed.ConfettiShape
import unnamed.ConfettiSize
import unnamed.InlineIconSpacer
import unnamed.PaywallV3Action
import unnamed.PaywallV3State
import unnamed.RatingTitleSpacer
import unnamed.TextLineSpacer
import unnamed.accentTextColor
import unnamed.benefitRowPadding
import unnamed.buildHighlightedText
import unnamed.cardBackgroundColor
import unnamed.clipLargeShape
import unnamed.closeIconTintColor
import unnamed.colorBackgroundDark
import unnamed.colorBackgroundLight
import unnamed.colorGradientEnd
import unnamed.colorSecondary
import unnamed.iconTintColor
import unnamed.labelTextColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.showVideoContent
import unnamed.surfaceColor

/**
 * Stacks four layers inside a BoxWithConstraints, whose constraints give the available height:
 * background image, scrolling item column, close button and, when requested, confetti. Later
 * children draw over earlier ones, so the close button and confetti stay above scrolled content.
 * scrollState is hoisted to the caller; this function only attaches it to the column.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun PaywallV3DataContent(
    data: PaywallV3State.Data,
    onAction: (PaywallV3Action) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val density = LocalDensity.current
        // Converted to pixels so it can be compared with positionInRoot values, which are in
        // pixels.
        val boxHeight = with(density) { maxHeight.toPx() }
        // Lowest top position of the buttons block before it sticks to the bottom
        val buttonOffset = with(density) {
            // The reserved height depends on whether a second button is shown. Example: maxHeight
            // 800.dp at density 2.0 gives 1600 px, so buttonOffset is 1600 - 132 = 1468 px with
            // one button, or 1600 - 256 = 1344 px with two. The choice reads
            // data.hasSecondaryButton, not the item's secondaryButton field used further down.
            boxHeight -
                (if (data.hasSecondaryButton) 128.dp.toPx() else 66.dp.toPx())
        }.toInt()

        // Root position of the background image, used as the origin for the confetti position; the
        // image fills the box, so this is also the box's own origin.
        var backgroundOffset by remember {
            mutableStateOf(Offset.Zero)
        }

        Image(
            modifier = Modifier
                .fillMaxSize()
                .onPlaced {
                    // Rewritten on every placement, so the value follows the box if it moves in
                    // the window, and the state write lets readers such as the confetti block
                    // recompose.
                    backgroundOffset = it.positionInRoot()
                },
            painter = painterResource(id = R.drawable.ic_paywall_bg),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // Vertical shift applied to the buttons block; the only writer uses IntOffset(0, minOf(0,
        // ...)), so x stays zero and y is zero or negative, moving the block only upward.
        var buttonOffsetFloat by remember {
            mutableStateOf(IntOffset.Zero)
        }
        // Centre of the purchase button in root coordinates; it stays null until that button is
        // first placed, which keeps confetti off during the first composition.
        var confettiOffset by remember {
            mutableStateOf<Offset?>(null)
        }

        // Items are emitted in list order, so the order of data.items is the visual order on
        // screen, and the column scrolls as a whole.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry is matched on its PaywallItem subtype and drawn by its own branch; the
            // text-only rows share one pattern, a full-width Box with the Text centred inside it.
            data.items.forEach { item ->
                when (item) {
                    is PaywallItem.Video -> {
                        // The video branch passes a bare Modifier, so unlike most rows it gets no
                        // horizontal screen padding here.
                        showVideoContent(
                            videoInfo = item.videoInfo,
                            modifier = Modifier,
                        )
                    }
                    is PaywallItem.SectionTitle -> {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = item.text.stringText(),
                                color = primaryTextColor(),
                                style = localTypography.sectionTitle,
                            )
                        }
                    }
                    is PaywallItem.Header -> {
                        // Header, plan, rating and review rows all take the screen horizontal
                        // padding before fillMaxWidth, so they fill the width left between the
                        // margins.
                        PaywallHeaderContent(
                            data = item,
                            modifier = Modifier
                                .padding(
                                    horizontal = localDimens.screenHorizontal,
                                )
                                .fillMaxWidth(),
                        )
                    }
                    is PaywallItem.Footnote -> {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Padding is applied before centring, so long footnotes wrap inside
                            // the screen margins and each wrapped line is centred by
                            // TextAlign.Center.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = localDimens.screenHorizontal)
                                    .align(Alignment.Center),
                                text = item.text.stringText(),
                                color = secondaryTextColor(),
                                style = localTypography.caption,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    is PaywallItem.Plan -> {
                        PaywallPlanContent(
                            plan = item,
                            onAction = onAction,
                            modifier = Modifier
                                .padding(
                                    horizontal = localDimens.screenHorizontal,
                                )
                                .fillMaxWidth(),
                        )
                    }
                    is PaywallItem.WhyNotProLink -> {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The link label is a fixed string resource, not text from the item; a
                            // tap sends WhyNotProClicked with no ripple.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = localDimens.screenHorizontal)
                                    .align(Alignment.Center)
                                    .clickableNoRipple {
                                        onAction(PaywallV3Action.WhyNotProClicked)
                                    },
                                text = stringResource(id = R.string.why_not_pro),
                                color = accentTextColor(),
                                style = localTypography.link,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    is PaywallItem.AppRating -> {
                        // Only the padding and width come from here; the rating content itself is
                        // fixed apart from the item's rating text.
                        AppRatingContent(
                            data = item,
                            modifier = Modifier
                                .padding(
                                    horizontal = localDimens.screenHorizontal,
                                )
                                .fillMaxWidth(),
                        )
                    }
                    is PaywallItem.Benefit -> {
                        // Benefit rows get no screen padding here; their spacing comes from
                        // benefitRowPadding inside the row, so the click area and ripple span the
                        // full width.
                        PaywallBenefitContent(
                            benefit = item,
                            onAction = onAction,
                            modifier = Modifier
                                .fillMaxWidth(),
                        )
                    }
                    is PaywallItem.AppReview -> {
                        AppReviewContent(
                            data = item,
                            modifier = Modifier
                                .padding(
                                    horizontal = localDimens.screenHorizontal,
                                )
                                .fillMaxWidth(),
                        )
                    }
                    is PaywallItem.TermsLink -> {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Same pattern as the why-not-pro link, but in the primary text colour
                            // and sending TermsClicked.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = localDimens.screenHorizontal)
                                    .align(Alignment.Center)
                                    .clickableNoRipple {
                                        onAction(PaywallV3Action.TermsClicked)
                                    },
                                text = stringResource(id = R.string.paywall_subscription_terms_link_text),
                                color = primaryTextColor(),
                                style = localTypography.link,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    is PaywallItem.Buttons -> {
                        // The container colour is remembered with the theme flag as key, so it is
                        // rebuilt only when the system dark-mode setting changes.
                        val isDarkTheme = isSystemInDarkTheme()
                        val buttonContainerBgColor = remember(isDarkTheme) {
                            mutableStateOf(
                                if (isDarkTheme) {
                                    colorBackgroundDark
                                } else {
                                    colorBackgroundLight
                                },
                            )
                        }

                        // Read once here and captured by both button click lambdas below.
                        val hapticFeedback = LocalHapticFeedback.current

                        // Modifier order matters: onPlaced comes before offset, so it sees the
                        // block's unshifted layout position and the shift does not feed back into
                        // its own input; background comes after offset, so the gradient moves with
                        // the buttons.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onPlaced { coordinates ->
                                    // Keeps the buttons pinned to the bottom while the list is taller than the screen
                                    val top = coordinates.positionInRoot().y.toInt()
                                    // Example: with buttonOffset 1468 and the block laid out at
                                    // top 2000 px (below the visible area), the shift is minOf(0,
                                    // 1468 - 2000) = -532, lifting it to 1468. Once scrolling
                                    // brings its natural top to 1200, minOf(0, 268) = 0 and it
                                    // scrolls with the list. Scrolling re-places the children, so
                                    // this runs again on each scroll.
                                    buttonOffsetFloat = IntOffset(
                                        0,
                                        minOf(0, buttonOffset - top),
                                    )
                                }
                                .offset { buttonOffsetFloat }
                                .background(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            buttonContainerBgColor.value.copy(
                                                alpha = 0f,
                                            ),
                                            buttonContainerBgColor.value.copy(
                                                alpha = 0.8f,
                                            ),
                                            buttonContainerBgColor.value.copy(
                                                alpha = 0.9f,
                                            ),
                                            buttonContainerBgColor.value,
                                        ),
                                    ),
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Primary purchase button; a long-press haptic plays before
                            // PurchaseClicked is sent.
                            AppButtonMedium(
                                title = item.primaryButton,
                                onClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onAction(PaywallV3Action.PurchaseClicked)
                                },
                                modifier = Modifier
                                    .padding(horizontal = localDimens.screenHorizontal)
                                    .shadow(
                                        elevation = 10.dp,
                                        shape = localShapes.small,
                                    )
                                    .onPlaced {
                                        // Its centre in root coordinates becomes the confetti
                                        // origin; because it is measured after the parent's shift
                                        // and on every placement, it tracks both pinning and
                                        // scrolling.
                                        confettiOffset = it.boundsInRoot().center
                                    },
                                appButtonTheme = paywallAppButtonTheme(),
                            )
                            ButtonsSpacer(Modifier)
                            // The second button and its trailing spacer are composed only when the
                            // item carries a secondary title.
                            if (item.secondaryButton != null) {
                                AppButtonMedium(
                                    title = item.secondaryButton,
                                    onClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                        onAction(PaywallV3Action.SecondaryButtonClicked)
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = localDimens.screenHorizontal)
                                        .shadow(
                                            elevation = 10.dp,
                                            shape = localShapes.small,
                                        ),
                                    appButtonTheme = greyAppButtonTheme(),
                                )
                                Spacer(
                                    modifier = Modifier
                                        .height(
                                            height = localDimens.regular,
                                        ),
                                )
                            }
                            // Caption text from the item, centred under the buttons inside the
                            // gradient area.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = localDimens.screenHorizontal),
                                text = item.caption.stringText(),
                                color = secondaryTextColor(),
                                style = localTypography.caption,
                                textAlign = TextAlign.Center,
                            )
                            // Adds localDimens.bottomInset of empty space below the caption, still
                            // within the gradient background.
                            Spacer(
                                modifier = Modifier.height(localDimens.bottomInset),
                            )
                        }
                    }
                }
            }
        }

        // Declared after the column, so it draws above scrolled content and stays fixed in the
        // top-start corner. Padding comes before size, clip and background, so the 28.dp circle is
        // inset by localDimens.large on top and start, and only the circle is clickable.
        Box(
            modifier = Modifier
                .padding(
                    top = localDimens.large,
                    start = localDimens.large,
                )
                .align(Alignment.TopStart)
                .size(28.dp)
                .clip(CircleShape)
                .background(localColors.background.elevated)
                .clickableWithRipple(
                    onClick = { onAction(PaywallV3Action.CloseClicked) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The 20.dp icon is centred in the 28.dp circle, leaving 4.dp on each side.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(closeIconTintColor()),
            )
        }

        // State values are copied into local vals so they can serve as remember keys, and so the
        // null check below smart-casts confettiOrigin, which a delegated var cannot do.
        val confettiOrigin = confettiOffset
        val backgroundPosition = backgroundOffset
        // The party list is recomputed whenever the flag, the button centre or the background
        // origin changes, so a moving button while confetti is on produces a list with the new
        // position.
        val party = remember(data.showConfetti, confettiOrigin, backgroundPosition) {
            if (data.showConfetti && confettiOrigin != null) {
                // фейерверк (Party Popper)
                val emitterConfig = ConfettiEmitterConfig()
                // Converting 100 milliseconds to milliseconds leaves 100, so emittingTime is 100.
                emitterConfig.emittingTime = TimeUnit.MILLISECONDS.convert(100L, TimeUnit.MILLISECONDS)
                // Traced: 100 / 100 is 1, and 1 / 1000f is 0.001, which is stored as amountPerMs.
                emitterConfig.amountPerMs = emitterConfig.emittingTime / 100 / 1000f
                // A single party is built. Its Absolute position is the button centre minus the
                // background's root origin, which turns root coordinates into coordinates inside
                // the box that KonfettiView fills. Example: a button centre at (540, 1700) with
                // the background at (0, 80) gives (540, 1620).
                listOf(
                    ConfettiParty(
                        270,
                        110,
                        0f,
                        40f,
                        0.92f,
                        listOf(ConfettiSize.Medium, ConfettiSize.Large),
                        listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF),
                        listOf(ConfettiShape.Square, ConfettiShape.Circle),
                        5000L,
                        true,
                        ConfettiPosition.Absolute(
                            confettiOrigin.x - backgroundPosition.x,
                            confettiOrigin.y - backgroundPosition.y,
                        ),
                        0,
                        ConfettiRotation(0),
                        emitterConfig,
                    ),
                )
            } else {
                // With the flag off, or before the button has been placed, the list is empty and
                // no KonfettiView is composed.
                emptyList()
            }
        }

        if (party.isNotEmpty()) {
            // Fills the whole box and is drawn last, so the confetti appears over every other
            // layer.
            KonfettiView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                parties = party,
            )
        }
    }
}

/**
 * Draws a rating summary: the item's rating text in a 40.sp title, a fixed row of stars, then two
 * highlighted messages from string resources. Only ratingText comes from the item; the star value
 * and both messages are the same for every rating item.
 */
@Composable
private fun AppRatingContent(
    data: PaywallItem.AppRating,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = data.ratingText.stringText(),
            color = primaryTextColor(),
            style = localTypography.largeTitle.copy(
                fontSize = 40.sp,
            ),
        )
        RatingTitleSpacer(Modifier)
        // rating is fixed at 4.5, which RatingContent floors to 4 filled stars and 1 outlined
        // star.
        RatingContent(
            rating = 4.5f,
            starSize = 24.dp,
        )
        Spacer(
            modifier = Modifier
                .height(
                    height = localDimens.sectionGap,
                ),
        )
        // bodyBold is passed as a span style for the highlighted parts of the resource string,
        // while the rest uses the body style and highlighted colour given to Text.
        Text(
            text = buildHighlightedText(
                source = stringResource(id = R.string.paywall_app_rating_message),
                highlightStyle = localTypography.bodyBold
                    .toSpanStyle(),
            ),
            color = localColors.text.highlighted,
            style = localTypography.body,
        )
        TextLineSpacer(Modifier)
        Text(
            text = buildHighlightedText(
                source = stringResource(id = R.string.paywall_app_review_progressive),
                highlightStyle = localTypography.bodyBold
                    .toSpanStyle(),
            ),
            color = localColors.text.highlighted,
            style = localTypography.body,
        )
    }
}

/**
 * A rounded card with stars and author on one line and the review text below. clip comes before
 * background, so the card colour is cut to the extraLarge shape, and padding comes after, so it
 * insets the content rather than the card.
 */
@Composable
private fun AppReviewContent(
    data: PaywallItem.AppReview,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(localShapes.extraLarge)
            .background(
                color = cardBackgroundColor(),
            )
            .padding(
                horizontal = localDimens.screenHorizontal,
                vertical = localDimens.regular,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Small 14.dp stars from data.rating, floored to whole stars like every RatingContent
            // call.
            RatingContent(
                rating = data.rating,
                starSize = 14.dp,
            )

            // The weighted spacer takes all leftover width and pushes the author name to the end
            // of the row.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            Text(
                text = data.author.stringText(),
                color = secondaryTextColor(),
                style = localTypography.caption,
            )
        }

        Spacer(
            modifier = Modifier
                .height(
                    height = localDimens.small,
                ),
        )

        Text(
            text = data.text.stringText(),
            modifier = Modifier.fillMaxWidth(),
            color = primaryTextColor(),
            style = localTypography.bodySmall,
        )
    }
}

/**
 * One benefit row: icon, title above subtitle, and a trailing pro marker for pro benefits. Every
 * tap sends BenefitClicked with the item, but a ripple is shown only when isPro is true. The
 * caller's modifier comes first through then, so its width applies to the click area and
 * benefitRowPadding sits inside it.
 */
@Composable
private fun PaywallBenefitContent(
    benefit: PaywallItem.Benefit,
    onAction: (PaywallV3Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .then(
                modifier,
            )
            .clickableWithRipple(
                onClick = {
                    onAction(PaywallV3Action.BenefitClicked(benefit))
                },
                rippleEnabled = benefit.isPro,
            )
            .benefitRowPadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = benefit.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(
                color = iconTintColor(),
            ),
        )
        BenefitIconSpacer(Modifier)
        // weight(1f) gives the text column the width between the icon and the optional pro marker,
        // so long titles wrap instead of pushing the marker off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = benefit.title.stringText(),
                color = primaryTextColor(),
                style = localTypography.body,
            )
            Text(
                text = benefit.subtitle.stringText(),
                color = secondaryTextColor(),
                style = localTypography.caption,
            )
        }
        // The pro marker is drawn at its intrinsic size, tinted like the leading icon.
        if (benefit.isPro) {
            Image(
                painter = painterResource(id = R.drawable.ic_paywall_benefit_pro),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = iconTintColor(),
                ),
            )
        }
    }
}

/**
 * Header block: brand logo beside a pro badge, the item title, then either the subtitle with a
 * document icon or, when subtitle is null, a rounded box with highlighted discount text from a
 * string resource.
 */
@Composable
private fun PaywallHeaderContent(
    data: PaywallItem.Header,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo_byair_premium),
                contentDescription = null,
            )
            InlineIconSpacer(Modifier)
            AppProBadge(
                2131952247,
                shape = localShapes.large,
            )
        }
        Spacer(
            modifier = Modifier
                .height(
                    height = localDimens.large,
                ),
        )
        Text(
            text = data.title.stringText(),
            color = primaryTextColor(),
            style = localTypography.largeTitle,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(
                    height = localDimens.sectionGap,
                ),
        )

        // Exactly one of the two branches is drawn, so a header always ends with either the
        // subtitle row or the discount box.
        if (data.subtitle != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_document),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(iconTintColor()),
                )
                InlineIconSpacer(Modifier)
                Text(
                    text = data.subtitle,
                    color = accentTextColor(),
                    style = localTypography.subtitle,
                )
            }
        } else {
            // clip comes before background and padding, so the surface colour is cut to the medium
            // shape and the text is inset within it.
            Box(
                modifier = Modifier
                    .clip(localShapes.medium)
                    .background(
                        color = surfaceColor(),
                    )
                    .padding(
                        horizontal = localDimens.medium,
                        vertical = localDimens.small,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = buildHighlightedText(
                        source = stringResource(id = R.string.paywall_trial_expired_discount),
                        highlightStyle = localTypography.bodyBold
                            .toSpanStyle(),
                    ),
                    color = localColors.text.highlighted,
                    style = localTypography.body,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A plan card: an optional label strip above a bordered, selectable row with badge, title,
 * description, prices and a check mark. Selection is not held here; the card reads plan.isSelected
 * and sends PlanClicked, and the three animated values ease between the selected and unselected
 * looks when that flag changes.
 */
@Composable
private fun PaywallPlanContent(
    plan: PaywallItem.Plan,
    onAction: (PaywallV3Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected: 2.dp border in colorSecondary and a 10.dp shadow; unselected: 1.dp border in the
    // regular stroke colour and no shadow. No animation spec is given, so each animation uses its
    // default.
    val borderColor by animateColorAsState(
        targetValue = if (plan.isSelected) {
            colorSecondary
        } else {
            localColors.stroke.regular
        },
        label = "",
    )
    val borderWidth by animateDpAsState(
        targetValue = if (plan.isSelected) 2.dp else 1.dp,
        label = "",
    )
    val elevation by animateDpAsState(
        targetValue = if (plan.isSelected) 10.dp else 0.dp,
        label = "",
    )

    // shadow comes before clipLargeShape, so it is drawn outside the clip. The gradient is visible
    // mainly behind the label strip, because the row below paints its own surface colour over the
    // rest.
    Column(
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = localShapes.large,
            )
            .clipLargeShape()
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(
                            0xFF24DCF8,
                        ),
                        colorGradientEnd,
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // When label or its annotated string is null, the strip is omitted and the row fills the
        // card.
        plan.label?.getAnnotatedString()?.let {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        vertical = localDimens.small,
                    ),
                text = it,
                color = labelTextColor(),
                style = localTypography.captionBold,
            )
        }

        // clip, background and border use the same large shape. The clickable comes after the
        // border and before the padding, so the ripple stays inside the shape and the whole padded
        // area responds; a context-click haptic accompanies the tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clipLargeShape()
                .background(
                    color = surfaceColor(),
                )
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = localShapes.large,
                )
                .clickableWithRipple(
                    hapticFeedbackType = HapticFeedbackType.ContextClick,
                    onClick = {
                        onAction(PaywallV3Action.PlanClicked(plan))
                    },
                )
                .padding(
                    horizontal = localDimens.large,
                    vertical = localDimens.regular,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // The badge and its spacer appear only when getAnnotatedString returns non-null.
                plan.badge.getAnnotatedString()?.let {
                    // when is used as an expression over AvailablePackagePeriod, so it must cover
                    // every value; a new period needs a branch here and in the text colour below.
                    // Weekly and monthly share the primary accent, annual uses the secondary
                    // accent, and lifetime uses contrast at 15% alpha with inverse text.
                    val badgeBackground = when (plan.period) {
                        AvailablePackagePeriod.Weekly -> localColors.accent.primary
                        AvailablePackagePeriod.Monthly -> localColors.accent.primary
                        AvailablePackagePeriod.Annual -> localColors.accent.secondary
                        AvailablePackagePeriod.Lifetime -> localColors.base.contrast.copy(alpha = 0.15f)
                    }
                    val badgeTextColor = when (plan.period) {
                        AvailablePackagePeriod.Weekly -> localColors.text.onAccent
                        AvailablePackagePeriod.Monthly -> localColors.text.onAccent
                        AvailablePackagePeriod.Annual -> localColors.text.onAccent
                        AvailablePackagePeriod.Lifetime -> localColors.text.inverse
                    }
                    Box(
                        modifier = Modifier
                            .clip(localShapes.small)
                            .background(
                                color = badgeBackground,
                            )
                            .padding(
                                horizontal = localDimens.small,
                                vertical = localDimens.tiny,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = it,
                            color = badgeTextColor,
                            style = localTypography.captionBold,
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(
                                height = localDimens.small,
                            ),
                    )
                }
                Text(
                    text = plan.title.stringText(),
                    color = primaryTextColor(),
                    style = localTypography.bodyBold,
                )
                // The description and its tiny spacer are composed only when description is
                // non-null.
                plan.description?.let {
                    Spacer(
                        modifier = Modifier.height(localDimens.tiny),
                    )
                    Text(
                        text = it.stringText(),
                        color = secondaryTextColor(),
                        style = localTypography.captionBold,
                    )
                }
            }
            // End-aligned price column; TextAlign.End also right-aligns wrapped lines.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = plan.price.stringText(),
                    color = primaryTextColor(),
                    style = localTypography.body,
                    textAlign = TextAlign.End,
                )
                TextLineSpacer(Modifier)
                Text(
                    text = plan.pricePerPeriod.stringText(),
                    color = secondaryTextColor(),
                    style = localTypography.bodySmall,
                    textAlign = TextAlign.End,
                )
            }
            Spacer(
                modifier = Modifier
                    .width(
                        width = localDimens.iconGap,
                    ),
            )
            // A filled check circle marks the selected plan and an empty circle marks the others,
            // centred vertically in the row.
            Image(
                painter = painterResource(
                    id = if (plan.isSelected) R.drawable.ic_check_circle_fill else R.drawable.ic_circle,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Draws exactly five stars for ratings from 0 to 5: floor(rating) filled, the rest outlined, all
 * tinted with the rating accent. Fractions are dropped, so 4.5 shows 4 filled and 1 outlined, and
 * 3.99 shows 3 and 2. FloatRange is a lint annotation and is not checked at run time.
 */
@Composable
private fun RatingContent(
    @FloatRange(from = 0.0, to = 5.0) rating: Float,
    starSize: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = localDimens.small,
        ),
    ) {
        val positives = floor(rating).toInt()
        // Example: rating 0 gives 0 filled and 5 outlined; rating 5 gives 5 filled and none
        // outlined.
        val negatives = 5 - positives
        repeat(positives) {
            Image(
                painter = painterResource(id = R.drawable.ic_star_fill),
                contentDescription = null,
                modifier = Modifier
                    .size(starSize),
                colorFilter = ColorFilter.tint(localColors.accent.rating),
            )
        }
        repeat(negatives) {
            Image(
                painter = painterResource(id = R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier
                    .size(starSize),
                colorFilter = ColorFilter.tint(localColors.accent.rating),
            )
        }
    }
}
