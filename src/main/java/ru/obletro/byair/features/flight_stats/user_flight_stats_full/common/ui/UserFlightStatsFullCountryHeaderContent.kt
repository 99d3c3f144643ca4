/*
 * Renders a stats header with two animated counts and their short unit labels, then a title, then
 * a horizontally scrolling strip of region blocks when there are any regions. Everything shown
 * comes from one UI state object. Each count takes both its animation spec and its displayed text
 * from its own formatter in that state, and the spec depends on the expanded flag. A private
 * helper draws each region as a title line over a subtitle line.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.accentColor
import unnamed.secondaryTextColor
import unnamed.textColor

@Composable
fun UserFlightStatsFullCountryHeaderContent(
    state: UserFlightStatsFullVisitedInfoUiState,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = LocalDimens.current.medium,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Animates from the old firstCount to the new one, and the lambda receives each
            // intermediate value. The spec comes from firstFormatter.transition(expanded), so the
            // same count change can animate differently when expanded and when collapsed.
            AnimatedIntContent(
                animationSpec = state.firstFormatter.transition(expanded),
                targetValue = state.firstCount,
            ) { animateFirstCount ->
                Text(
                    text = buildAnnotatedString {
                        // Both spans override the Text's base labelLarge style. The number uses
                        // labelLarge in the accent color, and the suffix that follows uses body in
                        // the secondary color.
                        withStyle(
                            LocalTypography.current.labelLarge.toSpanStyle()
                                .copy(color = accentColor())
                        ) {
                            append(state.firstFormatter.format(animateFirstCount))
                        }
                        // The " / " separator is part of the first count's text. The row has no
                        // spacing between its children, so the second count is laid out directly
                        // after the slash.
                        withStyle(
                            LocalTypography.current.body.toSpanStyle()
                                .copy(color = secondaryTextColor())
                        ) {
                            append(" ")
                            append(stringResource(R.string.common_flight_short))
                            append(" / ")
                        }
                    },
                    color = textColor(),
                    style = LocalTypography.current.labelLarge
                )
            }
            AnimatedIntContent(
                animationSpec = state.secondFormatter.transition(expanded),
                targetValue = state.secondCount,
            ) { animateSecondCount ->
                Text(
                    text = buildAnnotatedString {
                        // The second number is drawn in the regular text color rather than the
                        // accent color, so only the first count is highlighted.
                        withStyle(
                            LocalTypography.current.labelLarge.toSpanStyle()
                                .copy(color = textColor())
                        ) {
                            append(state.secondFormatter.format(animateSecondCount))
                        }
                        withStyle(
                            LocalTypography.current.body.toSpanStyle()
                                .copy(color = secondaryTextColor())
                        ) {
                            append(" ")
                            append(stringResource(R.string.common_airoplane_short))
                        }
                    },
                    color = textColor(),
                    style = LocalTypography.current.labelLarge
                )
            }
        }
        Spacer(Modifier.height(LocalDimens.current.large))
        // The title uses the same horizontalPadding as the count row, so its left edge lines up
        // with the first count.
        Text(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            text = state.title,
            color = textColor(),
            style = LocalTypography.current.bodyMedium
        )
        // On an empty region list, the top spacer is skipped along with the strip, so no extra gap
        // is left below the title.
        if (state.regions.isNotEmpty()) {
            Spacer(Modifier.height(LocalDimens.current.large))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The inset is made with spacers inside the scrolling row rather than with padding
                // on the row itself. At rest the first and last regions sit horizontalPadding from
                // the edges, while scrolled content can still move across the full width.
                Spacer(Modifier.width(horizontalPadding))
                state.regions.forEachIndexed { index, region ->
                    RegionContent(region)
                    // Gaps go only between regions, so three regions get two small spacers and a
                    // single region gets none.
                    if (index != state.regions.lastIndex) {
                        Spacer(Modifier.width(LocalDimens.current.small))
                    }
                }
                Spacer(Modifier.width(horizontalPadding))
            }
        }
    }
}

/**
 * Draws one region as a single Text in which a styled title and a styled subtitle are joined by a
 * newline, aligned to the start.
 */
@Composable
private fun RegionContent(
    bannerModel: UserFlightStatsFullVisitedInfoUiState.UserFlightStatsFullRegionStatsUiModel,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(
                LocalTypography.current.titleSmall.toSpanStyle()
                    .copy(color = textColor())
            ) {
                append(bannerModel.title)
            }
            // The plain newline is appended outside both style blocks. It puts the subtitle on the
            // line below the title within the same Text, so both lines stay start-aligned as one
            // block.
            append("\n")
            withStyle(
                LocalTypography.current.bodyMedium.toSpanStyle()
                    .copy(color = secondaryTextColor())
            ) {
                append(bannerModel.subtitle)
            }
        },
        color = textColor(),
        style = LocalTypography.current.labelLarge,
        textAlign = TextAlign.Start,
    )
}
