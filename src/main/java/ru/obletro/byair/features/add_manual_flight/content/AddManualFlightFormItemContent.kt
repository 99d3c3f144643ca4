/*
 * Draws one row of the manual flight entry form inside a lazy list. An instance is itself a
 * composable function of a LazyItemScope and an index: each call looks up the FormState at that
 * index in items and draws the matching group of headers, selectors and inputs. No input here
 * keeps its own value. Every field shows text read from the FormState, and every tap or edit is
 * wrapped in an action object built around onEvent and sent out, so the screen changes only when a
 * new FormState list arrives. Read-only pickers get a no-op onTextChange and a click modifier,
 * while free-text fields get a chain of TextFieldTransformation filters and a change action.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import ru.obletro.byair.core.ui.getBookingPurposeText
import ru.obletro.byair.core.ui.getSeatClassText
import ru.obletro.byair.core.ui.getSeatTypeText
import ru.obletro.common_ui.getStatusText
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.i_flights.MaxFlightBookingNumberLength as maxFlightBookingNumberLength
import ru.obletro.i_flights.MaxFlightGateLength as maxFlightGateLength
import ru.obletro.i_flights.MaxFlightSeatNumberLength as maxFlightSeatNumberLength
import ru.obletro.i_flights.MaxFlightTerminalLength as maxFlightTerminalLength
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.components.input.TextFieldTransformation
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.AddManualFlightViewState
import unnamed.DividerSpacer
import unnamed.ErrorTextColor
import unnamed.FormState
import unnamed.HeaderSpacer
import unnamed.RowGapSpacer
import unnamed.SecondaryTextColor
import unnamed.StatusSpacer
import unnamed.TextColorProvider

/**
 * Holds the row list, the whole view state and the event sink. invoke indexes items directly and
 * reads state only to look at the first entry of its own items list. Because the class implements
 * the composable function type taking a LazyItemScope and an Int, the object can be handed over as
 * is wherever such item content is expected.
 */
