/*
 * Renders one row of an airport search list from an AirportSearchListItemState. The row shows a
 * small country flag, a one-line title and a one-line subtitle with highlighted spans, and an
 * optional bookmark icon at the end. Tapping the row passes the airport code to onItemClick. When
 * its state allows, the bookmark icon calls onBookmarkChangedClick instead. The bookmark state
 * variant decides which icon is drawn, or whether none is.
 */
package ru.obletro.common_ui.airport

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import ru.obletro.common_ui.country_flag.CountryFlagSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ItemSpacer
import unnamed.bookmarkIconModifier
import unnamed.highlightTextColor
import unnamed.listItemModifier
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Holds no state of its own, so the caller must supply a new item for the bookmark icon to change
 * after a click.
 */
@Composable
fun AirportSearchListItem(
    item: AirportSearchListItemState,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBookmarkChangedClick: () -> Unit = {}
) {
    // Captured once so the row's click lambda reports the code of the item used in this
    // composition.
    val airportCode = item.airportCode
    // Read once so the clickability check and the icon choice below both work from the same value.
    val bookmarkState = item.bookmarkState
    Row(
        modifier = listItemModifier(
            modifier
                .fillMaxWidth()
                .clickableWithRipple(onClick = { onItemClick(airportCode) })
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CountryFlagSmall(item.flagUrl)
        ItemSpacer(Modifier)
        // Weight 1f gives the text the width left after the flag and icon, so long text is cut
        // with an ellipsis and does not push the bookmark off the row.
        Column(modifier = Modifier.weight(1f)) {
            // The title becomes an AnnotatedString styled with the subtitle typography, with
            // highlighted parts drawn in the highlight colour.
            Text(
                text = item.title.toAnnotatedString(localTypography.subtitle, highlightTextColor()),
                color = primaryTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.subtitle
            )
            // Built like the title, but with the caption style and the secondary colour.
            Text(
                text = item.subtitle.toAnnotatedString(localTypography.caption, highlightTextColor()),
                color = secondaryTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.caption
            )
        }
        // The bookmark icon reacts to clicks only when its state allows it
        val bookmarkModifier = if (bookmarkState.isClickable()) {
            // This inner clickable consumes the tap, so a bookmark tap does not also trigger the
            // row's onItemClick.
            Modifier.clickableWithRipple(
                type = HapticFeedbackType.Confirm,
                onClick = onBookmarkChangedClick
            )
        } else {
            // Without a click handler the icon ignores taps, so they reach the row's click
            // instead.
            Modifier
        }
        when (bookmarkState) {
            is AirportSearchListItemState.BookmarkState.Checked -> {
                Spacer(Modifier.width(localDimens.spacingSmall))
                // The clip comes before bookmarkModifier so that the click ripple stays inside the
                // circle.
                Image(
                    painter = painterResource(2131231605),
                    contentDescription = null,
                    modifier = bookmarkIconModifier(Modifier.clip(CircleShape).then(bookmarkModifier)),
                    contentScale = ContentScale.Crop
                )
            }
            is AirportSearchListItemState.BookmarkState.Unchecked -> {
                Spacer(Modifier.width(localDimens.spacingSmall))
                Image(
                    painter = painterResource(2131231606),
                    contentDescription = null,
                    modifier = bookmarkIconModifier(Modifier.clip(CircleShape).then(bookmarkModifier)),
                    contentScale = ContentScale.Crop
                )
            }
            // Draws neither the spacer nor an icon, so the text column runs to the end of the row.
            AirportSearchListItemState.BookmarkState.None -> Unit
        }
    }
}
