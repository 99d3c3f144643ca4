/*
 * Renders the aircraft section of the full flight statistics screen. It shows an animated total
 * count and, when details exist, an optional top-model card, a model filter row, two model group
 * rows, an aircraft filter row and a list of aircraft rows. UserFlightStatsFullAircraftsContent
 * passes the title, subtitle, loading flag and an expandable flag to
 * UserFlightStatsFullBaseContainerContent, along with a body lambda that receives the collapsed
 * state. The private Model and TopModel helpers are called only from that body. Every click
 * becomes a UiEvent value sent through the single onEvent callback, and a separate lambda property
 * draws a header row with a title and an icon.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.iconTintColor
import unnamed.textAutoSize
import unnamed.textPrimaryColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import ru.obletro.byair.features.user_flight_stats_full.common.UserFlightStatsFullProgressLineWithText
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAircraftContent
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.primaryAppFiltersListTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AircraftsStatsState.AircraftsState
import unnamed.FlightStatsFullRoute
import unnamed.UiEvent
import unnamed.cardIconColor
import unnamed.descriptionBackgroundColor
import unnamed.descriptionTextColor
import unnamed.dividerColor
import unnamed.errors
import unnamed.linkTextColor
import unnamed.mainTextColor
import unnamed.secondaryTextColor

// Aircrafts section header row: title on the left, tinted icon on the right
internal val userFlightStatsFullAircraftsContent: @Composable BoxScope.() -> Unit
    get() = {
        Row(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.contentSpacing())
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes Row measure the spacer and icon first and give the title only the
            // width that remains, so a long title cannot push the icon off the row.
            Text(
                text = stringResource(R.string.user_flight_stats_full_aircrafts),
                modifier = Modifier.weight(1f),
                color = textPrimaryColor(),
                style = LocalTypography.current.itemTextStyle(),
                autoSize = textAutoSize(LocalTypography.current.itemTextStyle(), null, 3)
            )
            // Reuses the same contentSpacing value as the horizontal padding, so the gap before
            // the icon matches the row's outer inset.
            Spacer(modifier = Modifier.width(LocalDimens.current.contentSpacing()))
            Image(
                painter = painterResource(R.drawable.ic_plane),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTintColor())
            )
        }
    }

/**
 * Draws one aircraft group as a row with the group name and its value text, then a full-width
 * progress line below. Detailed groups get a chart colour and a text overlay. Simple groups get a
 * bare line in the error colour.
 */
