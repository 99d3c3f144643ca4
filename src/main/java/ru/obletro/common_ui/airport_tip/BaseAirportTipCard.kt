/*
 * Renders a single airport tip as a vertical card. The category row comes first, then a content
 * slot, the tip text, a header slot and finally a rating pill. Every piece reads from one
 * AirportTipCard. Callers get callbacks keyed by the tip's id rather than the whole card. By
 * default the content slot shows up to two photo previews, and the second preview carries a count
 * of the photos left over. The rating pill dims itself and ignores taps when its rating is
 * disabled.
 */
package ru.obletro.common_ui.airport_tip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import ru.obletro.common_ui.R
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipPhoto
import ru.obletro.domain.airport.tips.AirportUserRating
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.CardBackgroundColor
import unnamed.HorizontalSpacer2
import unnamed.LegendTextColor
import unnamed.RatingIconModifier
import unnamed.RowSpacer
import unnamed.SecondaryTextColorHelper
import unnamed.SheetColors
import unnamed.TextColors2
import unnamed.TipCardFrame
import unnamed.TipCardInsets
import unnamed.TipCategoryIcons
import unnamed.clipToLocalShape
import unnamed.iconRes
import unnamed.title

/**
 * Default category row: the category's icon, tinted with the shared tip-category tint, followed by
 * its title in caption style.
 */
@Composable
internal fun AirportTipCategory(category: AirportTipCategory) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is fixed at 18dp and is decorative, so it has no content description; the title
        // text next to it carries the meaning.
        Image(
            painter = painterResource(category.iconRes),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(TipCategoryIcons.tint())
        )
        RowSpacer(Modifier)
        Text(
            text = category.title.stringText(),
            color = SecondaryTextColorHelper.color(),
            style = LocalTypography.current.caption
        )
    }
}

/**
 * One photo preview in a clipped 62dp square. When count is positive, a translucent scrim and a
 * centered "+count" label are drawn over the image.
 */
@Composable
private fun AirportTipPhoto(photo: AirportTipPhoto, count: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.clipToLocalShape()
            .size(62.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The preview is loaded asynchronously through Coil. Crop scales the image to cover the
        // whole square, cutting off overflow instead of leaving empty bands.
        Image(
            painter = rememberAsyncImagePainter(photo.preview),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Number of photos that did not fit is drawn over a dimmed preview
        if (count > 0) {
            // A scrim at 25% alpha sits between the image and the label so the label stays
            // readable on any photo.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(SheetColors.scrim.copy(alpha = 0.25f))
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "+$count",
                color = LegendTextColor.color(),
                style = LocalTypography.current.body
            )
        }
    }
}

/**
 * Default content slot. When the tip has no photos it emits nothing at all, including the leading
 * spacer, so the card collapses straight to the text.
 */
@Composable
private fun AirportTipPhotos(
    tip: AirportTipCard,
    onPhotoClick: (Long, AirportTipPhoto) -> Unit,
    modifier: Modifier = Modifier
) {
    if (tip.photos.isNotEmpty()) {
        HorizontalSpacer2.spacer(Modifier)
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // At most two previews are shown, whatever the size of the list.
            val photos = tip.photos.take(2)

            photos.forEachIndexed { index, airportTipPhoto ->
                val moreCount = if (index == 0) {
                    0
                } else {
                    (tip.photos.size - photos.size).coerceAtLeast(0)
                }

                AirportTipPhoto(
                    photo = airportTipPhoto,
                    count = moreCount,
                    modifier = Modifier.clickableNoRipple {
                        onPhotoClick(tip.id, airportTipPhoto)
                    }
                )

                // Spacing goes only between previews, never after the last one.
                if (index != photos.lastIndex) {
                    Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
                }

            }
        }
    }
}

/**
 * Rating pill: upvote icon and count, a thin vertical divider, then downvote icon and count, all
 * inside a rounded border.
 */
