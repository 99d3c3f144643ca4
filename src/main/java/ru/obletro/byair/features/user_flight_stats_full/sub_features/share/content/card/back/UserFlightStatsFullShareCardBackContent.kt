/*
 * Draws the back face of a shareable flight-stats card with Jetpack Compose. The public composable
 * layers a background pattern, a vertical id label and a column inside a clipped, bordered box.
 * The column holds a chip, a gradient period title, an optional avatar and a body chosen by the
 * period type: all-time or year. The isJet flag picks the highlight or dim gradient pair for the
 * chip and title and is passed down to each child that takes a state flag. isPreview only removes
 * the drop shadow.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.back

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.accentColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.baseColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.cardShape
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.iconSize
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.innerPadding
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.rememberCardChrome
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.CardBackgroundPatternLayer
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.CardVerticalIdText
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.PeriodCardPreviewProvider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FlightStatsPeriodModel
import unnamed.SheetColors

private val avatarSize = 48.dp

/**
 * Used for the card's drop shadow, and only when not in preview mode.
 */
private val CardShadowElevation = 8.dp

/**
 * Colors come in start/end pairs: the highlight pair is used when isJet is true and the dim pair
 * otherwise, so the chip and the title always share one palette.
 */
private val highlightColor = SheetColors.highlight
private val highlightEndColor = Color(0xFF8C94E3)
private val dimColor = Color(0xFF303087)
private val dimEndColor = Color(0xFF5E5EB5)

/**
 * Shows a circular, center-cropped remote image at a fixed size; a failed load leaves an empty box
 * of the same size.
 */
@Composable
private fun CardAvatar(
    avatarUrl: String,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // Hides the avatar once loading fails
    var loadFailed by remember(avatarUrl) { mutableStateOf(false) }
    // The Box keeps its size when the image is dropped, so the content below does not shift after
    // a failure.
    Box(modifier = modifier.size(size)) {
        if (!loadFailed) {
            // onState sets the flag to true on Error and to false on any other state; once it is
            // true the image leaves composition, and only a new avatarUrl resets the flag through
            // the remember key.
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                onState = { loadFailed = it is AsyncImagePainter.State.Error },
            )
        }
    }
}

/**
 * Rounded gradient pill sized innerPadding by iconSize and rotated 90 degrees; graphicsLayer
 * rotates only the drawing, so layout still uses the unrotated size.
 */
@Composable
private fun CardBackChip(isJet: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(innerPadding, iconSize)
            .graphicsLayer { rotationZ = 90f }
            .drawWithCache {
                // Drawn behind the image, so the icon sits on top of the gradient; the gradient
                // runs from the top-right corner to the bottom-left corner of the unrotated box.
                onDrawBehind {
                    drawRoundRect(
                        brush = Brush.linearGradient(
                            colors = if (isJet) {
                                listOf(highlightColor, highlightEndColor)
                            } else {
                                listOf(dimColor, dimEndColor)
                            },
                            start = Offset(size.width, 0f),
                            end = Offset(0f, size.height),
                        ),
                        cornerRadius = CornerRadius(50f),
                    )
                }
            },
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(id = 2131231957),
            contentDescription = null,
        )
    }
}

/**
 * Back face of a stats card for one period item; isJet selects the highlighted look and is also
 * passed to the body as selected or highlighted.
 */
@Composable
fun UserFlightStatsFullShareCardBackContent(
    item: FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem,
    isJet: Boolean,
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
) {
    // Supplies the background and border colors for the given isJet state.
    val chrome = rememberCardChrome(isJet)

    // The shadow comes before the clip so it is drawn outside the clipped shape; the background
    // and border follow the clip and share cardShape.
    Box(
        modifier = modifier
            .then(
                if (isPreview) {
                    Modifier
                } else {
                    Modifier.shadow(CardShadowElevation, cardShape)
                }
            )
            .clip(cardShape)
            .background(chrome.backgroundColor)
            .border(
                width = 1.dp,
                color = chrome.overlayColor,
                shape = cardShape
            )
    ) {
        // Drawn first, so every later child draws over the pattern.
        CardBackgroundPatternLayer(isJet)

        // Pinned to the right-center edge over the column, with baseColor when active and
        // accentColor otherwise.
        CardVerticalIdText(
            text = item.verticalId,
            color = if (isJet) baseColor else accentColor,
            modifier = Modifier.align(Alignment.CenterEnd),
            isActive = isJet
        )

        val periodData = item.period

        // Padding is applied only horizontally; the top gap comes from the first row's own top
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimens.sidePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = localDimens.sidePadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                CardBackChip(isJet = isJet)
                // The weighted spacer takes the free width, pushing the title to the right edge
                // opposite the chip.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = periodData.title.stringText(),
                    textAlign = TextAlign.End,
                    style = allTimeTitleTextStyle.copy(
                        brush = Brush.verticalGradient(
                            0f to if (isJet) highlightColor else dimColor,
                            .597f to if (isJet) highlightColor else dimColor,
                            .911f to if (isJet) highlightEndColor else dimEndColor,
                            1f to if (isJet) highlightEndColor else dimEndColor,
                        )
                    )
                )
            }

            // The spacer and avatar appear only with a URL; checkNotNull reads the property again
            // and throws IllegalStateException if it is null.
            if (periodData.avatarUrl != null) {
                Spacer(modifier = Modifier.height(localDimens.itemSpacing))
                CardAvatar(
                    avatarUrl = checkNotNull(periodData.avatarUrl),
                    size = avatarSize,
                )
            }

            // Only AllTime and Year get a body; each uses weight(1f) to take the height left after
            // the header and avatar.
            when (periodData) {
                is FlightStatsPeriodModel.FlightStatsPeriodContent.PeriodData.AllTime -> {
                    UserFlightStatsFullShareCardBackAllTimeContent(
                        content = periodData.content,
                        selected = isJet,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }

                is FlightStatsPeriodModel.FlightStatsPeriodContent.PeriodData.Year -> {
                    UserFlightStatsFullShareCardBackYearContent(
                        period = periodData.header,
                        highlighted = isJet,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Renders each provider case in a 400 by 700 dp frame with isPreview set, so no shadow is drawn.
 */
@Preview(widthDp = 400, heightDp = 700)
@Composable
private fun UserFlightStatsFullShareCardBackContentPreview(
    @PreviewParameter(PeriodCardPreviewProvider::class)
    params: PeriodCardPreviewProvider.UserFlightStatsFullShareFrontCardPreviewParams,
) {
    UserFlightStatsFullShareCardBackContent(
        item = params.item,
        isJet = params.isJet,
        isPreview = true
    )
}

/**
 * A composable getter because it reads the theme typography; it takes a bold copy of the title
 * style.
 */
private val allTimeTitleTextStyle: TextStyle
    @Composable get() = localTypography.titleStyle
        .copy(fontWeight = FontWeight.Bold)