@Composable
private fun Model(
    titleState: AircraftsState.AircraftsGroupTitle,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // valueText is read from the shared type below, but title is read separately for each
            // variant here, so both sealed cases must stay listed.
            Text(
                text = when (titleState) {
                    is AircraftsState.AircraftsGroupTitle.Detailed -> titleState.title
                    is AircraftsState.AircraftsGroupTitle.Simple -> titleState.title
                },
                modifier = Modifier
                    .weight(1f),
                color = mainTextColor(),
                style = localTypography.subtitle,
            )
            Text(
                text = titleState.valueText.stringText(),
                color = secondaryTextColor(),
                style = localTypography.caption,
            )
        }
        Spacer(modifier = Modifier.height(localDimens.spacingSmall))
        when (titleState) {
            is AircraftsState.AircraftsGroupTitle.Detailed -> {
                // isOther selects the secondary chart colour, so an aggregated "other" group is
                // drawn apart from a named model, which uses the primary colour.
                val progressColor = if (titleState.isOther) {
                    localColors.chart.secondary
                } else {
                    localColors.chart.primary
                }
                // Arguments are positional: a fixed 1f, the colour, the expansion flag, the
                // overlay content and the modifier. Both variants pass 1f, so any change in the
                // line must come from the other arguments.
                UserFlightStatsFullProgressLineWithText(
                    1f,
                    progressColor,
                    isExpanded,
                    {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = localDimens.paddingSmall)
                                .align(Alignment.CenterStart),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Builds one line from the subtitle and an optional extra part. For
                            // subTitle "A320" and extra "12", the text is "A320 ・ 12". With extra
                            // null, it is only "A320". maxLines 1 with Ellipsis keeps the chevron
                            // in view when the text is too long.
                            Text(
                                text = buildAnnotatedString {
                                    append(titleState.subTitle)
                                    if (titleState.extra != null) {
                                        append(" ・ ")
                                        append(titleState.extra)
                                    }
                                },
                                modifier = Modifier
                                    .weight(1f),
                                color = descriptionTextColor(),
                                autoSize = textAutoSize(localTypography.label),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = localTypography.label,
                            )
                            // The chevron appears only in the Detailed branch and only when the
                            // container is expanded. This matches the caller, which makes only
                            // Detailed rows clickable.
                            if (isExpanded) {
                                Spacer(modifier = Modifier.width(localDimens.paddingSmall))
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(color = cardIconColor()),
                                )
                            }
                        }
                    },
                    Modifier
                        .fillMaxWidth(),
                )
            }

            is AircraftsState.AircraftsGroupTitle.Simple -> {
                // Simple groups always pass false and an empty overlay, so they show no text or
                // chevron whatever the container's expansion state.
                UserFlightStatsFullProgressLineWithText(
                    1f,
                    errors(),
                    false,
                    {},
                    Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Draws the favourite-model card: a crossfading background image, a title block with a close icon,
 * and the model picture. A tap on the card sends TopModelClick with this state, and a tap on the
 * close icon sends Close.
 */
@Composable
private fun TopModel(
    state: AircraftsState.TopModelState,
    onClick: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background and clickableWithRipple, so both the fill and the ripple follow
    // the medium shape. The border is drawn with the same shape so its outline lines up with the
    // clipped edge.
    Box(
        modifier = modifier
            .clip(localShapes.medium)
            .background(color = descriptionBackgroundColor())
            .border(
                width = 0.5.dp,
                color = dividerColor(),
                shape = localShapes.medium,
            )
            .clickableWithRipple(onClick = { onClick(UiEvent.TopModelClick(state)) }),
        contentAlignment = Alignment.TopStart
    ) {
        // The animation is keyed on the resource id, so a fade runs only when backgroundImageRes
        // changes. matchParentSize sizes the image to the Box without adding to its measured size,
        // so the Column below sets the card's height.
        AnimatedContent(
            targetState = state.backgroundImageRes,
            modifier = Modifier
                .matchParentSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "TopModelBackgroundImageAnimation"
        ) {
            // it is the target resource id for this animation frame. Crop fills the card and trims
            // whatever overflows.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimens.paddingLarge, vertical = localDimens.paddingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.user_flight_stats_full_most_fav_model_title),
                        color = descriptionTextColor(),
                        style = localTypography.subtitle,
                    )
                    // The same description colour at 70% alpha sets the model title apart from the
                    // heading above it.
                    Text(
                        text = state.title,
                        color = descriptionTextColor().copy(alpha = 0.7f),
                        style = localTypography.caption,
                    )
                }
                // The circle clip comes before the click modifier, so the ripple is round. This
                // icon has its own click with a context-click haptic and sends Close instead of
                // the card's event.
                Image(
                    painter = painterResource(id = state.closeIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple(
                            hapticFeedbackType = HapticFeedbackType.ContextClick,
                            onClick = { onClick(UiEvent.Close) },
                        ),
                )
            }
            Spacer(modifier = Modifier.height(localDimens.spacingMedium))
            // rememberAsyncImagePainter loads imageUrl asynchronously. The fixed 90dp height keeps
            // the card's size stable while loading, and Fit shows the whole picture inside that
            // box.
            Image(
                painter = rememberAsyncImagePainter(model = state.imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Public entry point. The container is told the section is expandable only when details exist.
 * Without details, the body shows only the animated count.
 */
@Composable
fun UserFlightStatsFullAircraftsContent(
    content: FlightStatsFullRoute.Content,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = content.stats
    val isExpandable = state.details != null
    // Arguments are positional, so their order must stay in step with the container's parameter
    // list. modifier and the loading flag come last.
    UserFlightStatsFullBaseContainerContent(
        content.title,
        content.subtitle,
        isExpandable,
        { onEvent(it) },
        { isCollapsed ->
            val stats = content.stats
            // The container reports whether it is collapsed, and the inverted value drives the
            // counter, the model rows and the aircraft rows.
            val isExpanded = !isCollapsed
            // countFormatter picks the start value from the expansion flag and the duration from
            // that flag and the count. The counter then runs toward stats.count, so opening and
            // closing can animate differently.
            AnimatedIntContent(
                stats.countFormatter.startValue(isExpanded),
                stats.countFormatter.durationMillis(isExpanded, stats.count),
                stats.count,
            ) { value ->
                Text(
                    text = buildAnnotatedString {
                        // value is the in-between number for the current animation frame,
                        // formatted again each frame. For a target of 42, the text reads as the
                        // formatted number, a space, then the expand label.
                        append(content.stats.countFormatter.format(value))
                        append(" ")
                        withStyle(
                            style = localTypography.body.toSpanStyle().copy(color = secondaryTextColor())
                        ) {
                            // The label comes from the common_ui module's resources, so the
                            // qualified R is needed to tell it apart from this module's R.
                            append(stringResource(id = ru.obletro.common_ui.R.string.expand_text))
                        }
                    },
                    color = mainTextColor(),
                    style = localTypography.headline,
                )
            }
            // Reading into a local val lets the null check below smart-cast details for the rest
            // of the block.
            val details = stats.details
            if (details != null) {
                if (details.topModel != null) {
                    // The spacer sits inside the check, so no gap is left when there is no top
                    // model.
                    Spacer(modifier = Modifier.height(localDimens.spacingLarge))
                    TopModel(
                        state = details.topModel,
                        onClick = onEvent,
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                Spacer(modifier = Modifier.height(localDimens.spacingLarge))
                // A zero horizontal padding keeps the filter chips aligned with the container's
                // own content edges.
                AppFiltersList(
                    items = details.modelsFilters,
                    onItemClick = { onEvent(UiEvent.ModelsFilterClick(it)) },
                    horizontalPadding = 0.dp,
                    theme = primaryAppFiltersListTheme(),
                )
                Spacer(modifier = Modifier.height(localDimens.paddingMedium))
                // Only Detailed rows get a click. Simple rows get a plain Modifier, so they show
                // no ripple and send nothing. then adds the click after fillMaxWidth, so the
                // ripple covers the full row width.
                val firstModelClick = if (details.firstModel is AircraftsState.AircraftsGroupTitle.Detailed) {
                    Modifier.clickableWithRipple(onClick = { onEvent(UiEvent.ModelClick(details.firstModel)) })
                } else {
                    Modifier
                }
                Model(
                    titleState = details.firstModel,
                    isExpanded = isExpanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(firstModelClick),
                )
                Spacer(modifier = Modifier.height(localDimens.spacingLarge))
                // Same rule as the first model row: only a Detailed second group sends ModelClick.
                val secondModelClick = if (details.secondModel is AircraftsState.AircraftsGroupTitle.Detailed) {
                    Modifier.clickableWithRipple(onClick = { onEvent(UiEvent.ModelClick(details.secondModel)) })
                } else {
                    Modifier
                }
                Model(
                    titleState = details.secondModel,
                    isExpanded = isExpanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(secondModelClick),
                )
                Spacer(modifier = Modifier.height(localDimens.spacingLarge))
                // No spacer follows this filter row, so the first aircraft row sits directly below
                // the chips.
                AppFiltersList(
                    items = details.aircraftsFilters,
                    onItemClick = { onEvent(UiEvent.AircraftsFilterClick(it)) },
                    horizontalPadding = 0.dp,
                    theme = primaryAppFiltersListTheme(),
                )
                // Each row sends AircraftClick with its own aircraft. With three aircraft and
                // hasMore false, dividers follow rows 0 and 1. With hasMore true, a divider also
                // follows row 2.
                details.aircrafts.forEachIndexed { index, aircraft ->
                    UserFlightStatsFullAircraftContent(
                        aircraft,
                        { onEvent(UiEvent.AircraftClick(aircraft)) },
                        Modifier
                            .fillMaxWidth(),
                        isExpanded,
                    )
                    // The last row gets no divider unless the "show all" button follows it
                    if (index != details.aircrafts.lastIndex || details.hasMore) {
                        AppDivider(
                            dividerColor(),
                            1.dp,
                            Modifier
                                .fillMaxWidth(),
                        )
                    }
                }
                // The show-all row needs both more items and an expanded container, so it is never
                // shown while collapsed.
                if (details.hasMore && !isCollapsed) {
                    Spacer(modifier = Modifier.height(localDimens.spacingExtraLarge))
                    // Horizontal padding comes before the click, so the ripple is inset from the
                    // sides. Vertical padding comes after it, so the tap area includes the
                    // vertical padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = localDimens.paddingLarge)
                            .clickableWithRipple(onClick = { onEvent(UiEvent.ShowAllAircraftsClick) })
                            .padding(vertical = localDimens.paddingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = R.string.user_flight_stats_full_show_all),
                            color = linkTextColor(),
                            style = localTypography.button,
                        )
                        // The weighted spacer takes the free width, pushing the chevron to the
                        // row's end edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_chevron),
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        modifier,
        state.isLoading,
    )
}