@Suppress("LongMethod")
class AddManualFlightFormItemContent(
    val items: List<FormState>,
    val state: AddManualFlightViewState,
    val onEvent: (Any?) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Picks a branch by the runtime type of items[index]. index must lie inside items, because the
     * plain list access throws for any other value. Each branch emits its composables in a fixed
     * order and ends with a bottom Spacer whose height (sectionSpacing, fieldSpacing, smallSpacing
     * or textSpacing from getLocalDimens) sets the gap before the next row. The remember calls sit
     * inside when branches, so a row whose FormState type changes drops the remembered actions of
     * its old branch and builds new ones.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // item is smart-cast inside each branch, so the fields of each FormState subtype are read
        // here without explicit casts.
        when (val item = items[index]) {
            is FormState.Title -> {
                // Gap above the title text. The same emit call also separates stacked inputs in
                // the other branches.
                DividerSpacer.emit(Modifier)

                // The title is the only text here drawn centred and in SecondaryTextColor. Headers
                // in the other branches use TextColorProvider and start alignment.
                Text(
                    text = item.text.stringText(),
                    color = SecondaryTextColor.provide(),
                    textAlign = TextAlign.Center,
                    style = getLocalTypography().body
                )

                // sectionSpacing is the largest of the gaps used in this file and follows the
                // title, the status field, both terminal and gate blocks, the arrival selector and
                // the booking block.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.AirlineField -> {
                // The list gets a top gap here unless it starts with a title
                if (state.items.first() !is FormState.Title) {
                    // The leading gap uses smallSpacing, the same height that closes this branch.
                    // state.items.first() throws on an empty list, so state.items must hold at
                    // least one row whenever an airline row is drawn.
                    Spacer(modifier = Modifier.height(getLocalDimens().smallSpacing))
                }

                // Read once so that the selector and the airline code field below work from the
                // same selector object.
                val airlineSelector = item.airlineSelector

                // The selector receives two separate remembered actions, one for tapping it and
                // one for resetting it. Both are keyed on onEvent, so they are rebuilt only when a
                // different onEvent reference arrives. This keeps the callbacks from changing
                // identity on every recomposition.
                AddManualFlightAirlineSelector(
                    airlineSelector,
                    remember(onEvent) { AirlineSelectorClickAction(onEvent) },
                    remember(onEvent) { AirlineResetAction(onEvent) },
                    Modifier
                        .fillMaxWidth()
                )

                // Separates the selector from the code and number row below it.
                DividerSpacer.emit(Modifier)

                // Each input in this row takes weight(1f), so the width left after RowGapSpacer is
                // split evenly between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This field only displays the airline code. When airline is null the text
                    // falls back to an empty string, showCursor is false, and onTextChange is a
                    // remembered no-op. A tap anywhere on it sends AirlineCodeClickAction through
                    // onEvent.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(onClick = remember(onEvent) { AirlineCodeClickAction(onEvent) }),
                        text = airlineSelector.airline?.code ?: "",
                        showCursor = false,
                        label = AnnotatedString(stringResource(2131951975)),
                        hint = stringResource(2131951923),
                        onTextChange = remember { {} },
                    )

                    RowGapSpacer.emit(Modifier)

                    // Unlike its neighbour, this field is editable and is capped with
                    // maxFlightSeatNumberLength. Typed text goes back out through
                    // FlightNumberChangedAction, and the field shows whatever item.model holds on
                    // the next state.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f),
                        text = item.model,
                        showCursor = true,
                        label = AnnotatedString(stringResource(2131952143)),
                        hint = stringResource(2131952024),
                        visualTransformation = TextFieldTransformation.maxLength(maxFlightSeatNumberLength)
                            .then(TextFieldTransformation.lettersAndDigits),
                        onTextChange = remember(onEvent) { FlightNumberChangedAction(onEvent) },
                    )
                }

                // Closes the airline block with smallSpacing, matching the optional gap at its
                // top.
                Spacer(modifier = Modifier.height(getLocalDimens().smallSpacing))
            }

            is FormState.FlightStatusField -> {
                // The Column keeps the input and its optional error text stacked, so the message
                // sits directly under the field and above the section spacer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // status and errorMessage are copied to locals so the null checks below
                    // smart-cast them.
                    val status = item.status
                    val errorMessage = item.errorMessage

                    // A null status maps to an empty string. Both branches yield a String, because
                    // .text takes the plain text out of what stringText() returns.
                    val statusText = if (status != null) {
                        status.getStatusText().stringText().text
                    } else {
                        ""
                    }

                    // The label is a plain string resource followed by a space and a second
                    // resource. Only those last two are drawn in the body span style with
                    // ErrorTextColor. The same construction recurs on the required date and time
                    // fields of the pair and segment rows.
                    val label = buildAnnotatedString {
                        append(stringResource(2131952038))
                        // toSpanStyle carries the body font settings into the span, and copy
                        // replaces only its colour.
                        withStyle(getLocalTypography().body.toSpanStyle().copy(color = ErrorTextColor.provide())) {
                            append(" ")
                            append(stringResource(2131952209))
                        }
                    }

                    // Tapping anywhere on the field sends StatusRequestedAction. hasError only tints the
                    // field, and the message itself is drawn below it only when errorMessage is
                    // not null.
                    AddManualFlightInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple(onClick = remember(onEvent) { StatusRequestedAction(onEvent) }),
                        text = statusText,
                        showCursor = false,
                        label = label,
                        hint = "",
                        onTextChange = remember { {} },
                        hasError = errorMessage != null,
                        endIcon = {
                            Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                        },
                    )

                    if (errorMessage != null) {
                        // The error text is drawn in caption style and ErrorTextColor, with
                        // smallSpacing above it. The same block appears under every field group in
                        // this file that carries an error.
                        Text(
                            text = errorMessage.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // Gap below the status block. It comes after the Column, so it also sits below the
                // error text when that is shown.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.InfoText -> {
                // Drawn in the title style with the regular text colour, unlike the centred Title
                // row. NoteText further down renders the same way.
                Text(
                    text = item.text.stringText(),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().title
                )

                // textSpacing is used only after the InfoText and NoteText rows.
                Spacer(modifier = Modifier.height(getLocalDimens().textSpacing))
            }

            is FormState.AirportField -> {
                // The fourth argument is a fixed false, so this selector never enters its error
                // state. The departure and arrival selectors below pass a null check on their
                // error instead. Taps on this selector go out as DepartureAirportClickAction.
                AddManualFlightAirportSelector(
                    item.airportSelector,
                    remember(onEvent) { DepartureAirportClickAction(onEvent) },
                    Modifier
                        .fillMaxWidth(),
                    false
                )

                // fieldSpacing follows the airport, pair, departure, segment and aircraft rows.
                Spacer(modifier = Modifier.height(getLocalDimens().fieldSpacing))
            }

            is FormState.PairField -> {
                // The pair row and the segment row use the same header resource. Both carry the
                // required marker on their labels, which the delay rows do not.
                Text(
                    text = stringResource(2131952181),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().body
                )

                // Separates the header text from the two inputs.
                DividerSpacer.emit(Modifier)

                // Neither input in this row takes hasError, so nothing in the pair branch can tint
                // these fields.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Departure and arrival each have their own remembered action: ActualDepartureDateClickAction
                    // and ActualDepartureTimeClickAction here, and ActualArrivalDateClickAction and ActualArrivalTimeClickAction in the
                    // delay row. That lets the handler tell which side was tapped and which row
                    // variant it came from.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(onClick = remember(onEvent) { ActualDepartureDateClickAction(onEvent) }),
                        text = item.departure,
                        showCursor = false,
                        label = buildAnnotatedString {
                            // This label resource is also the left label of the delay and segment
                            // rows. Here it carries the required marker built the same way as the
                            // status label.
                            append(stringResource(2131951983))
                            withStyle(getLocalTypography().body.toSpanStyle().copy(color = ErrorTextColor.provide())) {
                                append(" ")
                                append(stringResource(2131952209))
                            }
                        },
                        hint = stringResource(2131952027),
                        onTextChange = remember { {} },
                    )

                    // Keeps a fixed gap between the two weighted inputs, as in every two-field row
                    // in this file.
                    RowGapSpacer.emit(Modifier)

                    // Shows item.arrival and sends taps as ActualDepartureTimeClickAction. Like
                    // its neighbour it is read-only, with a remembered no-op for onTextChange.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(onClick = remember(onEvent) { ActualDepartureTimeClickAction(onEvent) }),
                        text = item.arrival,
                        showCursor = false,
                        label = buildAnnotatedString {
                            // Right-hand label resource shared with the delay and segment rows,
                            // here with the required marker appended.
                            append(stringResource(2131952227))
                            withStyle(getLocalTypography().body.toSpanStyle().copy(color = ErrorTextColor.provide())) {
                                append(" ")
                                append(stringResource(2131952209))
                            }
                        },
                        hint = stringResource(2131952045),
                        onTextChange = remember { {} },
                    )
                }

                // Closes the pair row with fieldSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().fieldSpacing))
            }

            is FormState.DelayStatusField -> {
                // The delay header is drawn for every DelayStatusField, even when there is no
                // delay status to show below it.
                Text(
                    text = stringResource(2131951914),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().body
                )

                // Copied to locals so the null checks below smart-cast delayStatus and
                // errorMessage.
                val delayStatus = item.delayStatus
                val errorMessage = item.errorMessage

                // The status line and the StatusSpacer before it are drawn only when delayStatus
                // is non-null. With a null delayStatus the header is followed directly by the
                // divider gap.
                if (delayStatus != null) {
                    StatusSpacer.emit(Modifier)

                    // delayStatus is smart-cast to non-null here before it is handed to
                    // DelayTextDefault.
                    DelayTextDefault(delayStatus)
                }

                DividerSpacer.emit(Modifier)

                // The Column stacks the input row and the shared error text, so the message
                // appears under both fields rather than under just one.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both inputs take hasError from the same errorMessage, so a single
                        // message tints the whole pair. The labels are plain AnnotatedStrings,
                        // without the required marker used in the pair row.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ActualArrivalDateClickAction(onEvent) }),
                            text = item.departure,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = AnnotatedString(stringResource(2131951983)),
                            hint = stringResource(2131952027),
                            onTextChange = remember { {} },
                        )

                        // Same fixed gap between the weighted inputs as in the other two-field
                        // rows.
                        RowGapSpacer.emit(Modifier)

                        // Right-hand field, showing item.arrival. Taps are reported as
                        // ActualArrivalTimeClickAction.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ActualArrivalTimeClickAction(onEvent) }),
                            text = item.arrival,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = AnnotatedString(stringResource(2131952227)),
                            hint = stringResource(2131952045),
                            onTextChange = remember { {} },
                        )
                    }

                    if (errorMessage != null) {
                        // Error text under the date and time pair. It uses the same caption style,
                        // colour and top padding as the other error messages.
                        Text(
                            text = errorMessage.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // This block ends with smallSpacing, a tighter gap than the fieldSpacing after the
                // pair and segment rows.
                Spacer(modifier = Modifier.height(getLocalDimens().smallSpacing))
            }

            is FormState.TerminalField -> {
                // An editable field with a visible cursor. The filter chain is built in this
                // order: maxLength with maxFlightTerminalLength, then noWhitespace, then
                // uppercase. Each edit is passed to DepartureTerminalChangedAction, and the field
                // shows item.terminal from the next state.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.terminal,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131952221)),
                    hint = stringResource(2131952223),
                    visualTransformation = TextFieldTransformation.maxLength(maxFlightTerminalLength)
                        .then(TextFieldTransformation.noWhitespace)
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { DepartureTerminalChangedAction(onEvent) },
                )

                // Separates the terminal input from the gate input stacked below it.
                DividerSpacer.emit(Modifier)

                // The gate field uses the same chain order as the terminal field, but with
                // maxFlightGateLength. Its edits go out through DepartureGateChangedAction.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.gate,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131952058)),
                    hint = stringResource(2131952061),
                    visualTransformation = TextFieldTransformation.maxLength(maxFlightGateLength)
                        .then(TextFieldTransformation.noWhitespace)
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { DepartureGateChangedAction(onEvent) },
                )

                // Closes the departure terminal and gate block with sectionSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.NoteText -> {
                // Same style and spacing as InfoText. Only the FormState subtype that supplies
                // item.text differs.
                Text(
                    text = item.text.stringText(),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().title
                )

                Spacer(modifier = Modifier.height(getLocalDimens().textSpacing))
            }

            is FormState.DepartureField -> {
                // The Column keeps the selector and its error text together, above the
                // fieldSpacing gap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The selector's error flag and the message below both come from
                    // departureSelectorError, so they appear and disappear together.
                    val departureError = item.departureSelectorError

                    // Taps on item.departureSelector go out as ArrivalAirportClickAction, while
                    // the AirportField selector above uses DepartureAirportClickAction. The
                    // handler can tell the two selectors apart only by those action types.
                    AddManualFlightAirportSelector(
                        item.departureSelector,
                        remember(onEvent) { ArrivalAirportClickAction(onEvent) },
                        Modifier
                            .fillMaxWidth(),
                        departureError != null
                    )

                    if (departureError != null) {
                        // Drawn only while departureSelectorError is non-null, in the same caption
                        // and error colour used throughout this file.
                        Text(
                            text = departureError.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // Closes the departure selector block with fieldSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().fieldSpacing))
            }

            is FormState.SegmentField -> {
                // Header resource shared with the pair row.
                Text(
                    text = stringResource(2131952181),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().body
                )

                DividerSpacer.emit(Modifier)

                // The Column holds the input row and the shared error text, so the message sits
                // under both fields.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A single message covers both inputs in this row. The row has no per-field
                    // errors.
                    val errorMessage = item.errorMessage

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The segment row's two fields send the scheduled departure date and time
                        // taps through ScheduledDepartureDateClickAction and
                        // ScheduledDepartureTimeClickAction. Unlike PairField, it also marks both
                        // inputs with hasError from a single shared errorMessage.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ScheduledDepartureDateClickAction(onEvent) }),
                            text = item.departure,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = buildAnnotatedString {
                                // Left label with the required marker, built the same way as in
                                // the pair row.
                                append(stringResource(2131951983))
                                withStyle(getLocalTypography().body.toSpanStyle().copy(color = ErrorTextColor.provide())) {
                                    append(" ")
                                    append(stringResource(2131952209))
                                }
                            },
                            hint = stringResource(2131952027),
                            onTextChange = remember { {} },
                        )

                        // Fixed gap between the two weighted inputs.
                        RowGapSpacer.emit(Modifier)

                        // Right-hand field, showing item.arrival. It is tinted together with the
                        // left field whenever errorMessage is set.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ScheduledDepartureTimeClickAction(onEvent) }),
                            text = item.arrival,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = buildAnnotatedString {
                                // Right label with the required marker appended in the error
                                // colour.
                                append(stringResource(2131952227))
                                withStyle(getLocalTypography().body.toSpanStyle().copy(color = ErrorTextColor.provide())) {
                                    append(" ")
                                    append(stringResource(2131952209))
                                }
                            },
                            hint = stringResource(2131952045),
                            onTextChange = remember { {} },
                        )
                    }

                    if (errorMessage != null) {
                        // Error text for the segment row, drawn under both inputs in the shared
                        // caption style.
                        Text(
                            text = errorMessage.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // Closes the segment row with fieldSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().fieldSpacing))
            }

            is FormState.DelayInfoField -> {
                // DelayInfoField starts with the same header resource as DelayStatusField.
                Text(
                    text = stringResource(2131951914),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().body
                )

                // Copied to locals for the smart-cast null checks that follow.
                val delayStatus = item.delayStatus
                val errorMessage = item.errorMessage

                // As in DelayStatusField, the status line and its StatusSpacer appear only for a
                // non-null delayStatus.
                if (delayStatus != null) {
                    StatusSpacer.emit(Modifier)

                    DelayTextDefault(delayStatus)
                }

                DividerSpacer.emit(Modifier)

                // Stacks the input row above the optional error text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This repeats the DelayStatusField layout, with ScheduledArrivalDateClickAction and
                        // ScheduledArrivalTimeClickAction in place of the Actual ones. Keep the two branches
                        // matching when changing either one.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ScheduledArrivalDateClickAction(onEvent) }),
                            text = item.departure,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = AnnotatedString(stringResource(2131951983)),
                            hint = stringResource(2131952027),
                            onTextChange = remember { {} },
                        )

                        // Fixed gap between the two weighted inputs.
                        RowGapSpacer.emit(Modifier)

                        // Right-hand field for item.arrival. Taps go out as
                        // ScheduledArrivalTimeClickAction.
                        AddManualFlightInput(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple(onClick = remember(onEvent) { ScheduledArrivalTimeClickAction(onEvent) }),
                            text = item.arrival,
                            showCursor = false,
                            hasError = errorMessage != null,
                            label = AnnotatedString(stringResource(2131952227)),
                            hint = stringResource(2131952045),
                            onTextChange = remember { {} },
                        )
                    }

                    if (errorMessage != null) {
                        // Error text under the scheduled arrival pair, in the same style as the
                        // other error messages.
                        Text(
                            text = errorMessage.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // Ends with smallSpacing, like the DelayStatusField block it mirrors.
                Spacer(modifier = Modifier.height(getLocalDimens().smallSpacing))
            }

            is FormState.SecondTerminalField -> {
                // Same input setup and filter chain as TerminalField, but its edits go out through
                // ArrivalTerminalChangedAction. Keep the two chains in step if the limits or
                // filters change.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.terminal,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131952221)),
                    hint = stringResource(2131952223),
                    visualTransformation = TextFieldTransformation.maxLength(maxFlightTerminalLength)
                        .then(TextFieldTransformation.noWhitespace)
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { ArrivalTerminalChangedAction(onEvent) },
                )

                // Separates the arrival terminal input from the gate input below it.
                DividerSpacer.emit(Modifier)

                // Arrival gate field, with the same maxLength, noWhitespace and uppercase chain as
                // the departure gate. Edits go out through ArrivalGateChangedAction.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.gate,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131952058)),
                    hint = stringResource(2131952061),
                    visualTransformation = TextFieldTransformation.maxLength(maxFlightGateLength)
                        .then(TextFieldTransformation.noWhitespace)
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { ArrivalGateChangedAction(onEvent) },
                )

                // Closes the arrival terminal and gate block with sectionSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.ArrivalField -> {
                // A title-style header, followed by HeaderSpacer rather than DividerSpacer. The
                // booking and aircraft sections also open with a title-style header.
                Text(
                    text = stringResource(2131952000),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().title
                )

                HeaderSpacer.emit(Modifier)

                // The Column keeps the selector and its error text together.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Drives both the selector's error flag and the message below, so both appear
                    // only while airportSelectorError is non-null.
                    val airportError = item.airportSelectorError

                    // PlannedAirportClickAction takes no value from the selector. It only reports the tap, and
                    // the chosen airport arrives later through item.airportSelector.
                    AddManualFlightAirportSelector(
                        item.airportSelector,
                        remember(onEvent) { PlannedAirportClickAction(onEvent) },
                        Modifier
                            .fillMaxWidth(),
                        airportError != null
                    )

                    if (airportError != null) {
                        // Error text under the arrival airport selector, in the shared caption
                        // style.
                        Text(
                            text = airportError.stringText(),
                            modifier = Modifier
                                .padding(top = getLocalDimens().smallSpacing),
                            color = ErrorTextColor.provide(),
                            style = getLocalTypography().caption,
                        )
                    }
                }

                // Closes the arrival selector block with sectionSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.BookingField -> {
                // The booking section opens with a title-style header and HeaderSpacer, and then
                // stacks five inputs separated by DividerSpacer.
                Text(
                    text = stringResource(2131951958),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().title
                )

                HeaderSpacer.emit(Modifier)

                // The three picker values are read up front. Each one is compared with its own
                // None value to decide its text and icon.
                val bookingPurpose = item.bookingPurpose
                val seatClass = item.seatClass
                val seatType = item.seatType

                // The booking number chain starts from noWhitespace, then applies the
                // maxFlightBookingNumberLength limit, then uppercase. The seat number field below
                // follows the same order with maxFlightSeatNumberLength.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.bookingNumber,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131951959)),
                    hint = stringResource(2131951960),
                    visualTransformation = TextFieldTransformation.noWhitespace
                        .then(TextFieldTransformation.maxLength(maxFlightBookingNumberLength))
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { BookingCodeChangedAction(onEvent) },
                )

                // Separates the booking number input from the seat number input.
                DividerSpacer.emit(Modifier)

                // Seat number field, using the same filter order as the booking number. Its edits
                // go out through SeatNumberChangedAction.
                AddManualFlightInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = item.seatNumber,
                    showCursor = true,
                    label = AnnotatedString(stringResource(2131952185)),
                    hint = stringResource(2131952186),
                    visualTransformation = TextFieldTransformation.noWhitespace
                        .then(TextFieldTransformation.maxLength(maxFlightSeatNumberLength))
                        .then(TextFieldTransformation.uppercase),
                    onTextChange = remember(onEvent) { SeatNumberChangedAction(onEvent) },
                )

                // Separates the seat number input from the seat type picker.
                DividerSpacer.emit(Modifier)

                // None maps to an empty string, so an unset seat type shows no text. Any other
                // value is turned into its display text through getSeatTypeText().
                val seatTypeText = if (seatType != FlightBookingSeatType.None) {
                    seatType.getSeatTypeText().stringText().text
                } else {
                    ""
                }

                // A read-only picker. A tap sends SeatTypeRequestedAction and the arrow icon marks
                // it as a dropdown. leadingIcon is a lambda that builds ComposableIconImage for
                // the whole item and invokes it at once, and it is null while the seat type is
                // None.
                AddManualFlightInput(
                    text = seatTypeText,
                    showCursor = false,
                    label = AnnotatedString(stringResource(2131952187)),
                    hint = stringResource(2131952136),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple(onClick = remember(onEvent) { SeatTypeRequestedAction(onEvent) }),
                    leadingIcon = if (seatType != FlightBookingSeatType.None) { { ComposableIconImage(item)() } } else null,
                    onTextChange = remember { {} },
                    endIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                )

                // Separates the seat type picker from the seat class picker.
                DividerSpacer.emit(Modifier)

                // Same None check as the seat type: FlightBookingSeatClass.None yields an empty
                // string.
                val seatClassText = if (seatClass != FlightBookingSeatClass.None) {
                    seatClass.getSeatClassText().stringText().text
                } else {
                    ""
                }

                // Seat class picker, built like the seat type picker, but its icon comes from
                // LeadingIconImage(item) and taps send SeatClassRequestedAction. The three pickers
                // share one hint resource.
                AddManualFlightInput(
                    text = seatClassText,
                    showCursor = false,
                    label = AnnotatedString(stringResource(2131952022)),
                    hint = stringResource(2131952136),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple(onClick = remember(onEvent) { SeatClassRequestedAction(onEvent) }),
                    leadingIcon = if (seatClass != FlightBookingSeatClass.None) { { LeadingIconImage(item)() } } else null,
                    onTextChange = remember { {} },
                    endIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                )

                // Separates the seat class picker from the purpose picker.
                DividerSpacer.emit(Modifier)

                // FlightBookingPurpose.None yields an empty string, and any other value gives its
                // text through getBookingPurposeText().
                val bookingPurposeText = if (bookingPurpose != FlightBookingPurpose.None) {
                    bookingPurpose.getBookingPurposeText().stringText().text
                } else {
                    ""
                }

                // Purpose picker. It is passed in the leadingIcon slot even though its icon comes
                // from TrailingIconImage(item). With None, no icon lambda is passed at all.
                AddManualFlightInput(
                    text = bookingPurposeText,
                    showCursor = false,
                    label = AnnotatedString(stringResource(2131952036)),
                    hint = stringResource(2131952136),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple(onClick = remember(onEvent) { PurposeRequestedAction(onEvent) }),
                    leadingIcon = if (bookingPurpose != FlightBookingPurpose.None) { { TrailingIconImage(item)() } } else null,
                    onTextChange = remember { {} },
                    endIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                )

                // Closes the booking block with sectionSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().sectionSpacing))
            }

            is FormState.DefaultField -> {
                // Header for the aircraft section. Unlike the other title-style headers, it is
                // followed by DividerSpacer rather than HeaderSpacer.
                Text(
                    text = stringResource(2131951920),
                    color = TextColorProvider.provide(),
                    style = getLocalTypography().title
                )

                // Separates the header from the first picker.
                DividerSpacer.emit(Modifier)

                // Both pickers in this row are read-only and share the hint resource. Their values
                // change only through the click actions, AircraftClickAction and AircraftTailNumberClickAction.
                AddManualFlightInput(
                    text = item.first,
                    showCursor = false,
                    label = AnnotatedString(stringResource(2131952115)),
                    hint = stringResource(2131952189),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple(onClick = remember(onEvent) { AircraftClickAction(onEvent) }),
                    onTextChange = remember { {} },
                    endIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                )

                // Separates the two aircraft pickers.
                DividerSpacer.emit(Modifier)

                // Shows item.second. The displayed value changes only when a new DefaultField
                // arrives after AircraftTailNumberClickAction has been handled.
                AddManualFlightInput(
                    text = item.second,
                    showCursor = false,
                    label = AnnotatedString(stringResource(2131951692)),
                    hint = stringResource(2131952189),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple(onClick = remember(onEvent) { AircraftTailNumberClickAction(onEvent) }),
                    onTextChange = remember { {} },
                    endIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                )

                // Closes the last branch with fieldSpacing.
                Spacer(modifier = Modifier.height(getLocalDimens().fieldSpacing))
            }
        }
    }
}
