/*
 * Renders the full aircraft statistics card: a base container holding an animated model counter
 * and, when extra data is present, an optional top-model card, a top selector, oldest and newest
 * model rows, a second selector, the list of aircraft and a "show all" footer. User actions are
 * turned into FlightStatsEvent values and passed to the single onViewEvent callback, and the
 * composables here keep no state of their own. The collapsed flag that the container hands to its
 * content lambda drives the counter's animation spec, whether the model rows are highlighted, and
 * whether the footer is shown. Model draws one oldest or newest row and TopModel draws the image
 * card, and both are called only from the public composable.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.UserFlightStatsFullProgressLineWithText
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAircraftContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullBaseContainerContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.primaryAppFiltersListTheme
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.DividerColors
import unnamed.DividerSpacer
import unnamed.FlightStatsEvent
import unnamed.FlightStatsEvent.AircraftClick
import unnamed.FlightStatsEvent.ExtraClick
import unnamed.FlightStatsEvent.ExtraDisclosureClick
import unnamed.FlightStatsEvent.FiltersListChange
import unnamed.FlightStatsEvent.FiltersListSelect
import unnamed.FlightStatsEvent.FooterClick
import unnamed.FlightStatsEvent.TopModelBackground
import unnamed.FlightStatsEvent.TopModelImageClick
import unnamed.FooterSpacer
import unnamed.UserFlightStatsItem as ItemState
import unnamed.UserFlightStatsFullAircraftsData as FlightStatsAircraftsData
import unnamed.badgeTextColor
import unnamed.cardBackgroundColor
import unnamed.cardStyle
import unnamed.clipToLocalShape
import unnamed.dividerColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.textColor
import unnamed.toTextAutoSize

/**
 * Wires the item state into the base container: the text and share title come straight from state,
 * image saving is forwarded as SaveImage, and the content lambda receives collapsed and builds the
 * body from state.state.
 */
