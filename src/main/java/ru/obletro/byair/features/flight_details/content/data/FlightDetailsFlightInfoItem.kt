/*
 * Draws the flight-information card of the flight-details screen from a FlightPartState.FlightInfo
 * and reports taps by passing FlightDetailsEvent values to onViewEvent. An outer Column holds one
 * card Column. Its rows run top to bottom: an optional shared-booking header, the airline row,
 * optional QR-code and rebook rows, then the PNR block and the seat block, with 1 dp dividers
 * between them. The optional rows depend on the nullable fields sharedBooking, qrCode and
 * rebookValue of state.details. The isClickable flag on the same object enables taps on both the
 * airline row and the QR-code row. Nothing is remembered here; every interaction goes upward as an
 * event, so the caller decides what happens next.
 */
package ru.obletro.byair.features.flight_details.content.data

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.byair.features.flight_details.content.data.booked_place.FlightDetailsBookingPNRDetails
import ru.obletro.byair.features.flight_details.content.data.booked_place.FlightDetailsBookingSeatDetails
import ru.obletro.common_ui.AirlineSquareImageBig
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AppSpacer
import unnamed.IconTintColors
import unnamed.IconTintColor
import unnamed.FlightDetailsEvent
import unnamed.BackgroundColors
import unnamed.TextColorProvider
import unnamed.cardStyle
import unnamed.SecondaryTextColor
import unnamed.CardBackgroundModifier
import unnamed.ComposeSpacerHelper
import unnamed.FlightPartState
import unnamed.HorizontalSpacer
import unnamed.DividerColors

/**
 * The caller's modifier reaches only the outer Column; the inner card always sets its own width
 * and styling, so the caller cannot resize the card's contents directly.
 */
