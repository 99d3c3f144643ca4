/*
 * Composable rows for a manual flight entry form: arrival terminal and gate, booking details,
 * airline, arrival airport and actual arrival time. Each row draws its values from a FlightItem
 * and reports every user action through onEvent as an AddManualFlightEvent. The rows keep no state
 * of their own, so a new value appears only when the caller passes in an updated item. Free-text
 * fields send the new text on each change. Picker rows are disabled inputs made clickable, and
 * they only send a tap event, leaving the choice of value to whoever handles it.
 */
package ru.obletro.byair.features.add_manual_flight.content

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.description
import ru.obletro.common_ui.icon
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.withDisabledAlpha
import ru.obletro.uikit.components.input.AppTextFieldStyle
import ru.obletro.uikit.theme.AppTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AddManualFlightEvent
import unnamed.FlightItem
import unnamed.InputFilterChain
import unnamed.MaxLengthInputFilter

/**
 * Two stacked inputs for arrival terminal and gate, each capped at 5 characters. When isLocked is
 * true, both inputs are disabled and the column is dimmed through withDisabledAlpha. Each change
 * sends SetArrivalTerminal or SetArrivalGate with the new text.
 */
@Composable
private fun ArrivalTerminalGateItem(
    item: FlightItem.ArrivalTerminalGateItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .withDisabledAlpha(item.isLocked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddManualFlightInput(
            value = item.terminal,
            enabled = !item.isLocked,
            labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_terminal_hint)),
            hintText = stringResource(id = R.string.add_manual_flight_terminal_placeholder),
            onValueChange = { onEvent(AddManualFlightEvent.SetArrivalTerminal(it)) },
            modifier = Modifier.fillMaxWidth(),
            // length limit first, then the default filters
            style = InputFilterChain(
                InputFilterChain(MaxLengthInputFilter(5), AppTextFieldStyle.Default.inputFilter),
                AppTextFieldStyle.Default.outputFilter,
            ),
        )
        HorizontalSpacer()
        // This input uses the same filter chain as the terminal field, so both fields share the
        // 5-character cap.
        AddManualFlightInput(
            value = item.gate,
            enabled = !item.isLocked,
            labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_gate_hint)),
            hintText = stringResource(id = R.string.add_manual_flight_gate_placeholder),
            onValueChange = { onEvent(AddManualFlightEvent.SetArrivalGate(it)) },
            modifier = Modifier.fillMaxWidth(),
            style = InputFilterChain(
                InputFilterChain(MaxLengthInputFilter(5), AppTextFieldStyle.Default.inputFilter),
                AppTextFieldStyle.Default.outputFilter,
            ),
        )
    }
    // The spacer sits outside the Column, so it lands in the caller's layout and is not dimmed
    // when the row is locked.
    Spacer(modifier = Modifier.height(localDimens.listItemSpacingMd))
}

/**
 * Emits a section title, two free-text inputs and three selector rows straight into the caller's
 * layout, with no container of its own. The booking number is limited to 20 characters and the
 * seat to 4. Here the default input filter is passed before MaxLengthInputFilter, which is the
 * reverse of the order used in the terminal and gate fields.
 */
@Composable
private fun BookingItem(
    item: FlightItem.BookingItem,
    onEvent: (AddManualFlightEvent) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.add_manual_flight_booking_title),
        color = AppTheme.colors.contentTextB,
        style = localTypography.sectionTitle,
    )
    // This shared modifier is used only by the booking number input; the seat input builds its
    // own.
    val modifier = Modifier.fillMaxWidth()
    TitleSpacer()
    AddManualFlightInput(
        value = item.bookingNumber,
        enabled = true,
        labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_booking_number)),
        hintText = stringResource(id = R.string.add_manual_flight_booking_number_placeholder),
        onValueChange = { onEvent(AddManualFlightEvent.SetBookingNumber(it)) },
        modifier = modifier,
        style = InputFilterChain(
            InputFilterChain(AppTextFieldStyle.Default.inputFilter, MaxLengthInputFilter(20)),
            AppTextFieldStyle.Default.outputFilter,
        ),
    )
    HorizontalSpacer()
    AddManualFlightInput(
        value = item.bookingSeat,
        enabled = true,
        labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_booking_seat)),
        hintText = stringResource(id = R.string.add_manual_flight_booking_seat_placeholder),
        onValueChange = { onEvent(AddManualFlightEvent.SetBookingSeat(it)) },
        modifier = Modifier.fillMaxWidth(),
        style = InputFilterChain(
            InputFilterChain(AppTextFieldStyle.Default.inputFilter, MaxLengthInputFilter(4)),
            AppTextFieldStyle.Default.outputFilter,
        ),
    )
    HorizontalSpacer()
    // with(item) makes seatType, seatClass and purpose readable without the item prefix in the
    // three selectors below.
    with(item) {
        // A None value yields empty text and a null icon, so no chosen value or leading icon is
        // shown. Any other value shows its description text and its icon. A tap only sends the
        // event, and the selection comes back later in a new BookingItem.
        BookingOptionSelector(
            text = if (seatType != FlightBookingSeatType.None) seatType.description.stringText().text else "",
            labelRes = R.string.add_manual_flight_booking_seat_type,
            iconRes = if (seatType != FlightBookingSeatType.None) seatType.icon else null,
            onClick = { onEvent(AddManualFlightEvent.OnBookingSeatTypeTap) },
        )
        HorizontalSpacer()
        BookingOptionSelector(
            text = if (seatClass != FlightBookingSeatClass.None) seatClass.description.stringText().text else "",
            labelRes = R.string.add_manual_flight_booking_seat_class,
            iconRes = if (seatClass != FlightBookingSeatClass.None) seatClass.icon else null,
            onClick = { onEvent(AddManualFlightEvent.OnBookingSeatClassTap) },
        )
        HorizontalSpacer()
        BookingOptionSelector(
            text = if (purpose != FlightBookingPurpose.None) purpose.description.stringText().text else "",
            labelRes = R.string.add_manual_flight_booking_purpose,
            iconRes = if (purpose != FlightBookingPurpose.None) purpose.icon else null,
            onClick = { onEvent(AddManualFlightEvent.OnBookingPurposeTap) },
        )
    }
    Spacer(modifier = Modifier.height(localDimens.listItemSpacingMd))
}