@Composable
private fun AirportTipRating(
    rating: AirportTipCard.AirlineRules,
    onUpvote: () -> Unit,
    onDownvote: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A disabled rating still shows its counts, but it is drawn at half opacity and both icon
    // clicks are turned off.
    val isRatingAvailable = !rating.isDisabled

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .border(1.dp, LocalColors.current.border.primary, RoundedCornerShape(100.dp))
            .padding(horizontal = LocalDimens.current.horizontalPadding, vertical = LocalDimens.current.verticalPadding)
            .height(IntrinsicSize.Max)
            .alpha(if (isRatingAvailable) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The filled upvote drawable is used only when the user has upvoted; None and a downvote
        // both show the outline.
        val upvoteIcon = remember(rating.userRating) {
            when (rating.userRating) {
                AirportUserRating.None, AirportUserRating.DowntVote -> R.drawable.ic_airport_tip_icon_upvote
                AirportUserRating.Upvote -> R.drawable.ic_airport_tip_icon_upvote_filled
            }
        }
        // Upvote tint: neutral when the user has not voted, inactive when they voted the other
        // way, positive when this vote is theirs.
        val upvoteTint = when (rating.userRating) {
            AirportUserRating.None -> LocalColors.current.icon.neutral
            AirportUserRating.DowntVote -> LocalColors.current.icon.inactive
            AirportUserRating.Upvote -> LocalColors.current.icon.positive
        }
        Image(
            modifier = RatingIconModifier.decorate(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .clickableWithRipple(enabled = isRatingAvailable) {
                        onUpvote()
                    }
            ),
            painter = painterResource(upvoteIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(upvoteTint)
        )
        Spacer(modifier = Modifier.width(LocalDimens.current.smallSpacing))
        Text(
            text = rating.upvoteCount.toString(),
            color = TextColors2.primary(),
            style = LocalTypography.current.label
        )
        Spacer(modifier = Modifier.width(LocalDimens.current.horizontalPadding))
        // Vertical divider drawn as a 0.5dp-wide filled Spacer, inset vertically by the small
        // spacing.
        Spacer(
            modifier = Modifier
                .padding(vertical = LocalDimens.current.smallSpacing)
                .width(0.5f.dp)
                .fillMaxHeight()
                .background(LocalColors.current.border.primary)
        )
        Spacer(modifier = Modifier.width(LocalDimens.current.dividerSpacing))
        // The downvote button reuses the upvote drawables turned upside down
        val downvoteIcon = remember(rating) {
            // Mirror of the upvote mapping: the filled drawable appears only when the user has
            // downvoted.
            when (rating.userRating) {
                AirportUserRating.None, AirportUserRating.Upvote -> R.drawable.ic_airport_tip_icon_upvote
                AirportUserRating.DowntVote -> R.drawable.ic_airport_tip_icon_upvote_filled
            }
        }
        // Downvote tint: neutral when the user has not voted, negative for their own downvote,
        // inactive when they upvoted.
        val downvoteTint = when (rating.userRating) {
            AirportUserRating.None -> LocalColors.current.icon.neutral
            AirportUserRating.DowntVote -> LocalColors.current.icon.negative
            AirportUserRating.Upvote -> LocalColors.current.icon.inactive
        }
        Image(
            modifier = RatingIconModifier.decorate(
                Modifier
                    .rotate(180f)
                    .clip(RoundedCornerShape(50))
                    .clickableWithRipple(enabled = isRatingAvailable) {
                        onDownvote()
                    }
            ),
            painter = painterResource(downvoteIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(downvoteTint)
        )
        Spacer(modifier = Modifier.width(LocalDimens.current.smallSpacing))
        Text(
            text = rating.downvoteCount.toString(),
            color = TextColors2.primary(),
            style = LocalTypography.current.label
        )
    }
}

/**
 * Public card entry point. Category rendering and the content block can be replaced through slots,
 * and minLines and maxLines limit the tip text. Vote callbacks receive the tip id only.
 */
@Composable
fun BaseAirportTipCard(
    tip: AirportTipCard,
    header: @Composable () -> Unit,
    onPhotoClick: (Long, AirportTipPhoto) -> Unit,
    onUpvote: (Long) -> Unit,
    onDownvote: (Long) -> Unit,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    renderCategory: @Composable (AirportTipCategory) -> Unit = { AirportTipCategory(it) },
    content: @Composable (AirportTipCard) -> Unit = {
        AirportTipPhotos(
            tip, onPhotoClick, Modifier.fillMaxWidth()
        )
    }
) {
    // The caller's modifier goes through TipCardFrame first, then the card background, then
    // TipCardInsets, in that order.
    Column(
        modifier = TipCardInsets.applyTo(
            TipCardFrame.applyTo(modifier)
                .background(CardBackgroundColor.color())
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed order: category, content slot, spacer, text, spacer, header, then rating.
        renderCategory(tip.category)
        content(tip)
        HorizontalSpacer2.spacer(Modifier)
        // Text longer than maxLines ends in an ellipsis. minLines reserves height even for short
        // text, so cards using the same limits line up. The default maxLines is Int.MAX_VALUE,
        // which effectively means no limit.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = tip.text,
            color = TextColors2.primary(),
            style = LocalTypography.current.paragraph,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            minLines = minLines
        )
        HorizontalSpacer2.spacer(Modifier)
        header()
        Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
        val rating = tip.rating
        // These lambdas close over tip.id, so the rating pill can trigger a vote without knowing
        // which tip it belongs to.
        AirportTipRating(rating, {
            onUpvote(tip.id)
        }, {
            onDownvote(tip.id)
        })
    }
}
