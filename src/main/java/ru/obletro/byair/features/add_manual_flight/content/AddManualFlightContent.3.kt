package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import ru.obletro.byair.R
import ru.obletro.uikit.applyDisabledAlpha
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.components.input.InputFormat
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AddManualFlightEvent
import unnamed.BaseGray600Color
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.InputConstraints
import unnamed.LengthLimit
import unnamed.VerticalSpacer
import unnamed.horizontalSeparateSpace

/**
 * Shows the airline selector above the airline name and flight number fields. All input goes out
 * as AddManualFlightEvent.
 */
@Composable
private fun AirlineItem(
    item: FlightItem.AirlineItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top gap is skipped when a disclaimer comes first, but the bottom gap at the end is
    // always added.
    if (!item.startsWithDisclaimer) Spacer(Modifier.height(localDimens.itemSpacing))
    val airlineState = item.airlineState
    val isLocked = item.isLocked
    // When locked, the whole block is dimmed, not only the inputs.
    Column(
        modifier = modifier.applyDisabledAlpha(isLocked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the selector and tapping its action both send the same airline event. The right
        // icon shows only while the item is unlocked.
        AddManualFlightAirlineSelector(
            state = airlineState,
            onClick = { onEvent(AddManualFlightEvent.AirlineClick) },
            onActionClick = { onEvent(AddManualFlightEvent.AirlineClick) },
            modifier = Modifier
                .fillMaxWidth(),
            withRightIcon = !isLocked
        )
        HorizontalSpacer()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The airline field is picked from a list, so typing is ignored
            AddManualFlightInput(
                text = airlineState.info?.name ?: "",
                isEditable = false,
                placeholder = AnnotatedString(stringResource(R.string._Airline)),
                hint = stringResource(2131952002),
                onTextChange = { },
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(
                        enabled = !isLocked,
                        onClick = { onEvent(AddManualFlightEvent.AirlineClick) }
                    ),
                isLocked = isLocked,
            )
            horizontalSeparateSpace()
            // The flight number can be edited only while unlocked, and is limited to 4 numeric
            // characters.
            AddManualFlightInput(
                text = item.flightNumber,
                isEditable = !isLocked,
                placeholder = AnnotatedString(stringResource(R.string.FlightNumber)),
                hint = stringResource(2131952106),
                onTextChange = {
                    onEvent(AddManualFlightEvent.FlightNumberChanged(it))
                },
                modifier = Modifier.weight(1f),
                isLocked = isLocked,
                constraints = InputConstraints(LengthLimit(4), InputFormat.Type.Numeric),
            )
        }
    }
    Spacer(Modifier.height(localDimens.itemSpacing))
}

/**
 * Shows the actual arrival date and time, with an optional delay and an error line.
 */
@Composable
private fun ArrivalActualTimeItem(
    item: FlightItem.ArrivalActualTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isLocked = item.isLocked
    val delay = item.delay
    val error = item.error
    // When locked, the title, delay, inputs and error are all dimmed together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyDisabledAlpha(isLocked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.arrival_date_time),
            color = BaseGray600Color,
            style = localTypography.body,
        )
        // The delay line is shown only when there is a delay.
        if (delay != null) {
            VerticalSpacer()
            DelayText(delay)
        }
        HorizontalSpacer()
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
                verticalAlignment = Alignment.Top,
            ) {
                // Date and time cannot be typed in. Each tap sends its own picker event, and taps
                // are off while locked.
                AddManualFlightInput(
                    text = item.date,
                    isEditable = false,
                    placeholder = AnnotatedString(stringResource(R.string.Date)),
                    hint = stringResource(2131952109),
                    onTextChange = { },
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !isLocked,
                            onClick = { onEvent(AddManualFlightEvent.ArrivalActualDateClick) }
                        ),
                    isLocked = isLocked,
                    isError = error != null,
                )
                horizontalSeparateSpace()
                AddManualFlightInput(
                    text = item.time,
                    isEditable = false,
                    placeholder = AnnotatedString(stringResource(R.string.Time)),
                    hint = stringResource(2131952128),
                    onTextChange = { },
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !isLocked,
                            onClick = { onEvent(AddManualFlightEvent.ArrivalActualTimeClick) }
                        ),
                    isLocked = isLocked,
                    isError = error != null,
                )
            }
            // One error marks both the date and the time fields and is shown once, under the row.
            if (error != null) {
                Text(
                    text = error.stringText(),
                    modifier = Modifier.padding(top = localDimens.itemSpacing),
                    color = MaterialTheme.colorScheme.error,
                    style = localTypography.caption,
                )
            }
        }
    }
    // The trailing gap is added even when there is no error text.
    Spacer(Modifier.height(localDimens.itemSpacing))
}
