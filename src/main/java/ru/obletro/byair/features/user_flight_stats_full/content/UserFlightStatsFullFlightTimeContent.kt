/*
 * Draws a flight-time card inside UserFlightStatsFullBaseContainerContent: a title badge with an
 * animated counter, a pair of captions, and up to two flight rows drawn by the private
 * FlightContent. Everything shown is read from FlightTimeScreen.State, and the expanded flag the
 * container hands to its content lambda sets both the counter's start delay and whether each
 * flight row is drawn collapsed. User actions leave only as UiEvent values through onEvent:
 * ExpandClick from the title action and FlightClick carrying the tapped entry. The caller
 * therefore owns every state change and must feed a new state back for anything to update.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.user_flight_stats_full.common.UserFlightStatsFullProgressLineWithText
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.BadgeTextColor
import unnamed.FlightTimeScreen
import unnamed.FlightTimeStats
import unnamed.UiEvent
import unnamed.primaryTextColor
import unnamed.progressContentColor
import unnamed.progressIconColor
import unnamed.secondaryTextColor

/**
 * Stateless entry point; it holds no remembered state, so the same state and expanded flag always
 * produce the same layout.
 */
@Composable
fun UserFlightStatsFullFlightTimeContent(
    state: FlightTimeScreen.State,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda receives the container's expanded flag rather than reading
    // state.content.expanded, so rows follow whatever value the container passes in. The title
    // action callback forwards its Boolean unchanged inside ExpandClick.
    UserFlightStatsFullBaseContainerContent(
        title = state.title,
        titleActionText = state.subtitle,
        titleActionClickable = false,
        expanded = state.content.expanded,
        onTitleActionClick = { expanded ->
            onEvent(UiEvent.ExpandClick(expanded))
        },
        content = { expanded ->
            val flightTime = state.content.entry
            val switcher = flightTime.switcher

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Badge clipped to the card shape before the background is drawn, so the fill
                // follows the rounded outline; the padding applied afterwards only insets the
                // text.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .clip(localShapes.cardShape)
                        .background(localColors.palette.cardBackground)
                        .padding(
                            vertical = localDimens.verticalSpacing,
                            horizontal = localDimens.horizontalPaddingLarge,
                        ),
                ) {
                    // The badge text uses the fixed BadgeTextColor rather than one of the
                    // theme-derived text colors used elsewhere in this file.
                    Text(
                        text = flightTime.title,
                        color = BadgeTextColor,
                        style = localTypography.highlightStyle,
                    )
                }
                // Takes all leftover width in the row, which pushes the counter to the end edge
                // however long the badge title is.
                Spacer(modifier = Modifier.weight(1f))
                // While collapsed the counter starts from the switcher's start value after a short delay
                AnimatedIntContent(
                    if (!expanded) 150L else 0L,
                    switcher.initialValue(!expanded, flightTime.selectedIndex),
                    flightTime.selectedIndex,
                ) { value ->
                    Text(
                        text = flightTime.switcher.format(value),
                        color = primaryTextColor(),
                        style = localTypography.highlightStyle,
                    )
                }
            }

            Spacer(modifier = Modifier.height(localDimens.verticalSpacing))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Each caption has weight 1f, so the two split the row width equally. Start and
                // end alignment keep them pinned to opposite edges even when the texts are short.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2131953353),
                    color = secondaryTextColor(),
                    style = localTypography.valueStyle,
                    textAlign = TextAlign.Start,
                )
                // Fixed gap between the two weighted captions, taken out of the row width before
                // the weights are applied.
                Spacer(modifier = Modifier.width(localDimens.horizontalPadding))
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2131953352),
                    color = secondaryTextColor(),
                    style = localTypography.valueStyle,
                    textAlign = TextAlign.End,
                )
            }

            val primary = flightTime.primary
            if (primary != null) {
                // The gap is added only together with the row it precedes, so a null primary
                // leaves no empty space.
                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
                // Progress is always the constant 1f here, so the line drawn for each entry does
                // not depend on the entry's data.
                FlightContent(
                    entry = primary,
                    progress = 1f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple {
                            // primary is a local val checked for null above, so the click lambda
                            // captures a non-null Detail for FlightClick.
                            onEvent(UiEvent.FlightClick(primary))
                        },
                    color = localColors.palette.flightProgressPrimary,
                    collapsed = !expanded,
                )
            }

            val secondary = flightTime.secondary
            if (secondary != null) {
                // As with primary, the spacer and the row appear or disappear together when
                // secondary is null.
                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
                FlightContent(
                    entry = secondary,
                    progress = 1f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple {
                            // Sends the secondary entry itself, which lets the handler tell which
                            // of the two rows was tapped.
                            onEvent(UiEvent.FlightClick(secondary))
                        },
                    color = localColors.palette.flightProgressSecondary,
                    collapsed = !expanded,
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Draws one flight entry as four stacked parts: a title/value row, a progress line showing
 * departure and arrival, and a footer line.
 */
@Composable
private fun FlightContent(
    entry: FlightTimeStats.Entry.Detail,
    progress: Float,
    color: Color,
    collapsed: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The title sits at the start and the value at the end, with a weighted spacer between
        // them.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(
                text = entry.title,
                color = primaryTextColor(),
                style = localTypography.labelStyle,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = entry.value,
                color = secondaryTextColor(),
                style = localTypography.valueStyle,
            )
        }

        // Same vertical gap above and below the progress line, keeping it centred between the
        // header row and the footer.
        Spacer(
            modifier = Modifier.height(
                localDimens.verticalSpacing,
            ),
        )

        // collapsed is passed as the line's selected flag, so the line's selected look follows the
        // card's collapsed state.
        UserFlightStatsFullProgressLineWithText(
            progress = progress,
            color = color,
            selected = collapsed,
            modifier = Modifier.fillMaxWidth(),
            textContent = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .align(Alignment.CenterStart),
                ) {
                    // Departure, arrow image and arrival share progressContentColor so they read
                    // as one route label on top of the line.
                    Text(
                        text = entry.departure,
                        color = progressContentColor(),
                        style = localTypography.captionStyle,
                    )
                    // A 10dp icon, padded on both sides by the vertical spacing dimension and
                    // tinted to match the route text.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = localDimens.verticalSpacing)
                            .size(10.dp),
                        painter = painterResource(2131232026),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(progressContentColor()),
                    )
                    Text(
                        text = entry.arrival,
                        color = progressContentColor(),
                        style = localTypography.captionStyle,
                    )
                    // Only when collapsed does a weighted spacer push an extra icon to the end of
                    // the row; expanded rows show just the route.
                    if (collapsed) {
                        Spacer(modifier = Modifier.weight(1f))
                        // This icon is tinted with progressIconColor rather than the route text
                        // color.
                        Image(
                            painter = painterResource(2131231538),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(progressIconColor()),
                        )
                    }
                }
            },
        )

        Spacer(
            modifier = Modifier.height(
                localDimens.verticalSpacing,
            ),
        )

        Text(
            text = buildAnnotatedString {
                // Joins two fields with a spaced middle dot, for example billdate "A" and time "B"
                // give "A · B".
                append(entry.billdate)
                append(" \u00b7 ")
                append(entry.time)
            },
            color = secondaryTextColor(),
            style = localTypography.subtitleStyle,
        )
    }
}
