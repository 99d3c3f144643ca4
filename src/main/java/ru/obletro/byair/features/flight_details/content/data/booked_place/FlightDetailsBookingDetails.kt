/*
 * Draws one tappable booking-details row for the flight details screen: a tinted leading icon, a
 * title with an optional caption, optional trailing text, an optional slot for action icons, and a
 * forward arrow. BaseFlightDetailsBookingDetails builds this layout from a BookingDetailsItem and
 * passes the item's rightIconRes to a content lambda that the caller supplies.
 * FlightDetailsBookingPNRDetails fills that slot with two icons that each take their own clicks.
 * FlightDetailsBookingSeatDetails leaves the slot empty. The two previews draw each variant with
 * sample items from their providers.
 */
package ru.obletro.byair.features.flight_details.content.data.booked_place

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.highlightColor as ActionIconTintColor
import unnamed.FlightDetailsBookingDetailsState as BookingDetailsItem
import unnamed.IconColorProvider
import unnamed.secondaryIconColor as IconTintColorProvider
import unnamed.PnrDetailsPreviewProvider
import unnamed.PrimaryTextColor
import unnamed.SeatDetailsPreviewProvider
import unnamed.Spacer8Modifier
import unnamed.SpacerFlexibleModifier
import unnamed.secondaryTextColor
import unnamed.detailsRowStyle

/**
 * The content lambda runs only when item.rightIconRes is non-null, and it receives that resource
 * id, so the caller decides how the trailing icon is drawn and what it does. A tap anywhere else
 * on the row goes to onClick.
 */
@Composable
fun BaseFlightDetailsBookingDetails(
    item: BookingDetailsItem,
    content: @Composable (Int) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row fills the available width, all of it responds to onClick, and its children are
    // centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(onClick = onClick)
            .detailsRowStyle(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon comes from item.leftIconRes. It is drawn at 24 dp with no content
        // description and tinted with IconColorProvider.color.
        Image(
            painterResource(item.leftIconRes), null,
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(IconColorProvider.color)
        )
        Spacer8Modifier(Modifier)
        // weight(1f) gives this column the width that is left after its unweighted siblings are
        // measured, so long text is laid out here and does not push the trailing text and icons
        // off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text =  item.text.stringText(),
                modifier = Modifier,
                color = PrimaryTextColor(),
                style = LocalTypography.current.body
            )
            // description is nullable, so when it is null only the title line is shown. The null
            // check is what lets stringText() be called on it directly.
            if (item.description != null) {
                Text(
                    text =  item.description.stringText(),
                    modifier = Modifier,
                    color = secondaryTextColor(),
                    style = LocalTypography.current.caption
                )
            }
        }
        Spacer(
            modifier = Modifier.width(
                LocalDimens.current.spacing
            )
        )
        // When extraText is null the trailing caption is not composed at all and takes no width.
        if (item.extraText != null) {
            Text(
                text = item.extraText.stringText(),
                modifier = Modifier,
                color = secondaryTextColor(),
                style = LocalTypography.current.caption
            )
        }
        // For example, when rightIconRes is null the content lambda is never called, so the PNR
        // variant shows neither its copy icon nor its second icon.
        if (item.rightIconRes != null) {
            content(item.rightIconRes)
        }
        SpacerFlexibleModifier(Modifier)
        // The forward arrow is always drawn last, whichever optional parts are present.
        Image(
            painterResource(R.drawable.ic_arrow_forward),
            null,
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(IconTintColorProvider())
        )
    }
}

@Composable
fun FlightDetailsBookingPNRDetails(
    item: BookingDetailsItem,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In the slot, the copy icon comes first and calls onThirdClick. A gap one padding wide
    // follows, then the icon from rightIconRes, which calls onSecondClick. Both icons are clipped
    // to a circle before they are made clickable, so their ripple is round. A tap on the rest of
    // the row calls onFirstClick.
    BaseFlightDetailsBookingDetails(
        item = item,
        content = { icon ->
            Image(
                painterResource(R.drawable.ic_copy), null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple(onClick = onThirdClick),
                colorFilter = ColorFilter.tint(ActionIconTintColor)
            )
            Spacer(
                modifier = Modifier.width(
                    LocalDimens.current.padding
                )
            )
            Image(
                painterResource(icon), null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple(onClick = onSecondClick),
                colorFilter = ColorFilter.tint(ActionIconTintColor)
            )
        },
        onClick = onFirstClick,
        modifier = modifier
    )
}

@Composable
fun FlightDetailsBookingSeatDetails(
    item: BookingDetailsItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The empty slot means rightIconRes has no effect on seat rows, so the only action is onClick
    // on the whole row.
    BaseFlightDetailsBookingDetails(
        item = item,
        content = {},
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Draws the PNR variant for each item that PnrDetailsPreviewProvider supplies, with click handlers
 * that do nothing.
 */
@Preview
@Composable
private fun SeatFlightDetailsBookingDetailsPNRPreview(@PreviewParameter(PnrDetailsPreviewProvider::class) item: BookingDetailsItem) {
    FlightDetailsBookingPNRDetails(
        item = item,
        onFirstClick = {},
        onSecondClick = {},
        onThirdClick = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Does the same for the seat variant, using items from SeatDetailsPreviewProvider.
 */
@Preview
@Composable
private fun SeatFlightDetailsBookingDetailsSeatPreview(@PreviewParameter(SeatDetailsPreviewProvider::class) item: BookingDetailsItem) {
    FlightDetailsBookingSeatDetails(
        item = item,
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
}