/**
 * Read-only row that looks like a text field. The input is disabled so it cannot be typed into,
 * and clicks are caught by clickableNoRipple on the modifier instead. Because onValueChange is a
 * no-op, the shown text changes only through the text parameter.
 */
@Composable
private fun BookingOptionSelector(
    text: String,
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit,
) {
    AddManualFlightInput(
        value = text,
        enabled = false,
        labelText = AnnotatedString(stringResource(id = labelRes)),
        hintText = stringResource(id = R.string.add_manual_flight_not_set),
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple(onClick = onClick),
        leadingIcon = if (iconRes != null) {
            {
                // The leading icon lambda is built only when iconRes is non-null; with null, no
                // leading slot is passed at all. The chevron in the trailing slot is always shown.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.contentTextB),
                )
            }
        } else {
            null
        },
        trailingIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right_small),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.contentIconC),
            )
        },
        onValueChange = {},
    )
}

/**
 * Shows the airline's name with its icon as a disabled input. A tap anywhere on the row sends
 * AirlineClick, and a spacer follows within the same call.
 */
@Composable
private fun AirlineItem(
    item: FlightItem.AirlineItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        AddManualFlightInput(
            value = airline.name,
            enabled = false,
            labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_location_title)),
            hintText = stringResource(id = R.string.add_manual_flight_place_placeholder),
            leadingIcon = {
                Image(
                    painter = painterResource(airline.icon),
                    contentDescription = null,
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onEvent(AddManualFlightEvent.AirlineClick)
                },
            onValueChange = {},
        )
        Spacer(modifier = Modifier.height(localDimens.listItemSpacingMd))
    }
}

/**
 * Shows the arrival airport's IATA code in a disabled, clickable input with a plane icon and a
 * chevron.
 */
@Composable
private fun ArrivalAirportItem(
    item: FlightItem.ArrivalAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        // The value is derived in three cases. A null airport or null iata gives "", leaving the
        // field empty. An empty iata shows the not-set string as the value itself. Any other code,
        // for example "LED", is shown as is.
        AddManualFlightInput(
            value = airport?.iata?.ifEmpty { stringResource(id = R.string.add_manual_flight_not_set) }
                ?: "",
            enabled = false,
            labelText = AnnotatedString(stringResource(id = R.string.add_manual_flight_arrival_airport_hint)),
            hintText = stringResource(id = R.string.add_manual_flight_not_set),
            modifier = modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onEvent(AddManualFlightEvent.OnArrivalAirportTap)
                },
            leadingIcon = {
                PlaneIcon()
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.contentIconC),
                )
            },
            onValueChange = {},
        )
    }
}

/**
 * Shows the actual arrival time, or empty text when actualTime is null. A tap sends
 * OnArrivalTimeTap, so the time is chosen elsewhere and returns in a new item.
 */
@Composable
private fun ArrivalActualTimeItem(
    item: FlightItem.ArrivalActualTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        AddManualFlightInput(
            value = actualTime ?: "",
            enabled = false,
            labelText = AnnotatedString(
                stringResource(R.string.add_manual_flight_actual_time_arrival_hint)
            ),
            hintText = stringResource(id = R.string.add_manual_flight_actual_time_arrival_message),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onEvent(AddManualFlightEvent.OnArrivalTimeTap)
                },
            leadingIcon = {
                ClockIcon()
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.contentIconC),
                )
            },
            onValueChange = {},
        )
    }
}

/**
 * Tooling preview that renders the booking and terminal/gate rows from default-constructed items
 * with no-op handlers. It uses list padding and 8.dp spacing between the sections.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Preview(showBackground = true)
@Composable
private fun AddFlightScreenPreview() {
    SectionContent(
        modifier = Modifier
            .padding(
                vertical = localDimens.verticalPaddingList,
                horizontal = localDimens.horizontalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // BookingItem is placed inside SectionItem because it emits several children with no
        // wrapper of its own.
        SectionItem {
            BookingItem(
                item = FlightItem.BookingItem(),
                onEvent = {},
            )
        }

        SectionItem {
            ArrivalTerminalGateItem(
                item = FlightItem.ArrivalTerminalGateItem(),
                onEvent = {},
            )
        }
    }
}
