package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.getDelayText
import ru.obletro.common_ui.getTextColor
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.withDisabledAlpha
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AddManualFlightEvent
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.SectionSpacer
import unnamed.VerticalSpacer
import unnamed.errorTextColor
import unnamed.titleTextColor

@Composable
private fun DelayText(
    delay: DelayInfo
) {
    Text(
        text = delay.getDelayText(),
        color = delay.getTextColor(),
        style = LocalTypography.caption
    )
}

@Composable
private fun DepartureActualTimeItem(
    item: FlightItem.DepartureActualTimeItem,
    onClick: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Locking fades the whole block, including the title and any error text, not just the inputs.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .withDisabledAlpha(item.isLocked)
    ) {
        Text(
            text = stringResource(2131951994),
            color = titleTextColor(),
            style = LocalTypography.body
        )

        // The delay line and its spacer appear only when a delay is present, so no empty gap is
        // left without one.
        item.delay?.also { delay ->
            VerticalSpacer()
            DelayText(delay)
        }

        SectionSpacer()

        Column(modifier = Modifier.fillMaxWidth()) {
            // Date
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The field is not typed into: input changes are dropped, and a tap sends an event
                // instead. While locked, the tap handler is disabled, so no event is sent.
                AddManualFlightInput(
                    item.date,
                    false,
                    label = AnnotatedString(stringResource(2131952064)),
                    hint = stringResource(2131952109),
                    onValueChange = {},
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !item.isLocked,
                            onClick = {
                                onClick(AddManualFlightEvent.OnDepartureDateClicked)
                            }
                        ),
                    isLocked = item.isLocked,
                    isError = item.error != null
                )

                HorizontalSpacer()

                // Time is picked the same way as the date, with its own event so the two can be
                // changed separately.
                AddManualFlightInput(
                    item.time,
                    false,
                    label = AnnotatedString(stringResource(2131952317)),
                    hint = stringResource(2131952128),
                    onValueChange = {},
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !item.isLocked,
                            onClick = {
                                onClick(AddManualFlightEvent.OnDepartureTimeClicked)
                            }
                        ),
                    isLocked = item.isLocked,
                    isError = item.error != null
                )
            }

            // One error is shown once below both fields, and both fields are marked as in error.
            item.error?.also { error ->
                Text(
                    text = error.stringText(),
                    modifier = Modifier.padding(top = LocalDimens.contentSpacing),
                    color = errorTextColor(),
                    style = LocalTypography.footnote
                )
            }
        }

    }

    // This spacer sits outside the faded column and uses content spacing, where the airport item
    // ends with section spacing.
    Spacer(modifier = Modifier.height(LocalDimens.contentSpacing))
}

@Composable
private fun DepartureAirportItem(
    item: FlightItem.DepartureAirportItem,
    onClick: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Selecting and changing the airport send separate events.
    AddManualFlightAirportSelector(
        item.airportState,
        { onClick(AddManualFlightEvent.OnDepartureAirportClicked) },
        { onClick(AddManualFlightEvent.OnDepartureAirportChangeClicked) },
        modifier.fillMaxWidth().withDisabledAlpha(item.isLocked),
        false,
        !item.isLocked
    )

    Spacer(modifier = Modifier.height(LocalDimens.sectionSpacing))
}
