/*
 * Supplies a fixed flight board sample: one AirportScreenItem.FlightBoard with a single scheduled
 * flight row and an All flights action, drawn through FlightBoardInfo. The board state is built
 * inline, so every run of the lambda creates a new board object; only the onEvent callback is
 * remembered. Nothing here reads outside data, so the output depends only on the literals below
 * and the theme dimensions.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.time.LocalDate
import ru.obletro.byair.features.airport_info.ui.FlightBriefModel
import ru.obletro.common_ui.DelayInfo
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.AirportScreenItem
import unnamed.ButtonAction
import unnamed.FlightBoardItem
import unnamed.SectionControlState
import unnamed.SectionItemData

/**
 * As an object property, infoLambda is created once, and every caller gets that same lambda
 * instance.
 */
object ComposableSingletonsFlightBoardInfo {

    /**
     * In the single row, flightCode and flightId are both LX1733, and airportCode matches
     * fromAirport (LGW). sameIataFlightData is null, tabFilter is All and isSwitchState is false.
     */
    val infoLambda: @Composable () -> Unit = @Composable {
        // Neither section button is selected (isSelected null), and the control is marked loaded.
        // onEvent is a remembered no-op, so the lambda instance passed in stays stable across
        // recompositions. Vertical padding comes from the theme dimensions.
        FlightBoardInfo(
            board = AirportScreenItem.FlightBoard(
                sectionState = SectionControlState(
                    leftButtonData = SectionItemData(
                        text = TextSource.StringSource("Departures"),
                        isSelected = null,
                    ),
                    rightButtonData = SectionItemData(
                        text = TextSource.StringSource("Arrivals"),
                        isSelected = null,
                    ),
                    isDataLoaded = true,
                ),
                boardItems = listOf(
                    FlightBoardItem(
                        flightData = FlightBriefModel(
                            time = DelayInfo.PlainText("12:20"),
                            cityName = "London",
                            airportCode = "LGW",
                            flightCode = "LX1733",
                            flightStatus = AirportFlightStatus.Scheduled,
                            sameIataFlightData = null,
                            tabFilter = FlightBriefModel.Filter.All,
                            isSwitchState = false,
                        ),
                        id = 1L,
                        flightId = "LX1733",
                        date = LocalDate.of(2025, 7, 21),
                        fromAirport = "LGW",
                        toAirport = "JFK",
                    ),
                ),
                actionState = ButtonAction(
                    text = TextSource.StringSource("All flights"),
                ),
            ),
            onEvent = remember { {} },
            modifier = Modifier
                .padding(vertical = localDimens.defaultPadding),
        )
    }
}
