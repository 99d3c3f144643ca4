/*
 * Renders an airport's flight board: a section control, then a rounded card with the board's
 * flights, dividers between them, and a secondary button under the list. The composable holds no
 * state of its own; every user action leaves through onEvent as an event. Selecting a section
 * sends a filter change, tapping a flight sends that flight's identifying fields, and the button
 * sends the all-flights event. When board.flights changes, the whole list animates from the old
 * contents to the new ones.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.airport_info.ui.FlightBriefCell
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.section_control.AppSectionControl
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AirportInfoAction as AirportInfoEvent
import unnamed.AirportScreenItem
import unnamed.cardBackground
import unnamed.clipToLocalShape as cardShape
import unnamed.dividerColor

@Composable
fun FlightBoardInfo(board: AirportScreenItem.FlightBoard, onEvent: (AirportInfoEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(
                horizontal = localDimens.contentPadding,
            )
            .fillMaxWidth()
    ) {
        // The callback is remembered against onEvent, so the section control receives the same
        // lambda instance across recompositions until onEvent itself changes.
        AppSectionControl(
            state = board.sectionState,
            modifier = Modifier.fillMaxWidth(),
            onSelectedChange = remember(onEvent) { { onEvent(AirportInfoEvent.FlightsFilterChanged(it)) } }
        )
        Spacer(modifier = Modifier.height(localDimens.smallGap))
        // The card's clip shape is applied before the background, so the background is drawn
        // inside the card's shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .cardShape()
                .background(cardBackground())
        ) {
            // The content is keyed on the whole flights list, so a transition starts only when the
            // list changes. During a transition, target can be either the outgoing list or the
            // incoming one.
            AnimatedContent(
                board.flights,
                label = "",
                modifier = Modifier.fillMaxWidth()
            ) { target ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each click lambda is remembered per onEvent and item. It is rebuilt only
                    // when that flight's data changes, and it passes the airline id, flight
                    // number, date and both airport ids.
                    target.forEachIndexed { index, elem ->
                        FlightBriefCell(
                            model = elem.state,
                            onClick = remember(onEvent, elem) { { onEvent(AirportInfoEvent.FlightClicked(elem.airlineId, elem.flightNumber, elem.date, elem.departureAirportId, elem.arrivalAirportId)) } },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // Dividers go only between items, not after the last one
                        if (index != board.flights.lastIndex) {
                            // The divider gets its own horizontal padding inside the card, so it
                            // stops short of the card's edges.
                            AppDivider(
                                modifier = Modifier.fillMaxWidth().padding(
                                    horizontal = localDimens.contentPadding
                                ),
                                color = dividerColor(),
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(localDimens.mediumGap))
            AppButtonMedium(
                text = board.actionState.text,
                modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                theme = secondaryAppButtonTheme(style = localTypography.buttonText),
                onClick = remember(onEvent) { { onEvent(AirportInfoEvent.AllFlightsClicked()) } }
            )

            Spacer(modifier = Modifier.height(localDimens.contentPadding))
        }
    }

}

@Preview
@Composable
private fun FlightBoardInfoPreview() {
    AppTheme {
        // The preview renders only the loading placeholder inside the app theme, so it needs no
        // flight board data.
        ContentLoading(modifier = Modifier.fillMaxWidth())
    }
}