@Composable
public fun UserFlightStatsFullAircraftsContent(
    state: ItemState.Aircrafts,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The container's bottom padding follows whether extra data exists, since without extra there
    // is nothing beyond the counter.
    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        state.state.extra != null,
        { onViewEvent(FlightStatsEvent.SaveImage(it)) },
        { collapsed ->
            val values = state.state
            // The counter animates between integer values; totalAnimator picks the animation spec
            // from the expanded flag, the negation of collapsed, and the same animator formats
            // each value the animation passes through.
            AnimatedIntContent(
                animationSpec = values.totalAnimator.transition(!collapsed),
                targetValue = values.total
            ) { value ->
                Text(
                    color = primaryTextColor(),
                    text = buildAnnotatedString {
                        append(state.state.totalAnimator.format(value))
                        append(" ")
                        // The unit word is drawn in body style with the secondary colour, while
                        // the number keeps the counter style, so a large count is followed by a
                        // smaller plural label.
                        withStyle(
                            getLocalTypography().body.toSpanStyle()
                                .copy(color = secondaryTextColor())
                        ) {
                            append(stringResource(R.string.model_plural))
                        }
                    },
                    style = getLocalTypography().counter
                )
            }
            // Everything after the counter exists only when extra is non-null; with null extra the
            // card shows just the count, which matches the bottom-padding flag passed to the
            // container above.
            values.extra?.let { extra ->
                val showLineAnimation = !collapsed
                val aircrafts = extra.items
                // The top-model card and its divider appear only when topModel is non-null;
                // otherwise the divider before the top selector follows the counter directly.
                extra.topModel?.let {
                    DividerSpacer()
                    TopModel(
                        model = it,
                        onViewEvent = onViewEvent,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                DividerSpacer()
                // The upper selector reports choices as FiltersListSelect, while the lower one
                // above the list reports FiltersListChange, so the handler can tell the two lists
                // apart by event type.
                AppFiltersList(
                    items = extra.topSelector,
                    padding = 0.dp,
                    theme = primaryAppFiltersListTheme(),
                    onSelect = { onViewEvent(FiltersListSelect(it)) }
                )
                Spacer(
                    modifier = Modifier
                        .height(getLocalDimens().sectionSpacing)
                )
                // Only an Enabled oldest label is clickable, and it sends ExtraClick with the
                // whole extra rather than the label; a Disabled label renders the same Model
                // without a click handler. Rows are highlighted only when collapsed is false.
                extra.oldest.let {
                    if (it is FlightStatsAircraftsData.Extra.OldestLabel.Enabled) {
                        Model(
                            model = it,
                            highlighted = showLineAnimation,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableWithRipple { onViewEvent(ExtraClick(extra)) }
                        )
                    } else {
                        Model(
                            model = it,
                            highlighted = showLineAnimation,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }
                DividerSpacer()
                // The newest row follows the same pattern and is tested against the same Enabled
                // type, but it sends ExtraDisclosureClick, so the two rows raise different events
                // while carrying the same extra.
                extra.newest.let {
                    if (it is FlightStatsAircraftsData.Extra.OldestLabel.Enabled) {
                        Model(
                            model = it,
                            highlighted = showLineAnimation,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableWithRipple { onViewEvent(ExtraDisclosureClick(extra)) }
                        )
                    } else {
                        Model(
                            model = it,
                            highlighted = showLineAnimation,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }
                DividerSpacer()
                AppFiltersList(
                    items = extra.selector,
                    padding = 0.dp,
                    theme = primaryAppFiltersListTheme(),
                    onSelect = { onViewEvent(FiltersListChange(it)) }
                )
                // Each aircraft row sends AircraftClick with its own item state.
                aircrafts.forEachIndexed { index, aircraftState ->
                    UserFlightStatsFullAircraftContent(
                        flightsStats = aircraftState,
                        modifier = Modifier.fillMaxWidth(),
                        onItemClick = { onViewEvent(AircraftClick(aircraftState)) }
                    )
                    // The last item gets a divider only when the "show all" row follows it
                    val isNotLastItem = (index != aircrafts.lastIndex)
                    // With three items, indices 0 and 1 always get a divider and index 2 gets one
                    // only if hasMore is true; an empty list draws nothing here.
                    val shouldShowDivider = isNotLastItem || extra.hasMore
                    if (shouldShowDivider) {
                        AppDivider(
                            color = DividerColors.color(),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // The footer needs both more items to exist and the expanded view; the whole row
                // is clipped to the local shape so the ripple follows it, and a click anywhere on
                // it sends FooterClick.
                if (extra.hasMore && !collapsed) {
                    FooterSpacer()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clipToLocalShape()
                            .clickableWithRipple(onClick = { onViewEvent(FooterClick) })
                            .padding(vertical = getLocalDimens().contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            color = textColor(),
                            text = stringResource(R.string.show_all_models),
                            style = getLocalTypography().action
                        )
                        // The weighted spacer pushes the chevron to the end of the row whatever
                        // the length of the text.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_right),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one oldest or newest row: a title and value on top, then a full-length progress line whose
 * look depends on whether the label is Enabled or Disabled. The value text is read on the common
 * type, while the title and the line section branch on the variant.
 */
@Composable
private fun Model(
    model: FlightStatsAircraftsData.Extra.OldestLabel,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The title takes the remaining width through weight, so the value text keeps its
            // natural width at the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                color = primaryTextColor(),
                text = when (model) {
                    is FlightStatsAircraftsData.Extra.OldestLabel.Enabled -> model.topText
                    is FlightStatsAircraftsData.Extra.OldestLabel.Disabled -> model.topText
                },
                style = getLocalTypography().itemTitle
            )
            Text(
                color = secondaryTextColor(),
                text = model.text.stringText(),
                style = getLocalTypography().itemValue
            )
        }
        Spacer(
            modifier = Modifier
                .height(getLocalDimens().labelSpacing)
        )
        when (model) {
            is FlightStatsAircraftsData.Extra.OldestLabel.Enabled -> {
                // An entry marked isOldest uses the primary button's default colour and any other
                // entry the pressed colour, so the two rows differ by shade.
                val lineColor = if (model.isOldest) {
                    getLocalColors().buttonPrimary.defaultColor
                } else {
                    getLocalColors().buttonPrimary.pressedColor
                }
                // Progress is fixed at 1f, so the line always fills its width and only colour,
                // highlight and content vary.
                UserFlightStatsFullProgressLineWithText(
                    highlighted = highlighted,
                    color = lineColor,
                    progress = 1f,
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = getLocalDimens().contentPadding
                                )
                                .align(Alignment.CenterStart),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                color = badgeTextColor(),
                                autoSize = getLocalTypography().badge.toTextAutoSize(),
                                text = buildAnnotatedString {
                                    // The badge reads the model name, followed by a fixed
                                    // separator and the airline name when airlineName is non-null;
                                    // it stays on one line, is auto-sized from the badge style and
                                    // is ellipsized if it is still too long.
                                    append(model.modelName)
                                    model.airlineName?.let {
                                        append(" \u30fb ")
                                        append(it)
                                    }
                                },
                                style = getLocalTypography().badge,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The chevron and its spacing appear only while highlighted, so in the
                            // collapsed view the label gets the full width.
                            if (highlighted) {
                                Spacer(
                                    modifier = Modifier.width(getLocalDimens().contentPadding)
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_chevron_right),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(color = iconTintColor())
                                )
                            }
                        }
                    }
                )
            }

            is FlightStatsAircraftsData.Extra.OldestLabel.Disabled -> {
                // A Disabled label draws an empty, never highlighted line in the divider colour.
                UserFlightStatsFullProgressLineWithText(
                    progress = 1f,
                    color = dividerColor(),
                    highlighted = false,
                    content = {},
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Draws the top-model card: a cropped background image that crossfades when bgImage changes, a
 * title with the model text, a swap icon and the model picture loaded from model.modelImage. Two
 * click targets are nested: the card sends TopModelBackground with the model, while the circular
 * swap image sends TopModelImageClick with no arguments.
 */
@Composable
private fun TopModel(
    model: FlightStatsAircraftsData.Extra.TopModel,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card gets a thin border in the shared divider colour, using the card shape from the
    // theme.
    Box(
        modifier = modifier
            .cardStyle()
            .background(cardBackgroundColor())
            .border(0.5.dp, DividerColors.color(), getLocalShapes().card)
            .clickableWithRipple { onViewEvent(TopModelBackground(model)) },
        contentAlignment = Alignment.TopStart
    ) {
        // Keying the animation on bgImage makes a new resource id fade in over the old one;
        // matchParentSize lets the image cover the card without taking part in measuring the Box,
        // whose size comes from the Column.
        AnimatedContent(
            targetState = model.bgImage,
            modifier = Modifier.matchParentSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "TopModelBackgroundImageAnimation"
        ) { backgroundRes ->
            Image(
                painter = painterResource(backgroundRes),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = getLocalDimens().cardHorizontalPadding,
                    vertical = getLocalDimens().sectionSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        color = badgeTextColor(),
                        text = stringResource(R.string.stat_the_oldest_model),
                        style = getLocalTypography().itemTitle
                    )
                    // The description uses the badge colour at 70% alpha, so it reads as secondary
                    // to the title above it.
                    Text(
                        color = badgeTextColor().copy(alpha = 0.7f),
                        text = model.text,
                        style = getLocalTypography().itemValue
                    )
                }
                // The image is clipped to a circle before the clickable is applied, so the ripple
                // stays round; ContextClick is passed as the haptic type.
                Image(
                    painter = painterResource(model.swapImage),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple(
                            type = HapticFeedbackType.ContextClick,
                            onClick = {
                                onViewEvent(
                                    TopModelImageClick
                                )
                            }
                        )
                )
            }
            Spacer(modifier = Modifier.height(getLocalDimens().imageSpacing))
            // modelImage is loaded asynchronously through Coil's rememberAsyncImagePainter and
            // fitted into a full-width box of fixed 90dp height, so the card height does not
            // depend on the image's own size.
            Image(
                painter = rememberAsyncImagePainter(model.modelImage),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
