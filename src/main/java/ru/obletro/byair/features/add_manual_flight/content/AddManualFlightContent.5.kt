/*
 * Renders the manual flight entry form as a lazy list. AddManualFlightContent walks the FlightItem
 * list it is given and hands each item, by its subtype, to a private composable that draws that
 * row. Every row reads its displayed values straight from its item and reports edits and taps only
 * through onEvent as AddManualFlightEvent values, so nothing is remembered here and what is shown
 * changes only when the caller passes new items. Labels are AnnotatedStrings ending in an
 * accent-coloured hint, and an isLocked flag on some items switches their inputs off.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.byair.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.withDisabledAlpha
import ru.obletro.uikit.components.input.AppTextFieldStyle
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AccentColor
import unnamed.AddManualFlightEvent
import unnamed.CombinedInputRule
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.MaxLengthInputRule
import unnamed.SpacerHelper
import unnamed.TextColor

/**
 * Entry point of the form: formItems fixes both which rows appear and their order, and onEvent is
 * passed down unchanged to every row that can edit or be tapped.
 */
@Composable
fun AddManualFlightContent(
    formItems: List<FlightItem>,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gap between list items comes from the theme's itemSpacing, and most rows also end with
    // their own Spacer, so the visible distance between two rows is the sum of both.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getLocalDimens().itemSpacing)
    ) {
        // Each row is keyed by item.type, so the list must not hold two items with the same type,
        // because LazyColumn rejects duplicate keys. A row keeps its composition state when items
        // are reordered. Subtypes not named in the when fall to else and draw nothing.
        itemsIndexed(formItems, key = { _, item -> item.type }) { _, item ->

            when (item) {
                is FlightItem.AircraftItem ->
                    AircraftItem(
                        aircraft = item,
                        onEvent = onEvent
                    )

                is FlightItem.DepartureSectionHeaderItem ->
                    DepartureSectionHeaderItem(
                        sectionHeader = item
                    )

                is FlightItem.DepartureTerminalGateItem ->
                    DepartureTerminalGateItem(
                        terminalGate = item,
                        onEvent = onEvent
                    )

                is FlightItem.DepartureScheduledTimeItem ->
                    DepartureScheduledTimeItem(
                        scheduledTime = item,
                        onEvent = onEvent
                    )

                is FlightItem.OriginAirportItem ->
                    OriginAirportItem(
                        originAirport = item,
                        onEvent = onEvent,
                        previousItemType = null
                    )

                is FlightItem.ArrivalSectionHeaderItem ->
                    ArrivalSectionHeaderItem(
                        sectionHeader = item
                    )

                is FlightItem.ArrivalTerminalGateItem ->
                    ArrivalTerminalGateItem(
                        terminalGate = item,
                        onEvent = onEvent
                    )

                is FlightItem.ArrivalScheduledTimeItem ->
                    ArrivalScheduledTimeItem(
                        scheduledTime = item,
                        onEvent = onEvent
                    )

                is FlightItem.DestinationAirportItem ->
                    DestinationAirportItem(
                        destinationAirport = item,
                        onEvent = onEvent
                    )

                is FlightItem.ButtonOptionsItem ->
                    ButtonOptionsItem(
                        buttonOptions = item,
                        onEvent = onEvent
                    )

                is FlightItem.AirlineLogoItem ->
                    AirlineLogoItem(
                        logoUrl = item.logoUrl
                    )

                else -> Unit
            }

        }
    }
}

/**
 * Shows two text inputs for the aircraft, one for its type and one for its registration. Both are
 * always editable, and each change is sent as its own event with the new text.
 */