@Composable
fun FlightDetailsFlightInfoItem(
    state: FlightPartState.FlightInfo,
    onViewEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card fills the available width, and its sections stack in the order they are
        // declared below, so reordering blocks here reorders them on screen.
        Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .cardStyle()
                .background(BackgroundColors()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside this block, sharedBooking, isClickable, airlineImage, title, subtitle, qrCode
            // and rebookValue resolve against state.details. The pnrDetails and seatDetails used
            // after the block come from state itself.
            with(state.details) {
                // The header row and the divider under it appear only when sharedBooking is
                // non-null. Here `it` is that booking, including inside the nested
                // buildAnnotatedString lambda.
                sharedBooking?.let {
                    Row(
                        modifier = CardBackgroundModifier.applyTo(
                            Modifier
                                .fillMaxWidth()
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative, so contentDescription is null and accessibility
                        // services skip it. It is tinted with the theme's base icon tint rather
                        // than the IconTintColors used by the arrows.
                        Image(
                            painter = painterResource(id = R.drawable.ic_svg_share),
                            modifier = Modifier.size(16.dp),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(LocalColors.current.base.iconTint)
                        )
                        AppSpacer()
                        Text(
                            text = buildAnnotatedString {
                                // The resource is formatted with highlightedText as the first
                                // argument and text as the second; where each lands in the
                                // sentence depends on the string resource.
                                val value = stringResource(
                                    id = R.string.flight_details_shared_booking_header,
                                    it.highlightedText,
                                    it.text
                                )
                                // The search runs on the fully formatted string, so only the first
                                // match is styled. For example, value "Shared with AB for trip"
                                // with highlightedText "AB" gives pos 12 and a span of 12 until
                                // 14. A missing match gives -1 and leaves plain text. An empty
                                // highlightedText gives pos 0 and an empty span, which shows no
                                // style.
                                append(value)

                                // Emphasise the highlighted part inside the formatted header
                                value.indexOf(it.highlightedText).let { pos ->
                                    if (pos >= 0) {
                                        // The end index is exclusive. The span merges the
                                        // highlight typography with TextColorProvider's color over
                                        // the Text's base color.
                                        addStyle(
                                            LocalTypography.current.highlight.toSpanStyle()
                                                .copy(color = TextColorProvider.color()),
                                            pos,
                                            pos + it.highlightedText.length
                                        )
                                    }
                                }
                            },
                            color = LocalColors.current.base.text,
                            style = LocalTypography.current.header
                        )
                    }
                    // This divider sits inside the let, so it separates the header from the
                    // airline row only when the header exists.
                    AppDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = DividerColors.color(),
                        thickness = 1.dp,
                    )
                }
                // Clickability is applied before padding, so the ripple and touch area cover the
                // full width, including the side padding. With isClickable false, taps are ignored
                // and no ripple is drawn.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple(
                            enabled = isClickable,
                            onClick = { onViewEvent(FlightDetailsEvent.FlightInfoClick) }
                        )
                        .padding(horizontal = LocalDimens.current.contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row has only horizontal padding, so the image's vertical padding sets
                    // the row's height.
                    AirlineSquareImageBig(
                        Modifier
                            .padding(vertical = LocalDimens.current.contentPadding),
                        airlineImage
                    )
                    ComposeSpacerHelper()
                    // Weight 1f gives the text column whatever width the image, spacer and
                    // optional arrow leave. A long title then wraps instead of pushing the arrow
                    // off screen.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            color = TextColorProvider.color(),
                            style = LocalTypography.current.title
                        )
                        // A null subtitle removes the line entirely, so no empty space is reserved
                        // under the title.
                        subtitle?.let {
                            Text(
                                text = it,
                                color = SecondaryTextColor.color(),
                                style = LocalTypography.current.subtitle
                            )
                        }
                    }
                    // The spacer and arrow are drawn only when the row is tappable, so the arrow
                    // appears exactly when taps are enabled.
                    if (isClickable) {
                        Spacer(modifier = Modifier.width(LocalDimens.current.iconSpacing))
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.new_ic_arrow_right_light),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IconTintColors()),
                        )
                    }
                }
                // Only whether qrCode is present matters here; the tap sends QrCodeClick without
                // the code value. This divider is inset by the content padding, unlike the
                // full-width divider under the header.
                qrCode?.let {
                    AppDivider(
                        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding).fillMaxWidth(),
                        color = DividerColors.color(),
                        thickness = 1.dp,
                    )
                    // Taps on this row are also gated by isClickable, yet its arrow at the end is
                    // drawn whatever isClickable is.
                    Row(
                        modifier = CardBackgroundModifier.applyTo(
                            Modifier
                                .fillMaxWidth()
                                .clickableWithRipple(
                                    enabled = isClickable,
                                    onClick = { onViewEvent(FlightDetailsEvent.QrCodeClick) }
                                )
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // No size modifier is set, so the icon keeps the drawable's own size,
                        // unlike the fixed 24 dp arrows.
                        Image(
                            painter = painterResource(R.drawable.ic_svg_qr_code),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IconTintColor.color),
                        )
                        ComposeSpacerHelper()
                        Text(
                            modifier = Modifier.weight(1F),
                            text = stringResource(id = R.string.flight_details_flight_info_qr_code),
                            color = TextColorProvider.color(),
                            style = LocalTypography.current.body
                        )
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.new_ic_arrow_right_light),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IconTintColors()),
                        )
                    }
                }

                // The rebook row appears only when rebookValue is non-null, and that value is
                // shown as text near the row's end.
                rebookValue?.let {
                    AppDivider(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.current.contentPadding)
                            .fillMaxWidth(),
                        color = DividerColors.color(),
                        thickness = 1.dp
                    )

                    // No enabled argument is passed, unlike the QR row, so isClickable has no
                    // effect on this row.
                    Row(
                        modifier = CardBackgroundModifier.applyTo(
                            Modifier
                                .fillMaxWidth()
                                .clickableWithRipple(
                                    onClick = { onViewEvent(FlightDetailsEvent.RebookClick) }
                                )
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_svg_recommend),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IconTintColor.color)
                        )

                        ComposeSpacerHelper()
                        // Weight 1f lets the label take the free width, which pushes the value and
                        // the arrow to the right edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.flight_details_flight_info_rebook),
                            color = TextColorProvider.color(),
                            style = LocalTypography.current.body
                        )

                        HorizontalSpacer()
                        // The value is shown exactly as given, with no formatting, in the accent
                        // text color.
                        Text(
                            text = it,
                            color = LocalColors.current.accent.text,
                            style = LocalTypography.current.title
                        )

                        AppSpacer()
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.new_ic_arrow_right_light),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IconTintColors()),
                        )
                    }
                }
            }

            // From here on, the divider, the PNR block and the seat block are drawn whatever
            // state.details contains.
            AppDivider(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.contentPadding)
                    .fillMaxWidth(),
                color = DividerColors.color(),
                thickness = 1.dp
            )
            // The three callbacks are passed by position, so their order must match the parameters
            // of FlightDetailsBookingPNRDetails: copy PNR, download e-ticket, open airline online.
            // Swapping two of them would send the wrong event.
            FlightDetailsBookingPNRDetails(
                state.pnrDetails,
                { onViewEvent(FlightDetailsEvent.CopyPnrClick) },
                { onViewEvent(FlightDetailsEvent.DownloadEticketClick) },
                { onViewEvent(FlightDetailsEvent.OpenAirlineOnlineClick) },
                Modifier.fillMaxWidth()
            )

            AppDivider(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.contentPadding)
                    .fillMaxWidth(),
                color = DividerColors.color(),
                thickness = 1.dp
            )

            // The seat block is always the last section of the card. Its single callback emits
            // BuySeatsClick.
            FlightDetailsBookingSeatDetails(
                state.seatDetails,
                { onViewEvent(FlightDetailsEvent.BuySeatsClick) },
                Modifier.fillMaxWidth()
            )
        }
    }
}
