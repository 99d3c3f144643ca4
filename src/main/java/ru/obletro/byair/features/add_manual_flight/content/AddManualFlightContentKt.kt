package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.byair.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.withDisabledAlpha
import unnamed.AddManualFlightEvent
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.SpacerHelper
import unnamed.accentColor
import unnamed.titleColor

@Composable
private fun ArrivalAirportItem(
    item: FlightItem.ArrivalAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        // The locked alpha covers everything in the Column, including the error text.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .withDisabledAlpha(isLocked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The red state and the text below come from the same error, so they always show
            // together. While locked, the selector is shown as inactive.
            AddManualFlightAirportSelector(
                airport = airportState,
                onAirportClicked = { onEvent(AddManualFlightEvent.ArrivalAirportClicked) },
                onDeleteAirportClicked = { onEvent(AddManualFlightEvent.DeleteArrivalAirportClicked) },
                modifier = Modifier.fillMaxWidth(),
                hasError = error != null,
                isActive = !isLocked
            )
            // With no error nothing is drawn, so the item takes no extra height.
            error?.let {
                Text(
                    modifier = Modifier.padding(top = LocalDimens.errorPadding),
                    text = it.stringText(),
                    color = accentColor(),
                    style = LocalTypography.errorText
                )
            }
        }
        // This sits outside the Column, so the gap goes into the caller's layout and is not faded
        // by withDisabledAlpha.
        Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
    }
}

@Composable
private fun ArrivalScheduledTimeItem(
    item: FlightItem.ArrivalScheduledTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .withDisabledAlpha(isLocked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.add_manual_flight_departure_scheduled_time),
                color = titleColor(),
                style = LocalTypography.body
            )
            HorizontalSpacer(Modifier)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The field cannot be typed into and its value change is ignored, so the only
                    // way to change the date is this click. The click is turned off while locked,
                    // so a locked item sends no event.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(
                                enabled = !isLocked,
                                onClick = {
                                    onEvent(AddManualFlightEvent.ArrivalDateClicked)
                                }
                            ),
                        value = date,
                        // The hint suffix, including its leading space, is drawn in the accent color.
                        label = buildAnnotatedString {
                            append(stringResource(R.string.add_manual_flight_arrival_day))
                            withStyle(
                                style = LocalTypography.body.toSpanStyle().copy(
                                    color = accentColor()
                                )
                            ) {
                                append(" ")
                                append(stringResource(R.string.add_manual_flight_choose_day))
                            }
                        },
                        supportingText = stringResource(R.string.add_manual_flight_day),
                        onValueChange = {},
                        isEditable = false,
                        isLocked = isLocked,
                        hasError = error != null
                    )
                    SpacerHelper(Modifier)
                    // Both inputs have weight 1f, so they split the row width equally after the
                    // SpacerHelper gap. The value comes only from the time click event.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(
                                enabled = !isLocked,
                                onClick = {
                                    onEvent(AddManualFlightEvent.ArrivalTimeClicked)
                                }
                            ),
                        value = time,
                        label = buildAnnotatedString {
                            append(stringResource(R.string.add_manual_flight_arrival_time))
                            withStyle(
                                style = LocalTypography.body.toSpanStyle().copy(
                                    color = accentColor()
                                )
                            ) {
                                append(" ")
                                append(stringResource(R.string.add_manual_flight_choose_day))
                            }
                        },
                        supportingText = stringResource(R.string.add_manual_flight_time),
                        onValueChange = {},
                        isEditable = false,
                        isLocked = isLocked,
                        hasError = error != null
                    )
                }
                // One error line serves both inputs. Both inputs read the same error, so they
                // switch to the error state together.
                error?.let {
                    Text(
                        modifier = Modifier.padding(top = LocalDimens.errorPadding),
                        text = it.stringText(),
                        color = accentColor(),
                        style = LocalTypography.errorText
                    )
                }
            }
        }
        // This is outside the faded Column, so the gap after the item keeps full alpha and is
        // always present, even with no error.
        Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
    }
}

@Composable
private fun ArrivalSectionHeaderItem(
    item: FlightItem.ArrivalSectionHeaderItem,
    modifier: Modifier = Modifier,
) {
    with(item) {
        Text(
            text = title.stringText(),
            modifier = modifier,
            color = titleColor(),
            style = LocalTypography.sectionTitle
        )
        // A header uses its own spacing, not the item spacing used after the inputs.
        Spacer(modifier = Modifier.height(LocalDimens.sectionHeaderSpacing))
    }
}