@Composable
private fun AircraftItem(
    aircraft: FlightItem.AircraftItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The label is the aircraft string, a plain space, then the hint string in body typography
    // recoloured to AccentColor. Only the hint carries the accent span.
    AnnotatedString.Builder().apply {
        append(stringResource(id = R.string.add_manual_flight_aircraft))
        append(" ")
        withStyle(
            style = getLocalTypography().body.toSpanStyle().copy(
                color = AccentColor
            )
        ) {
            append(stringResource(id = R.string.hint))
        }
    }.toAnnotatedString().let { text ->
        AddManualFlightInput(
            value = aircraft.type,
            isEditable = true,
            text = text,
            hint = stringResource(id = R.string.boeing_737),
            onValueChanged = { onEvent(AddManualFlightEvent.OnAircraftChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            inputTextStyle = AppTextFieldStyle.Small,
        )
    }

    // Same label pattern as above, built around the registration string.
    AnnotatedString.Builder().apply {
        append(stringResource(id = R.string.add_manual_flight_aircraft_registration))
        append(" ")
        withStyle(
            style = getLocalTypography().body.toSpanStyle().copy(
                color = AccentColor
            )
        ) {
            append(stringResource(id = R.string.hint))
        }
    }.toAnnotatedString().let { text ->
        AddManualFlightInput(
            value = aircraft.registration,
            isEditable = true,
            text = text,
            hint = stringResource(id = R.string.aircraft_registration_example),
            onValueChanged = { onEvent(AddManualFlightEvent.OnAircraftRegistrationChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            inputTextStyle = AppTextFieldStyle.Small
        )
    }

    // Trailing gap of itemSpacing, added on top of the LazyColumn spacing.
    Spacer(
        modifier = Modifier.height(getLocalDimens().itemSpacing)
    )
}

/**
 * Plain section title in TextColor and sectionTitle typography. It takes no onEvent because
 * nothing in it can be edited or tapped.
 */
@Composable
private fun DepartureSectionHeaderItem(
    sectionHeader: FlightItem.DepartureSectionHeaderItem,
    modifier: Modifier = Modifier
) {
    Text(
        text = sectionHeader.title.stringText(),
        modifier = modifier,
        color = TextColor,
        style = getLocalTypography().sectionTitle
    )

    // headerSpacing separates the title from the rows of its section.
    Spacer(
        modifier = Modifier.height(getLocalDimens().headerSpacing)
    )
}

@Composable
private fun DepartureTerminalGateItem(
    terminalGate: FlightItem.DepartureTerminalGateItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // withDisabledAlpha(isLocked) dims the whole column when the item is locked. Each input also
    // gets isEditable = !isLocked, so a locked item is both faded and read-only.
    Column(
        modifier = modifier.withDisabledAlpha(terminalGate.isLocked)
    ) {
        // The rule chain is built inline on every recomposition, and the terminal and gate fields
        // share the same chain.
        AddManualFlightInput(
            value = terminalGate.terminal,
            isEditable = terminalGate.isLocked.not(),
            text = AnnotatedString(stringResource(id = R.string.add_manual_flight_d_terminal)),
            hint = stringResource(id = R.string.departure_terminal_example),
            onValueChanged = { onEvent(AddManualFlightEvent.OnDepartureTerminalChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            // at most 5 characters, then the field's own rules
            inputTextStyle = CombinedInputRule(
                CombinedInputRule(MaxLengthInputRule(5), AppTextFieldStyle.Small.textRule),
                AppTextFieldStyle.Small.formatRule
            ),
        )

        // HorizontalSpacer sits between the terminal and gate fields inside the column.
        HorizontalSpacer()

        AddManualFlightInput(
            value = terminalGate.gate,
            isEditable = terminalGate.isLocked.not(),
            text = AnnotatedString(stringResource(id = R.string.add_manual_flight_d_gate)),
            hint = stringResource(id = R.string.departure_gate_example),
            onValueChanged = { onEvent(AddManualFlightEvent.OnDepartureGateChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            inputTextStyle = CombinedInputRule(
                CombinedInputRule(MaxLengthInputRule(5), AppTextFieldStyle.Small.textRule),
                AppTextFieldStyle.Small.formatRule
            ),
        )
    }

    // The closing Spacer sits outside the Column, so it is not dimmed with the fields.
    Spacer(
        modifier = Modifier.height(getLocalDimens().itemSpacing)
    )
}

@Composable
private fun DepartureScheduledTimeItem(
    scheduledTime: FlightItem.DepartureScheduledTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Departure date and time cannot be typed: both fields have isEditable = false and an empty
    // onValueChanged. They change only after a click event reaches the caller and the caller
    // passes a new item.
    Column(
        modifier = modifier.withDisabledAlpha(scheduledTime.isLocked)
    ) {
        // Group caption above the date/time row, in TextColor and body typography.
        Text(
            text = stringResource(id = R.string.add_manual_flight_d_times),
            color = TextColor,
            style = getLocalTypography().body
        )

        HorizontalSpacer()

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Both inputs use weight(1f), so with SpacerHelper between them the row splits evenly
            // into two halves.
            AddManualFlightInput(
                value = scheduledTime.date,
                isEditable = false,
                text = AnnotatedString.Builder().apply {
                    append(stringResource(id = R.string.add_manual_flight_d_date))
                    // Here the space before the hint is appended inside the accent span, unlike
                    // the aircraft labels where it is plain text.
                    withStyle(
                        style = getLocalTypography().body.toSpanStyle().copy(
                            color = AccentColor
                        )
                    ) {
                        append(" ")
                        append(stringResource(id = R.string.hint))
                    }
                }.toAnnotatedString(),
                hint = stringResource(id = R.string.local_date_m),
                onValueChanged = {},
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(
                        isEnabled = scheduledTime.isLocked.not(),
                        onClick = { onEvent(AddManualFlightEvent.OnDepartureDateClicked) }
                    ),
                isReadOnly = scheduledTime.isLocked,
            )

            SpacerHelper()

            // Same setup as the date field, except that it sends OnDepartureTimeClicked and shows
            // the local time hint.
            AddManualFlightInput(
                value = scheduledTime.time,
                isEditable = false,
                text = AnnotatedString.Builder().apply {
                    append(stringResource(id = R.string.add_manual_flight_d_time))
                    withStyle(
                        style = getLocalTypography().body.toSpanStyle().copy(
                            color = AccentColor
                        )
                    ) {
                        append(" ")
                        append(stringResource(id = R.string.hint))
                    }
                }.toAnnotatedString(),
                hint = stringResource(id = R.string.local_time_m),
                onValueChanged = {},
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(
                        isEnabled = scheduledTime.isLocked.not(),
                        onClick = { onEvent(AddManualFlightEvent.OnDepartureTimeClicked) }
                    ),
                isReadOnly = scheduledTime.isLocked,
            )
        }
    }

    // This row ends with scheduleSpacing rather than itemSpacing.
    Spacer(
        modifier = Modifier.height(getLocalDimens().scheduleSpacing)
    )
}

/**
 * previousItemType drives two choices. If it equals FlightItem.ARRIVAL_AIRPORT_TYPE, the field
 * becomes non-editable and shows the arrival_airport hint. Any other value, including null as
 * passed from AddManualFlightContent, leaves it editable with the origin hint.
 */
@Composable
private fun OriginAirportItem(
    originAirport: FlightItem.OriginAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    previousItemType: String?,
    modifier: Modifier = Modifier
) {
    // Unlike the locked items, this input has no isLocked check. Its editability comes only from
    // previousItemType.
    AddManualFlightInput(
        value = originAirport.airport,
        isEditable = previousItemType != FlightItem.ARRIVAL_AIRPORT_TYPE,
        text = AnnotatedString.Builder().apply {
            append(stringResource(id = R.string.add_manual_flight_d_airport))
            append(" ")
            withStyle(
                style = getLocalTypography().body.toSpanStyle().copy(
                    color = AccentColor
                )
            ) {
                append(stringResource(id = R.string.hint))
            }
        }.toAnnotatedString(),
        hint = stringResource(
            id = if (previousItemType == FlightItem.ARRIVAL_AIRPORT_TYPE) {
                R.string.arrival_airport
            } else {
                R.string.origin_airport_hint
            }
        ),
        onValueChanged = { onEvent(AddManualFlightEvent.OnOriginAirportChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
    )

    // Trailing itemSpacing, after the single input.
    Spacer(
        modifier = Modifier.height(getLocalDimens().itemSpacing)
    )
}

/**
 * Arrival title in sectionTitle typography. No colour is passed, so the Text default applies
 * rather than TextColor as in the departure header.
 */
@Composable
private fun ArrivalSectionHeaderItem(
    sectionHeader: FlightItem.ArrivalSectionHeaderItem,
    modifier: Modifier = Modifier
) {
    Text(
        text = sectionHeader.title.stringText(),
        style = getLocalTypography().sectionTitle
    )

    Spacer(
        modifier = Modifier.height(getLocalDimens().headerSpacing)
    )
}

/**
 * Arrival terminal and gate inputs, each editable only while the item is unlocked. No Column or
 * withDisabledAlpha wraps them, so a locked item is not faded. The style is plain
 * AppTextFieldStyle.Small, without the departure fields' length rule.
 */
@Composable
private fun ArrivalTerminalGateItem(
    terminalGate: FlightItem.ArrivalTerminalGateItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AddManualFlightInput(
        value = terminalGate.terminal,
        isEditable = terminalGate.isLocked.not(),
        text = AnnotatedString(stringResource(id = R.string.add_manual_flight_a_terminal)),
        hint = stringResource(id = R.string.arrival_terminal_example),
        onValueChanged = { onEvent(AddManualFlightEvent.OnArrivalTerminalChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
        inputTextStyle = AppTextFieldStyle.Small,
    )

    // HorizontalSpacer separates the terminal input from the gate input.
    HorizontalSpacer()

    AddManualFlightInput(
        value = terminalGate.gate,
        isEditable = terminalGate.isLocked.not(),
        text = AnnotatedString(stringResource(id = R.string.add_manual_flight_a_gate)),
        hint = stringResource(id = R.string.arrival_gate_example),
        onValueChanged = { onEvent(AddManualFlightEvent.OnArrivalGateChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
        inputTextStyle = AppTextFieldStyle.Small,
    )

    // Trailing itemSpacing after the gate input.
    Spacer(
        modifier = Modifier.height(getLocalDimens().itemSpacing)
    )
}

/**
 * Unlike departure, the arrival date and time can be typed as well as clicked. While unlocked,
 * isEditable is true and each change is sent as OnArrivalDateChanged or OnArrivalTimeChanged, and
 * a tap still sends the matching Clicked event.
 */
@Composable
private fun ArrivalScheduledTimeItem(
    scheduledTime: FlightItem.ArrivalScheduledTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caption uses the Text defaults for colour and style.
    Text(
        text = stringResource(id = R.string.add_manual_flight_a_times)
    )

    Spacer(modifier = Modifier.width(getLocalDimens().scheduleSpacing))

    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The label comes from the text extension below. DatePartClick selects the date wording.
        AddManualFlightInput(
            value = scheduledTime.date,
            isEditable = scheduledTime.isLocked.not(),
            text = scheduledTime.text(AddManualFlightEvent.DatePartClick),
            hint = stringResource(id = R.string.local_date_m),
            onValueChanged = { onEvent(AddManualFlightEvent.OnArrivalDateChanged(it)) },
            modifier = Modifier
                .weight(1f)
                .clickableNoRipple(
                    isEnabled = scheduledTime.isLocked.not(),
                    onClick = { onEvent(AddManualFlightEvent.OnArrivalDateClicked) }
                ),
            isError = false,
            isReadOnly = scheduledTime.isLocked,
        )

        SpacerHelper()

        // TimePartClick makes the extension pick the arrival-time string instead of the date
        // string.
        AddManualFlightInput(
            value = scheduledTime.time,
            isEditable = scheduledTime.isLocked.not(),
            text = scheduledTime.text(AddManualFlightEvent.TimePartClick),
            hint = stringResource(id = R.string.local_time_m),
            onValueChanged = { onEvent(AddManualFlightEvent.OnArrivalTimeChanged(it)) },
            modifier = Modifier
                .weight(1f)
                .clickableNoRipple(
                    isEnabled = scheduledTime.isLocked.not(),
                    onClick = { onEvent(AddManualFlightEvent.OnArrivalTimeClicked) }
                ),
            isError = false,
            isReadOnly = scheduledTime.isLocked,
        )
    }

    // Vertical scheduleSpacing closes the arrival block.
    Spacer(
        modifier = Modifier.height(getLocalDimens().scheduleSpacing)
    )
}

/**
 * Builds the arrival label: the arrival-date string (the arrival-time string for the time part), a
 * space, and the accent-coloured hint.
 */
@Composable
private fun FlightItem.ArrivalScheduledTimeItem.text(
    defaultEvent: AddManualFlightEvent
) = AnnotatedString.Builder().apply {
    // Only an event equal to TimePartClick selects the time string. Every other event, for example
    // DatePartClick or OnArrivalDateClicked, yields the date string.
    append(
        stringResource(
            id = if (defaultEvent == AddManualFlightEvent.TimePartClick) {
                R.string.add_manual_flight_arrival_time
            } else {
                R.string.add_manual_flight_a_date
            }
        )
    )
    // This space is plain text, outside the accent span, matching the aircraft labels.
    append(" ")
    withStyle(
        style = getLocalTypography().body.toSpanStyle().copy(
            color = AccentColor
        )
    ) {
        append(stringResource(id = R.string.hint))
    }
}.toAnnotatedString()

/**
 * Destination airport input, always editable whatever the other items' lock state. Each keystroke
 * sends OnDestinationAirportChanged with the full new text.
 */
@Composable
private fun DestinationAirportItem(
    destinationAirport: FlightItem.DestinationAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AddManualFlightInput(
        value = destinationAirport.airport,
        isEditable = true,
        text = AnnotatedString.Builder().apply {
            append(stringResource(id = R.string.add_manual_flight_a_airport))
            append(" ")
            withStyle(
                style = getLocalTypography().body.toSpanStyle().copy(
                    color = AccentColor
                )
            ) {
                append(stringResource(id = R.string.hint))
            }
        }.toAnnotatedString(),
        hint = stringResource(id = R.string.destination_airport_hint),
        onValueChanged = { onEvent(AddManualFlightEvent.OnDestinationAirportChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
    )

    // Trailing itemSpacing, as after the other single-input rows.
    Spacer(
        modifier = Modifier.height(getLocalDimens().itemSpacing)
    )
}
